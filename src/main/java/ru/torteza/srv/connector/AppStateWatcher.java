package ru.torteza.srv.connector;

import ru.torteza.app.state.TerminalState;

public interface AppStateWatcher {

	/**
	 * The single accessor; each implementation decides how the TerminalState is obtained.
	 */
	public TerminalState getTerminalState();
}
