package ru.torteza.srv.api.operation;

import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.operation.OperationState;
import ru.torteza.srv.connector.ConnectorException;

/**
 * Offline reporting of operations in batches; transport failures surface as ConnectorException.
 */
public interface OfflineProcessingInterface {
    //Отправка проведенных операций
    //false если хоть одна запись не успешна
    boolean process(Operation[] operations) throws ConnectorException;

    //Отправка проведенных операций с результатом по каждой
    OperationState[] processWithResult(Operation[] operations) throws ConnectorException;

    //Отправка групповых операций
    //false если хоть одна запись не успешна
    boolean processGroup(GroupOperation[] operations) throws ConnectorException;

}
