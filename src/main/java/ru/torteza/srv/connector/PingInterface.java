/*
 * Declares a single ping call that returns a Date or fails with ConnectorException.
 */
package ru.torteza.srv.connector;

import java.util.Date;

public interface PingInterface {
    Date ping() throws ConnectorException;
}
