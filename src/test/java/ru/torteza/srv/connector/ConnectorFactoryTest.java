/*
 * Checks which ServerInterface ConnectorFactory builds for each ConnectorType, and how the
 * test-connector system property changes that choice. No server is started, so only the type of
 * the built object is checked. The system properties the connectors may set are saved before each
 * test and put back after it.
 */
package ru.torteza.srv.connector;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.torteza.config.add.ServerProfile;
import ru.torteza.srv.connector.test.TestConnector;
import ru.torteza.srv.connector.ws.WSConnector;
import ru.torteza.srv.connector.ws.WSConnectorStub;
import ru.torteza.srv.utils.NetworkUtils;

class ConnectorFactoryTest {

    /** Properties the WS connectors write (proxy and timeout) plus the stub switch. */
    private static final String[] PROPS = {"test-connector", "proxySet", "http.proxyHost", "https.proxyHost",
            "http.proxyPort", "https.proxyPort", "sun.net.client.defaultConnectTimeout",
            "sun.net.client.defaultReadTimeout"};
    /**
     * Old values by property name; a null value means the property was unset.
     */
    private final Map<String, String> saved = new HashMap<>();

    @BeforeEach
    void saveProperties() {
        for (String p : PROPS) {
            saved.put(p, System.getProperty(p));
        }
        // Cleared so that a test-connector value left in the environment cannot turn the WS case
        // into the stub.
        System.clearProperty("test-connector");
    }

    @AfterEach
    void restoreProperties() {
        saved.forEach((k, v) -> {
            // Properties that were unset are cleared again, since System.setProperty rejects a
            // null value.
            if (v == null) {
                System.clearProperty(k);
            } else {
                System.setProperty(k, v);
            }
        });
    }

    /**
     * Same profile, key path and fixed arguments in every test, so only the type and the property
     * vary between cases.
     */
    private static ServerInterface create(ConnectorType type) throws Exception {
        ConnConfiguration conf = NetworkUtils.getConnConfiguration(
                new ServerProfile("127.0.0.1", 18080, 18443, 1, 30), new File("stubs/keys"));
        return ConnectorFactory.createConnector(type, conf, NetworkUtils.convertProxy(null), 7L, 1,
                () -> 0, () -> "1.0");
    }

    @Test
    void wsTypeBuildsWsConnector() throws Exception {
        assertEquals(WSConnector.class, create(ConnectorType.WS).getClass());
    }

    @Test
    void testConnectorPropertySwitchesWsToStub() throws Exception {
        System.setProperty("test-connector", "true");
        assertEquals(WSConnectorStub.class, create(ConnectorType.WS).getClass());
    }

    @Test
    void testTypeBuildsTestConnector() throws Exception {
        assertInstanceOf(TestConnector.class, create(ConnectorType.Test));
    }

    @Test
    void wsStubAndNullTypesGiveNull() throws Exception {
        // Both a WSStub type and a null type give null rather than a connector or an exception.
        assertNull(create(ConnectorType.WSStub));
        assertNull(create(null));
    }
}
