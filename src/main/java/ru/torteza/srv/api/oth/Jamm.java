/*
 * Declares a connector call that sends an array of JammInfo records.
 */
package ru.torteza.srv.api.oth;

import ru.torteza.srv.connector.ConnectorException;

public interface Jamm {
    /**
     * Передает информацию о застреваниях
     */
    public boolean sendJamm(JammInfo[] jamminfo)
        throws ConnectorException;
}
