/*
 * One-method contract that passes an EncashmentResult stub on, returns a boolean and may throw
 * ConnectorException.
 */
package ru.torteza.srv.api.encashment;

import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ws.stub.EncashmentResult;

public interface EncashmentInterface {
	boolean sendEncashmentResult(EncashmentResult result) throws ConnectorException;
}
