package ru.torteza.srv.example;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.Arrays;
import java.util.Date;

import org.apache.commons.io.FileUtils;

import ru.torteza.cash.Sum;
import ru.torteza.config.add.Proxy;
import ru.torteza.config.add.ServerProfile;
import ru.torteza.operation.Operation;
import ru.torteza.reference.References;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.Commission;
import ru.torteza.service.comission.SumResult;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.refs.SrvReferences;
import ru.torteza.srv.connector.ClientInterface;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ConnectorFactory;
import ru.torteza.srv.connector.ConnectorType;
import ru.torteza.srv.connector.ProxyConfiguration;
import ru.torteza.srv.connector.ServerAddress;
import ru.torteza.srv.connector.ServerInterface;
import ru.torteza.srv.connector.ws.stub.ReferencesStub;
import ru.torteza.srv.queue.Queue;
import ru.torteza.srv.standin.StandInServer;
import ru.torteza.srv.standin.StandInService;
import ru.torteza.srv.utils.NetworkUtils;

/**
 * Example of the caller's part, run against the stand-in server from stubs/: builds the WS
 * connector, a Queue and a ClientInterface, pings, stores the references, processes one operation
 * online and queues one offline, queues events, then sends what the queue holds and deletes what
 * was sent. Prints one line per step. Run from the project directory (see README).
 */
public class Example {

    public static void main(String[] args) throws Exception {
        // The client trusts the stand-in's self-signed certificate through the standard settings.
        System.setProperty("javax.net.ssl.trustStore", "stubs/keys/localhost.jks");
        System.setProperty("javax.net.ssl.trustStorePassword", "changeit");

        // The stand-in for the processing server, with references for it to hand out.
        StandInService service = new StandInService();
        ReferencesStub stub = new ReferencesStub();
        stub.setVersion(5);
        stub.setServerAddresses(new ServerAddress[]{new ServerAddress("127.0.0.1", 18443, 18080)});
        service.setReferences(stub);

        // The key files in stubs/keys are named for 127.0.0.1, https port 18443 and point 1.
        ServerProfile profile = new ServerProfile("127.0.0.1", 18080, 18443, 1, 30);
        ConnConfiguration conf = NetworkUtils.getConnConfiguration(profile, new File("stubs", "keys"));
        ProxyConfiguration proxy = NetworkUtils.convertProxy(new Proxy(false, null, 0, false, null, null));
        ServerInterface connector = ConnectorFactory.createConnector(ConnectorType.WS, conf, proxy,
                77L, profile.getPointId(), () -> 0, () -> "example");

        File dir = Files.createTempDirectory("torteza-example").toFile();
        Queue queue = new Queue(new File(dir, "queue").getPath(), keyStore(), null);
        ClientInterface client = new ClientInterface(connector, queue);
        StandInServer server = StandInServer.start(service, 18080, 18443);
        try {
            System.out.println("ping: server date " + client.ping());

            SrvReferences refs = connector.getReferences();
            References.setVersion(refs.getVersion());
            References.setServerAddresses(refs.getServerAddresses());
            References.setPointOptions(refs.getPointOptions());
            System.out.println("references: version " + References.getVersion() + " stored, server addresses "
                    + Arrays.toString(References.getServerAddresses()));

            System.out.println("online operation 1: " + client.process(operation(1, ProcessingType.Online)));
            System.out.println("offline operation 2: " + client.process(operation(2, ProcessingType.Offline))
                    + ", queued");
            client.sendEvent(new Event(new Date(), "door opened"), new Event(new Date(), "door closed"));
            System.out.println("events queued: " + queue.getEvents().length);
            System.out.println("queue before sending: " + queue.getStatus());

            Event[] events = queue.getEvents();
            boolean sent = connector.sendEvents(events);
            if (sent) {
                queue.deleteEvents(events);
            }
            System.out.println("sent " + events.length + " events: " + sent);
            Operation[] operations = queue.getOperations();
            sent = connector.process(operations);
            if (sent) {
                queue.deleteOperations(operations);
            }
            System.out.println("sent " + operations.length + " operations: " + sent);
            System.out.println("queue after sending: " + queue.getStatus());
            System.out.println("stand-in received: " + service.calls().stream()
                    .map(call -> call.operation() + " over " + call.scheme()).toList());
        } finally {
            server.stop();
            queue.close();
            FileUtils.deleteDirectory(dir);
        }
    }

    /**
     * An operation of a service with the given processing type, paying out 100 RUB.
     */
    private static Operation operation(int id, ProcessingType type) {
        Operation op = new Operation();
        op.setIdOperation(id);
        op.setCheckNumber(id);
        op.setDate(new Date());
        op.setService(new Service((short) 7, type, "RUB"));
        op.setCommission(new Commission(1));
        op.setSumResult(new SumResult(new Sum(100, "RUB")));
        return op;
    }

    /**
     * The keystore Queue signs its financial file with: a DSA key and certificate under the alias
     * "torteza". queue.jks comes from the test resources.
     */
    private static KeyStore keyStore() throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = Example.class.getResourceAsStream("/queue.jks")) {
            ks.load(in, null);
        }
        return ks;
    }
}
