/*
 * Declares one call that returns an SrvReferences bundle or throws ConnectorException.
 */
package ru.torteza.srv.api.refs;

import ru.torteza.srv.connector.ConnectorException;

public interface ReferencesInterface {

	public SrvReferences getReferences() throws ConnectorException;
}
