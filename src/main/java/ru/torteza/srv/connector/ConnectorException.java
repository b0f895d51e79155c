package ru.torteza.srv.connector;

/**
 * Checked exception for a failed exchange with the server: a transport, SOAP or security error,
 * or an invalid reply.
 */
public class ConnectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectorException(String message) {
        super(message);
    }

    public ConnectorException(Throwable cause) {
        super(cause);
    }
}
