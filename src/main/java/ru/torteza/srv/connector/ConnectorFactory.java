/*
 * Builds the ServerInterface for a connector type; the private constructor prevents instances.
 */
package ru.torteza.srv.connector;

import ru.torteza.srv.connector.test.TestConnector;
import ru.torteza.srv.connector.ws.WSConnector;
import ru.torteza.srv.connector.ws.WSConnectorStub;

public class ConnectorFactory {

    private ConnectorFactory() {
    }

    public static ServerInterface createConnector(ConnectorType type, ConnConfiguration configuration,
                                                  ProxyConfiguration proxyConfiguration, long hdwId, int point,
                                                  StateWatcher watcher, Producer<String> swVersionProducer)
            throws ConnectorConfigurationException {
        // A null type, and any type without a case below such as WSStub, yields null rather than
        // an exception.
        if (type == null) {
            return null;
        }
        switch (type) {
            case Test:
                return new TestConnector();
            case WS:
                // For WS, the system property test-connector set to exactly "true" selects the
                // stub; any other value, or no value, builds the real web-service connector with
                // the same arguments.
                return System.getProperty("test-connector", "false").equals("true") ?
                        new WSConnectorStub(configuration, proxyConfiguration, hdwId, point, watcher, swVersionProducer)
                        :
                        new WSConnector(configuration, proxyConfiguration, hdwId, point, watcher, swVersionProducer);
            default:
                return null;
        }
    }
}
