/*
 * Contract for checking a Service against a map of string attributes, yielding a VerifyResult or a
 * ConnectorException.
 */
package ru.torteza.srv.api.verify;

import java.util.Map;

import ru.torteza.reference.service.Service;
import ru.torteza.srv.connector.ConnectorException;

public interface VerifyInterface {

    VerifyResult verify(Service service, Map<String, String> attrs) throws ConnectorException;
}
