package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPairGenerator;
import java.util.Base64;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.xml.ws.soap.SOAPFaultException;

import org.junit.jupiter.api.Test;

import com.sun.net.httpserver.HttpServer;

import ru.torteza.config.add.ServerProfile;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.reference.References;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.srv.TestData;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ConnectorFactory;
import ru.torteza.srv.connector.ConnectorType;
import ru.torteza.srv.connector.ProxyConfiguration;
import ru.torteza.srv.connector.ServerAddress;
import ru.torteza.srv.connector.ServerInterface;
import ru.torteza.srv.connector.ws.security.SignatureAuth;
import ru.torteza.srv.connector.ws.stub.EventRequest;
import ru.torteza.srv.standin.StandInServer;
import ru.torteza.srv.standin.StandInService;
import ru.torteza.srv.utils.NetworkUtils;

/**
 * The connector's error paths and special modes against the stand-in: failover to the next
 * address, a reply with a bad signature, proxy credentials and WSConnectorStub.
 */
class WSConnectorFailoverTest extends StandInTest {

    /**
     * Binds a socket to a free port and closes it at once, so the returned port has no listener
     * and connecting to it fails.
     */
    private static int closedPort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getByName(StandInServer.HOST))) {
            return socket.getLocalPort();
        }
    }

    @Test
    void addressWithFiveNetworkErrorsInARowIsPassedOver() throws Exception {
        int dead = closedPort();
        References.setServerAddresses(new ServerAddress[]{
                new ServerAddress(StandInServer.HOST, dead, dead),
                new ServerAddress(StandInServer.HOST, server.getHttpsPort(), server.getHttpPort())});
        ServerInterface failover = connect(server.getHttpPort());

        for (int i = 0; i < 5; i++) {
            assertThrows(ConnectorException.class, failover::ping, "ping " + (i + 1));
        }
        assertTrue(service.calls().isEmpty());

        assertNotNull(failover.ping());
        assertEquals(1, service.calls("ping").size());
    }

    @Test
    void replySignedWithTheWrongKeyIsRefused() throws Exception {
        // A fresh DSA key unrelated to the point's key files. Server2 is given this key's encoded
        // private key and the text of server_public.key.
        KeyPairGenerator generator = KeyPairGenerator.getInstance("DSA");
        generator.initialize(2048);
        String wrongKey = Base64.getEncoder().encodeToString(generator.generateKeyPair().getPrivate().getEncoded());
        String pointKey = Files.readString(new File(StandInServer.KEYS, "server_public.key").toPath(), StandardCharsets.US_ASCII);
        StandInService service2 = new StandInService();
        StandInServer server2 = StandInServer.start(service2, 0, 0, new SignatureAuth(wrongKey, pointKey));
        try {
            File keys = server2.copyPointKeys(Files.createTempDirectory(dir, "keys2").toFile());
            ServerInterface connector2 = ConnectorFactory.createConnector(ConnectorType.WS,
                    NetworkUtils.getConnConfiguration(new ServerProfile(StandInServer.HOST, server2.getHttpPort(),
                            server2.getHttpsPort(), POINT, 30), keys),
                    NetworkUtils.convertProxy(null), HARDWARE, POINT, () -> 3, () -> VERSION);

            // The ping ends in ConnectorException even though service2 recorded the call.
            ConnectorException ex = assertThrows(ConnectorException.class, connector2::ping);

            // the stand-in took the call; the client refused its signed reply
            assertInstanceOf(SOAPFaultException.class, ex.getCause());
            assertEquals(1, service2.calls("ping").size());
        } finally {
            server2.stop();
        }
    }

    @Test
    void proxyCredentialsGoOutAsProxyAuthorization() throws Exception {
        List<String> received = new CopyOnWriteArrayList<>();
        HttpServer recorder = HttpServer.create(new InetSocketAddress(StandInServer.HOST, 0), 0);
        recorder.createContext("/", exchange -> {
            received.add(String.valueOf(exchange.getRequestHeaders().getFirst("Proxy-Authorization")));
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        recorder.start();
        try {
            ProxyConfiguration proxy = new ProxyConfiguration();
            proxy.setAuthProxy(true);
            proxy.setProxyUser("u");
            proxy.setProxyPassword("p");
            // The configuration's http port is the recorder's, so the ping goes there; the proxy
            // configuration carries only the auth flag and the credentials.
            ServerInterface viaProxy = ConnectorFactory.createConnector(ConnectorType.WS,
                    configuration(recorder.getAddress().getPort()), proxy, HARDWARE, POINT, () -> 3, () -> VERSION);

            // The 500 answer makes the ping fail, which the test expects.
            assertThrows(ConnectorException.class, viaProxy::ping);

            // Exactly one request arrived, and it carried the Basic header the test expects for
            // user u and password p.
            assertEquals(List.of("Basic dTpw"), received);
        } finally {
            recorder.stop(0);
        }
    }

    @Test
    void stubConnectorAnswersPaymentsItselfAndSendsTheRest() throws Exception {
        // The property is set only while the connector is built and then put back, so the stub
        // type is fixed when the connector is created.
        String saved = System.getProperty("test-connector");
        System.setProperty("test-connector", "true");
        ServerInterface stub;
        try {
            stub = connect(server.getHttpPort());
        } finally {
            if (saved == null) {
                System.clearProperty("test-connector");
            } else {
                System.setProperty("test-connector", saved);
            }
        }
        assertInstanceOf(WSConnectorStub.class, stub);
        Operation op = TestData.operation(1, ProcessingType.Online, 100);

        assertEquals(ProcessingResultType.Ok, stub.process(op).getResult());
        assertTrue(stub.process(new Operation[]{op}));
        assertTrue(stub.processGroup(new GroupOperation[]{TestData.groupOperation(2)}));
        assertEquals(0, stub.processWithResult(new Operation[]{op}).length);
        assertTrue(service.calls().isEmpty());

        assertTrue(stub.sendEvents(new Event[]{new Event(new Date(), "door open")}));
        assertEquals("door open", service.received(EventRequest.class).get(0).getEvents()[0].getComment());
        assertEquals(1, service.calls().size());
    }
}
