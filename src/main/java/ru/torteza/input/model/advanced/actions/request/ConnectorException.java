package ru.torteza.input.model.advanced.actions.request;

/**
 * Signals that an advanced request could not be completed; it wraps the underlying cause.
 */
public class ConnectorException extends Exception {

    private static final long serialVersionUID = 1L;

    public ConnectorException(Throwable cause) {
        super(cause);
    }
}
