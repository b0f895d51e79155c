package ru.torteza.input.model.advanced.actions.request;

import ru.torteza.input.model.Data;

/**
 * Sends advanced requests to the server and returns its answer.
 */
public interface ServerConnector {

    Response<Data> request(RequestData data) throws ConnectorException;
}
