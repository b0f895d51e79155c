/*
 * Overrides only the four operation-sending methods of WSConnector and inherits the rest, so the
 * constructor still runs the parent's full setup and can throw its configuration exception. None
 * of the overrides throws ConnectorException.
 */
package ru.torteza.srv.connector.ws;

import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.operation.OperationState;
import ru.torteza.srv.api.operation.ProcessingResult;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ConnectorConfigurationException;
import ru.torteza.srv.connector.Producer;
import ru.torteza.srv.connector.ProxyConfiguration;
import ru.torteza.srv.connector.StateWatcher;

/**
 * Коннектор для испытаний на рабочем сервере: все обращается к серверу как WSConnector, но платежи
 * не регистрирует - их отправка сразу отвечает успехом без обращения к серверу.
 */
public class WSConnectorStub extends WSConnector {

    public WSConnectorStub(ConnConfiguration conf, ProxyConfiguration proxy, long hdwId, int point, StateWatcher stateWatcher, Producer<String> swVersionProducer) throws ConnectorConfigurationException {
        super(conf, proxy, hdwId, point, stateWatcher, swVersionProducer);
    }

    @Override
    public ProcessingResult process(Operation operation) {
        // A fresh Ok result for every call, whatever the operation, null included.
        return new ProcessingResult(ProcessingResultType.Ok);
    }

    @Override
    public boolean process(Operation[] operations) {
        return true;
    }

    @Override
    public OperationState[] processWithResult(Operation[] operations) {
        // An empty array rather than one state per operation, so code that matches results to its
        // input by index finds nothing to match.
        return new OperationState[0];
    }

    @Override
    public boolean processGroup(GroupOperation[] operations) {
        return true;
    }
}
