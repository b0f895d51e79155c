/*
 * Checks how ClientInterface splits work between a server connector and the local Queue. Each test
 * builds a fresh Queue in a temporary directory and a ClientInterface over the scripted Server.
 * The test then drives the client and reads the queue and the server's recorded fields to see
 * where each call went. The queue is closed after every test, so no queued record carries over to
 * the next one.
 */
package ru.torteza.srv.connector;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.torteza.cash.Sum;
import ru.torteza.operation.Operation;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.Service;
import ru.torteza.srv.TestData;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.cbc.ActivationResultType;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.command.CommandResultType;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.iface.NetworkDevice;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.operation.ProcessingResult;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.api.request.RequestResult;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.status.UpdateState;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.test.TestConnector;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;
import ru.torteza.srv.queue.Queue;

class ClientInterfaceTest {

    /**
     * A server whose answers the test sets; it fails every call while down.
     */
    static class Server extends TestConnector {
        /**
         * When true, every method that calls check throws ConnectorException; demand and request
         * never call it, so they answer even while the server is down.
         */
        boolean down;
        /**
         * Operations that reached the server, in call order; a failing call adds nothing because
         * check throws before the add.
         */
        final List<Operation> processed = new ArrayList<>();
        /**
         * Returned as the same object from every successful process call. It starts as an Error
         * result, which lets the tests show that the client hands the server's answer back
         * unchanged rather than queuing on it.
         */
        ProcessingResult result = new ProcessingResult(ProcessingResultType.Error);
        /**
         * Returned unchanged by acivateCashBackCard; it is null until a test sets it.
         */
        ActivationResult activation;
        /**
         * Holds the array passed to the latest demand call, replaced on each call.
         */
        Demand[] demands;
        /**
         * Counts request calls. Each call gets a result with error 5, so in these tests a 5 means
         * the server answered and a 0 with an unchanged count means the client answered alone.
         */
        int requests;

        private void check() throws ConnectorException {
            if (down) {
                throw new ConnectorException("down");
            }
        }

        @Override
        public ProcessingResult process(Operation operation) throws ConnectorException {
            check();
            processed.add(operation);
            return result;
        }

        @Override
        public ActivationResult acivateCashBackCard(String pin, Sum sum, Sum maxSum, int number) throws ConnectorException {
            check();
            return activation;
        }

        @Override
        public boolean demand(Demand[] text) {
            demands = text;
            return true;
        }

        @Override
        public RequestResult request(Service service, Map<String, String> form) throws ConnectorException {
            requests++;
            RequestResult rr = new RequestResult();
            rr.setError(5);
            return rr;
        }
    }

    @TempDir
    Path dir;
    private final Server server = new Server();
    private Queue queue;
    private ClientInterface client;

    @BeforeEach
    void open() throws Exception {
        // A new queue under the per-test temporary directory, so every test starts with nothing
        // queued.
        queue = new Queue(dir.resolve("q").toString(), TestData.keyStore("queue.jks"), null);
        client = new ClientInterface(server, queue);
    }

    @AfterEach
    void close() {
        // Closed after each test so the next test opens its own queue fresh.
        queue.close();
    }

    @Test
    void processQueuesOrSendsByTheRules() throws Exception {
        // A null operation yields null, and nothing is queued or sent, as the exact checks below
        // show.
        assertNull(client.process(null));

        // Each of these four is queued with an Ok result instead of being sent: one with no
        // processing type, one Offline, one paying out 0 and one with flag 0x40 set.
        Operation noType = TestData.operation(1, null, 100);
        Operation offline = TestData.operation(2, ProcessingType.Offline, 100);
        Operation nothingOut = TestData.operation(3, ProcessingType.Online, 0);
        Operation flagged = TestData.operation(4, ProcessingType.Online, 100);
        flagged.setFlags(0x40);
        for (Operation op : new Operation[]{noType, offline, nothingOut, flagged}) {
            assertEquals(ProcessingResultType.Ok, client.process(op).getResult());
        }
        // The queue keeps the order in which the operations were put, and the server saw none of
        // them.
        assertArrayEquals(new Operation[]{noType, offline, nothingOut, flagged}, queue.getOperations());
        assertTrue(server.processed.isEmpty());

        // An Online operation with a payout goes to the server. So does one paying out 0 once flag
        // 1024 is set, unlike the zero-payout operation above.
        Operation online = TestData.operation(5, ProcessingType.Online, 100);
        Operation forced = TestData.operation(6, ProcessingType.Online, 0);
        forced.setFlags(1024);
        // The Error result comes back as the same object and neither operation is queued, so an
        // Error answer from the server does not send the operation to the queue.
        assertSame(server.result, client.process(online));
        assertSame(server.result, client.process(forced));
        assertEquals(List.of(online, forced), server.processed);
        assertEquals(4, queue.getOperations().length);
    }

    @Test
    void failedServerCallQueuesOnlyHalfOnlineOperations() throws Exception {
        // With the server down, a HalfOnline operation falls back to the queue and the caller
        // still sees Ok.
        server.down = true;
        Operation halfOnline = TestData.operation(1, ProcessingType.HalfOnline, 100);
        assertEquals(ProcessingResultType.Ok, client.process(halfOnline).getResult());
        assertArrayEquals(new Operation[]{halfOnline}, queue.getOperations());

        // An Online operation gets the server's exception, and the queue still holds only the
        // HalfOnline one.
        assertThrows(ConnectorException.class, () -> client.process(TestData.operation(2, ProcessingType.Online, 100)));
        assertEquals(1, queue.getOperations().length);
    }

    @Test
    void cashBackActivationQueuesItsStatus() throws Exception {
        Sum in = new Sum(100, "RUB");
        // A successful activation returns the server's result and queues a status with the pin,
        // the activated mark and the result's rest of 40.
        server.activation = new ActivationResult(ActivationResultType.Ok, 1, new Sum(40, "RUB"));
        assertSame(server.activation, client.acivateCashBackCard("111", in, in, 7));
        CbcStatus ok = queue.getCbcStates()[0];
        assertEquals("111", ok.getPin());
        assertTrue(ok.isActivated());
        assertEquals(new Sum(40, "RUB"), ok.getSum());
        // Cleared so the next step can show whether anything new gets queued.
        queue.deleteCbcStates(queue.getCbcStates());

        // An Empty result queues nothing; getCbcStates gives null, not an empty array, when the
        // queue holds no statuses.
        server.activation = new ActivationResult(ActivationResultType.Empty, 0, null);
        assertSame(server.activation, client.acivateCashBackCard("222", in, in, 8));
        assertNull(queue.getCbcStates());

        // A failed server call still queues a status, marked not activated and with no sum, and
        // the exception still reaches the caller.
        server.down = true;
        assertThrows(ConnectorException.class, () -> client.acivateCashBackCard("333", in, in, 9));
        CbcStatus failed = queue.getCbcStates()[0];
        assertEquals("333", failed.getPin());
        assertFalse(failed.isActivated());
        assertNull(failed.getSum());
    }

    @Test
    void requestGoesToTheServerOnlyOverHttp() throws Exception {
        Service service = TestData.service(ProcessingType.Online);
        // With false the client answers with error 0 and never calls the server; with true it
        // passes the server's error 5 through.
        assertEquals(0, client.request(service, Collections.emptyMap(), false).getError());
        assertEquals(0, server.requests);
        assertEquals(5, client.request(service, Collections.emptyMap(), true).getError());
        assertEquals(1, server.requests);
    }

    @Test
    void serviceDemandGoesStraightToTheServer() throws Exception {
        // The demand is built from service id 7 and the text and sent at once as a one-element
        // array. The first argument is not checked here, and the queue's demands stay null.
        assertTrue(client.sendServiceDemand(3, (short) 7, "paper"));
        assertEquals(1, server.demands.length);
        assertEquals("paper", server.demands[0].getText());
        assertEquals(7, server.demands[0].getIdService());
        assertNull(queue.getDemands());
    }

    @Test
    void sendCallsReachTheQueue() {
        // Puts one record of each kind through the client's send and put methods, then checks that
        // each one landed in the queue.
        client.putOperation(TestData.operation(1, ProcessingType.Offline, 100));
        // A null group operation is not stored, as getGroupOperations later returns null.
        client.sendGroupOperation(null);
        client.sendEvent(new Event(new Date(), "e"));
        client.sendModemState(new ModemState());
        client.sendNetworkDevices(new NetworkDevice[0]);
        client.sendStatus(new DeviceStatus((short) 2, 0));
        client.sendBoxInfo(new BoxInfo((short) 2, "c", 1, 10));
        client.sendBoxStatus(new BoxStatus((short) 2, (short) 1, new Date(), 0, 0));
        client.sendBoxAmount(new BoxAmount((short) 2, (short) 1, 0, (short) 3));
        client.sendStatistics(new Statistics(1, new Date(0), new Date(), (short) 2));
        client.sendCardSaleConfirm(new SaleConfirm(TestData.operation(2, ProcessingType.Online, 100), new CardOperation()));
        client.send(new DeviceInfoStub((short) 2, "v", "v", "m", "s", "p", "f", "f1", "f2", "pr", "i", "d"));
        client.send(new CommandResult(1, CommandResultType.values()[0], "ok"));
        client.putDemand(new Demand(1, (short) 7, "d"));
        client.putTransfers(Collections.singletonList(new CashTransfer(new Date(), (short) 2, (short) 0, (short) 1, (short) 2, 1, 1)));
        client.sendSpace(512);
        client.sendJamm(new JammInfo(TestData.service(ProcessingType.Online), Collections.emptyMap()));
        client.sendNetworStatistics(new NetworkStatistics());
        client.sendUpdateState(new UpdateState((short) 1, (short) 1));
        client.sendAdvStatistics(Collections.singletonList(new AdvStatistic()));
        client.sendMoneyCollection(TestData.moneyCollection(3));

        assertSame(queue, client.getQueue());
        assertEquals(1, queue.getOperations().length);
        assertNull(queue.getGroupOperations());
        assertNotNull(queue.getEvents());
        assertNotNull(queue.getModemState());
        assertNotNull(queue.getNetworkDevices());
        assertNotNull(queue.getDeviceStatuses());
        assertNotNull(queue.getBoxInfos());
        assertNotNull(queue.getBoxStatuses());
        assertNotNull(queue.getBoxAmounts());
        assertNotNull(queue.getStatistics());
        assertNotNull(queue.getSaleConfirms());
        assertNotNull(queue.getDeviceInfo());
        assertNotNull(queue.getCommandResults());
        assertNotNull(queue.getDemands());
        assertNotNull(queue.getCashTransfers());
        // The disk space is kept as the plain number given, 512.
        assertEquals(512, queue.getDiskSpace());
        assertNotNull(queue.getJamms());
        assertNotNull(queue.getNetworkStatistics());
        assertNotNull(queue.getUpdateStates());
        assertNotNull(queue.getAdvStatistics());
        queue.deleteOperations(queue.getOperations());
        assertNotNull(queue.getMoneyCollections());
    }
}
