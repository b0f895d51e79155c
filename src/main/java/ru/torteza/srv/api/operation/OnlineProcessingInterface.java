package ru.torteza.srv.api.operation;

import ru.torteza.operation.Operation;
import ru.torteza.srv.connector.ConnectorException;

/**
 * Online processing of a single operation; transport failures surface as ConnectorException.
 */
public interface OnlineProcessingInterface {
    //Онлайн проведение операции
    ProcessingResult process(Operation operation) throws ConnectorException;

}
