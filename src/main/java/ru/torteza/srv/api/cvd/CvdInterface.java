/*
 * One-method contract: an int id goes in, a boolean comes out, and a failure surfaces as
 * ConnectorException.
 */
package ru.torteza.srv.api.cvd;

import ru.torteza.srv.connector.ConnectorException;

public interface CvdInterface {
	boolean setCount(int idCvd) throws ConnectorException;
}
