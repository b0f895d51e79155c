/*
 * Checked exception for a connector configuration that cannot be used, carrying either a cause or
 * a message.
 */
package ru.torteza.srv.connector;

/**
 * Исключение, которое выбрасывается, если конфигурация неправильная
 */
public class ConnectorConfigurationException extends Exception {
    public ConnectorConfigurationException(Throwable cause) {
        super(cause);
    }

    public ConnectorConfigurationException(String msg) {
        super(msg);
    }
}
