/*
 * Immutable pair of an update type and an update state, both shorts, with named constants for
 * each; the constructor stores them unchecked, so any short is accepted.
 */
package ru.torteza.srv.api.status;

public class UpdateState {
	/**
	 * Type codes 0 to 2, for the type field.
	 */
	public static final short UPDATE_TYPE_SOFTWARE = 0;
	public static final short UPDATE_TYPE_ADV = 1;
	public static final short UPDATE_TYPE_DATA = 2;

	/**
	 * State codes 0 to 3, for the state field; these values overlap the type codes, so the field
	 * they sit in decides their meaning.
	 */
	public static final short UPDATE_OFF = 0;
	public static final short UPDATE_ON = 1;
	public static final short UPDATE_SUCCSESS = 2;
	public static final short UPDATE_ERROR = 3;

	final private short type;
	final private short state;

	public UpdateState(short type, short state) {
		this.type = type;
		this.state = state;
	};

	public short getType() {
		return type;
	}

	public short getState() {
		return state;
	}

	@Override
	public String toString() {
		return "UpdateState{" + "type=" + type + ", state=" + state + '}';
	}

}
