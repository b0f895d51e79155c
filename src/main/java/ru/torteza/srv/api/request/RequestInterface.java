/*
 * Declares a single request call taking a Service and string parameters, failing with
 * ConnectorException.
 */
package ru.torteza.srv.api.request;

import java.util.Map;

import ru.torteza.reference.service.Service;
import ru.torteza.srv.connector.ConnectorException;

public interface RequestInterface {
	RequestResult request(Service service, Map<String, String> params)
			throws ConnectorException;
}
