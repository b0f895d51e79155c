package ru.torteza.srv.connector.ws;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.io.TempDir;

import ru.torteza.config.add.ServerProfile;
import ru.torteza.reference.References;
import ru.torteza.srv.TestData;
import ru.torteza.srv.connector.ClientInterface;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ConnectorFactory;
import ru.torteza.srv.connector.ConnectorType;
import ru.torteza.srv.connector.ServerInterface;
import ru.torteza.srv.queue.Queue;
import ru.torteza.srv.standin.StandInServer;
import ru.torteza.srv.standin.StandInService;
import ru.torteza.srv.utils.NetworkUtils;

/**
 * Starts the stand-in server and joins the library to it as the terminal's program does:
 * NetworkUtils builds the configuration from a ServerProfile and the key files, ConnectorFactory
 * builds the WS connector, and a ClientInterface runs over it and a Queue.
 */
abstract class StandInTest {

    static final int POINT = StandInServer.POINT;
    static final long HARDWARE = 77L;
    static final String VERSION = "2.5.1";

    @TempDir
    Path dir;
    final StandInService service = new StandInService();
    StandInServer server;
    ServerInterface connector;
    Queue queue;
    ClientInterface client;

    @BeforeEach
    void start() throws Exception {
        server = StandInServer.start(service, 0, 0);
        connector = connect(server.getHttpPort());
        queue = new Queue(dir.resolve("queue").toString(), TestData.keyStore("queue.jks"), null);
        client = new ClientInterface(connector, queue);
    }

    @AfterEach
    void stop() {
        queue.close();
        server.stop();
        References.setServerAddresses(null);
        References.setPointOptions(null);
        References.setVersion(0);
    }

    /**
     * A WS connector to the stand-in's https port and the given http port.
     */
    ServerInterface connect(int httpPort) throws Exception {
        return ConnectorFactory.createConnector(ConnectorType.WS, configuration(httpPort),
                NetworkUtils.convertProxy(null), HARDWARE, POINT, () -> 3, () -> VERSION);
    }

    ConnConfiguration configuration(int httpPort) throws Exception {
        File keys = server.copyPointKeys(Files.createTempDirectory(dir, "keys").toFile());
        return NetworkUtils.getConnConfiguration(
                new ServerProfile(StandInServer.HOST, httpPort, server.getHttpsPort(), POINT, 30), keys);
    }
}
