/*
 * Carries two short codes, the update type and the update state, as attributes of one element.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire form of the software update state (type and state codes), built from
 * api.status.UpdateState.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateState")
public class UpdateState {

    @XmlAttribute(name = "type")
    private short type;
    @XmlAttribute(name = "state")
    private short state;

    /**
     * JAXB uses this empty constructor. With no setters, the two codes are otherwise fixed when
     * the object is constructed.
     */
    public UpdateState() {
    }

    public UpdateState(short type, short state) {
        this.type = type;
        this.state = state;
    }

    public short getType() {
        return type;
    }

    public short getState() {
        return state;
    }
}
