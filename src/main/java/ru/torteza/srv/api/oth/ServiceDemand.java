/*
 * Declares a connector call that submits an array of Demand records.
 */
package ru.torteza.srv.api.oth;

import ru.torteza.srv.connector.ConnectorException;

public interface ServiceDemand {
    /**
     * Передает список заявок
     */
    public boolean demand(Demand[] demands)
        throws ConnectorException;
}
