/*
 * Exercises Queue, which stores outgoing data under a file name within a per-test directory. Every
 * queue is opened through open, which gives it a key store or none and a disk-error callback, and
 * all opened queues are closed after each test. Events, operations and money collections survive
 * into a new Queue on the same name, while device statuses do not. Operations, group operations
 * and money collections share one ordered financial queue whose getters hand out only the leading
 * run of their own kind. The tests also cover loading from reserve files, signature checks on
 * load, concurrent fraud flagging, size reporting and a failed save.
 */
package ru.torteza.srv.queue;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.RandomAccessFile;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.torteza.cash.Sum;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.srv.TestData;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.command.CommandResultType;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.iface.NetworkDevice;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.status.UpdateState;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;

class QueueTest {

    /**
     * JUnit gives each test a new empty directory, so no queue files carry over between tests.
     */
    @TempDir
    Path dir;
    /**
     * Counts calls to the disk-error callback; the failed-save test expects exactly one.
     */
    private final AtomicInteger diskErrors = new AtomicInteger();
    /**
     * Every queue opened is recorded here so the AfterEach method closes it even when a test fails
     * midway.
     */
    private final List<Queue> opened = new ArrayList<>();

    private Queue open(String keyStore) throws Exception {
        return open(keyStore, "queue");
    }

    private Queue open(String keyStore, String name) throws Exception {
        // A null name means no key store, and the queue then stores its data unsigned.
        KeyStore ks = keyStore == null ? null : TestData.keyStore(keyStore);
        // The files are named from this path; for example, "queue" gives queue-d.pst and
        // queue-f.pst, as the reserve test shows.
        Queue q = new Queue(dir.resolve(name).toString(), ks, diskErrors::incrementAndGet);
        opened.add(q);
        return q;
    }

    @AfterEach
    void close() {
        opened.forEach(Queue::close);
    }

    /**
     * The getter must hand out exactly one item, and it must equal the one put.
     */
    private static <T> void assertHandedOut(T expected, T[] got) {
        assertEquals(1, got.length);
        assertEquals(expected, got[0]);
    }

    @Test
    void eachKindIsPutHandedOutAndDeleted() throws Exception {
        // Every block follows the same steps: put one item, expect it handed out alone, delete
        // exactly what the getter returned, then expect null. An empty kind therefore yields null,
        // not an empty array.
        Queue q = open("queue.jks");

        Event event = new Event(new Date(), "door opened");
        q.putEvent(event);
        assertHandedOut(event, q.getEvents());
        q.deleteEvents(q.getEvents());
        assertNull(q.getEvents());

        Statistics st = new Statistics(1, new Date(0), new Date(), (short) 2);
        q.putStatistics(st);
        assertHandedOut(st, q.getStatistics());
        q.deleteStatistics(q.getStatistics());
        assertNull(q.getStatistics());

        SaleConfirm sc = new SaleConfirm(TestData.operation(1, ProcessingType.Online, 100), new CardOperation(null, 5L, "s", "p1", "p2"));
        q.putSaleConfirm(sc);
        assertHandedOut(sc, q.getSaleConfirms());
        q.deleteSaleConfirms(q.getSaleConfirms());
        assertNull(q.getSaleConfirms());

        CommandResult cr = new CommandResult(3, CommandResultType.values()[0], "done");
        q.putCommandResult(cr);
        assertHandedOut(cr, q.getCommandResults());
        q.deleteCommandResults(q.getCommandResults());
        assertNull(q.getCommandResults());

        JammInfo jamm = new JammInfo(TestData.service(ProcessingType.Online), Collections.singletonMap("k", "v"));
        q.putJamm(jamm);
        assertHandedOut(jamm, q.getJamms());
        q.deleteJamm(q.getJamms());
        assertNull(q.getJamms());

        NetworkStatistics ns = new NetworkStatistics();
        q.putNetworkStatistics(ns);
        assertHandedOut(ns, q.getNetworkStatistics());
        q.deleteNetworkStatistics(q.getNetworkStatistics());
        assertNull(q.getNetworkStatistics());

        CbcStatus cbc = new CbcStatus("1234", true, new Sum(50, "RUB"), 9);
        q.putCbcStatus(cbc);
        assertHandedOut(cbc, q.getCbcStates());
        q.deleteCbcStates(q.getCbcStates());
        assertNull(q.getCbcStates());

        Demand demand = new Demand(4, (short) 7, "call me");
        q.putDemand(demand);
        assertHandedOut(demand, q.getDemands());
        q.deleteDemand(q.getDemands());
        assertNull(q.getDemands());

        AdvStatistic adv = new AdvStatistic();
        q.putAdvStatistics(Collections.singletonList(adv));
        assertHandedOut(adv, q.getAdvStatistics());
        q.deleteAdvStatistics(q.getAdvStatistics());
        assertNull(q.getAdvStatistics());

        CashTransfer transfer = new CashTransfer(new Date(), (short) 2, (short) 0, (short) 1, (short) 2, 1, 3);
        q.putTransfers(Collections.singletonList(transfer));
        // Cash transfers come back as a List rather than an array, so a list is compared.
        assertEquals(Collections.singletonList(transfer), q.getCashTransfers());
        q.deleteCashTransfers(q.getCashTransfers());
        assertNull(q.getCashTransfers());

        ModemState modem = new ModemState();
        // Two modem states are put, but only the latest is kept. It comes back as a single object
        // and is deleted by passing that object.
        q.putModemState(new ModemState());
        q.putModemState(modem);
        assertEquals(modem, q.getModemState());
        q.deleteModemState(modem);
        assertNull(q.getModemState());

        Operation op = TestData.operation(1, ProcessingType.Offline, 100);
        q.putOperation(op);
        // Every other kind has been deleted by now, so the financial queue is empty and the
        // operation is handed out at once.
        assertHandedOut(op, q.getOperations());
        q.deleteOperations(q.getOperations());
        assertNull(q.getOperations());

        GroupOperation group = TestData.groupOperation(2);
        q.putGroupOperation(group);
        assertHandedOut(group, q.getGroupOperations());
        q.deleteGroupOperations(q.getGroupOperations());
        assertNull(q.getGroupOperations());

        MoneyCollection mc = TestData.moneyCollection(3);
        q.putMoneyCollection(mc);
        assertHandedOut(mc, q.getMoneyCollections());
        q.deleteMoneyCollections(q.getMoneyCollections());
        assertNull(q.getMoneyCollections());

        // Size counts queued items of all kinds, so it drops to zero once each kind has been
        // deleted.
        assertEquals(0, q.getStatus().getSize());
        assertFalse(q.getStatus().isDiskError());
    }

    @Test
    void memoryKindsKeepTheLatestWhereTheRuleSaysSo() throws Exception {
        Queue q = open("queue.jks");

        // One status per device class, one update state per type.
        DeviceStatus old = new DeviceStatus((short) 2, 1);
        // Device statuses are keyed by their first value. latest replaces old because both use 2,
        // yet the result lists other before latest, so the replacement goes to the end rather than
        // into the old slot.
        DeviceStatus other = new DeviceStatus((short) 3, 1);
        DeviceStatus latest = new DeviceStatus((short) 2, 0);
        q.putDeviceStatus(old);
        q.putDeviceStatus(other);
        q.putDeviceStatus(latest);
        assertArrayEquals(new DeviceStatus[]{other, latest}, q.getDeviceStatuses());
        q.deleteDeviceStatuses(q.getDeviceStatuses());
        assertNull(q.getDeviceStatuses());

        UpdateState downloading = new UpdateState(UpdateState.UPDATE_TYPE_ADV, UpdateState.UPDATE_ON);
        // Update states are kept one per type, so done replaces downloading. The delete method
        // takes a single state, not an array.
        UpdateState done = new UpdateState(UpdateState.UPDATE_TYPE_ADV, UpdateState.UPDATE_SUCCSESS);
        q.putUpdateState(downloading);
        q.putUpdateState(done);
        assertHandedOut(done, q.getUpdateStates());
        q.deleteUpdateState(done);
        assertNull(q.getUpdateStates());

        BoxInfo info = new BoxInfo((short) 2, "cassette", 1, 1000);
        q.putBoxInfo(info);
        assertHandedOut(info, q.getBoxInfos());
        q.deleteBoxInfos(q.getBoxInfos());
        assertNull(q.getBoxInfos());

        BoxStatus status = new BoxStatus((short) 2, (short) 1, new Date(), 0, 0);
        q.putBoxStatus(status);
        assertHandedOut(status, q.getBoxStatuses());
        q.deleteBoxStatuses(q.getBoxStatuses());
        assertNull(q.getBoxStatuses());

        BoxAmount amount = new BoxAmount((short) 2, (short) 1, 0, (short) 30);
        q.putBoxAmounts(amount);
        assertHandedOut(amount, q.getBoxAmounts());
        q.deleteBoxAmounts(q.getBoxAmounts());
        assertNull(q.getBoxAmounts());

        // Strings are cleaned of control characters in place.
        DeviceInfoStub device = new DeviceInfoStub((short) 2, "validator", "v", "m\t1", "s", "COM1", "f", "f1", "f2", "ccnet", "i", "d");
        // The model is asserted on the caller's own object, so put changes that object: the tab in
        // "m\t1" becomes '?'.
        q.putDeviceInfo(device);
        assertHandedOut(device, q.getDeviceInfo());
        assertEquals("m?1", device.getModel());
        q.deleteDeviceInfos(q.getDeviceInfo());
        assertNull(q.getDeviceInfo());

        // Network devices are cleared only by the very array that is stored.
        NetworkDevice[] devices = {new NetworkDevice()};
        // A different array holding the same device does not clear the stored one. assertEquals on
        // arrays compares references, so the getter returns the stored array itself.
        q.putNetworkDevices(devices);
        q.deleteNetworkDevices(new NetworkDevice[]{devices[0]});
        assertEquals(devices, q.getNetworkDevices());
        q.deleteNetworkDevices(devices);
        assertNull(q.getNetworkDevices());
    }

    @Test
    void financialQueueHandsOutOnlyTheLeadingRunOfItsKind() throws Exception {
        Queue q = open("queue.jks");
        Operation op1 = TestData.operation(1, ProcessingType.Offline, 100);
        Operation op2 = TestData.operation(2, ProcessingType.Offline, 100);
        GroupOperation group = TestData.groupOperation(3);
        GroupOperation group2 = TestData.groupOperation(6);
        MoneyCollection mc = TestData.moneyCollection(4);
        Operation op3 = TestData.operation(5, ProcessingType.Offline, 100);
        // Queue order is op1, op2, group, group2, mc, op3, with three kind changes along the way.
        q.putOperation(op1);
        q.putOperation(op2);
        q.putGroupOperation(group);
        q.putGroupOperation(group2);
        q.putMoneyCollection(mc);
        q.putOperation(op3);

        // Only op1 and op2 head the queue. The groups and the collection are queued behind them,
        // so their getters return null for now.
        assertArrayEquals(new Operation[]{op1, op2}, q.getOperations());
        assertNull(q.getGroupOperations());
        assertNull(q.getMoneyCollections());

        // Removing the leading run exposes the next one: first both groups, then mc, then op3,
        // which was queued after mc.
        q.deleteOperations(new Operation[]{op1, op2});
        assertNull(q.getOperations());
        assertArrayEquals(new GroupOperation[]{group, group2}, q.getGroupOperations());

        q.deleteGroupOperations(new GroupOperation[]{group, group2});
        assertArrayEquals(new MoneyCollection[]{mc}, q.getMoneyCollections());

        q.deleteMoneyCollections(new MoneyCollection[]{mc});
        assertArrayEquals(new Operation[]{op3}, q.getOperations());
    }

    @Test
    void persistedDataSurvivesANewQueue() throws Exception {
        Queue q = open("queue.jks");
        q.putEvent(new Event(new Date(), "started"));
        q.putOperation(TestData.operation(1, ProcessingType.Offline, 100));
        q.putMoneyCollection(TestData.moneyCollection(2));
        q.putDeviceStatus(new DeviceStatus((short) 2, 1));
        // The first queue is closed before a second one opens the same files.
        q.close();

        Queue again = open("queue.jks");
        assertEquals("started", again.getEvents()[0].getComment());
        assertEquals(1, again.getOperations()[0].getIdOperation());
        // The money collection was queued behind the operation, so the operation must be deleted
        // before the collection is handed out.
        again.deleteOperations(again.getOperations());
        MoneyCollection mc = again.getMoneyCollections()[0];
        assertEquals(2, mc.getId());
        assertEquals(700, mc.getKeeper().getSum().getAmount());
        // Statuses live only in memory.
        assertNull(again.getDeviceStatuses());
    }

    @Test
    void readsTheReserveFileWhenTheMainFileIsEmptyOrBroken() throws Exception {
        Queue q = open("queue.jks");
        q.putEvent(new Event(new Date(), "reserve"));
        q.putOperation(TestData.operation(7, ProcessingType.Offline, 100));
        q.close();
        try (RandomAccessFile data = new RandomAccessFile(dir.resolve("queue-d.pst").toFile(), "rw");
             RandomAccessFile financial = new RandomAccessFile(dir.resolve("queue-f.pst").toFile(), "rw")) {
            // The data file is cut to zero length and the financial file's first eight bytes are
            // overwritten. The new queue must still load the event and the operation, so it has to
            // fall back to another copy of each file.
            data.setLength(0);
            financial.seek(0);
            financial.write(new byte[]{1, 2, 3, 4, 5, 6, 7, 8});
        }

        Queue again = open("queue.jks");
        assertEquals("reserve", again.getEvents()[0].getComment());
        assertEquals(7, again.getOperations()[0].getIdOperation());
    }

    @Test
    void financialFileThatFailsItsSignatureLoadsWithEveryOperationFlagged() throws Exception {
        Queue q = open("queue.jks");
        q.putOperation(TestData.operation(1, ProcessingType.Offline, 100));
        q.putGroupOperation(TestData.groupOperation(2));
        q.close();

        // Same file name but a different key store, so the financial file fails its signature
        // check. The items still load, each with bit 0x40 set.
        Queue other = open("queue-other.jks");
        Operation op = other.getOperations()[0];
        assertEquals(0x40, op.getFlags() & 0x40);
        // The operation is removed so the group operation queued behind it can be handed out and
        // checked.
        other.deleteOperations(new Operation[]{op});
        assertEquals(0x40, other.getGroupOperations()[0].getFlags() & 0x40);
        other.close();

        // Without a key the queue is stored unsigned and loads as it is.
        Queue unsigned = open(null, "unsigned");
        unsigned.putOperation(TestData.operation(3, ProcessingType.Offline, 100));
        unsigned.close();
        // An unsigned file opened with a key store has no signature to fail, so it loads with no
        // flag bits set.
        assertEquals(0, open("queue.jks", "unsigned").getOperations()[0].getFlags());
    }

    @Test
    void fraudDetectionFlagsOperationsWhileOthersAreQueued() throws Exception {
        Queue q = open("queue.jks");
        // Twenty operations are queued before the fraud thread starts, so its very first call
        // already has items to flag.
        for (int i = 0; i < 20; i++) {
            q.putOperation(TestData.operation(i, ProcessingType.Offline, 100));
        }
        AtomicBoolean done = new AtomicBoolean();
        List<Throwable> failures = Collections.synchronizedList(new ArrayList<>());
        // This thread calls onFraudDetect in a loop while the main thread adds 40 more operations.
        // Any throwable it meets is recorded and must not occur.
        Thread fraud = new Thread(() -> {
            try {
                while (!done.get()) {
                    q.onFraudDetect();
                }
            } catch (Throwable e) {
                failures.add(e);
            }
        });
        fraud.start();
        for (int i = 20; i < 60; i++) {
            q.putOperation(TestData.operation(i, ProcessingType.Offline, 100));
        }
        done.set(true);
        fraud.join();

        assertEquals(List.of(), failures);
        // A final call after all the puts must flag every one of the 60 operations. They form a
        // single leading run, so getOperations returns them all.
        q.onFraudDetect();
        for (Operation op : q.getOperations()) {
            assertEquals(0x40, op.getFlags() & 0x40);
        }
    }

    @Test
    void statusCountsTheQueuesAndObserversGetTheFinancialSize() throws Exception {
        Queue q = open("queue.jks");
        List<Integer> sizes = new ArrayList<>();
        // The observer records each financial size it is given.
        q.addFinancialObserver(sizes::add);

        q.putOperation(TestData.operation(1, ProcessingType.Offline, 100));
        q.putMoneyCollection(TestData.moneyCollection(2));
        q.putEvent(new Event(new Date(), "now"));
        q.putEvent(new Event(new Date(System.currentTimeMillis() - 10 * 60 * 1000), "ten minutes ago"));
        q.putStatistics(new Statistics(1, new Date(0), new Date(), (short) 2));
        q.deleteOperations(q.getOperations());

        // Three financial changes (put operation, put collection, delete operations) give 1, 2, 1
        // after a leading 0. The events and statistics add no reports.
        assertEquals(List.of(0, 1, 2, 1), sizes);
        QueueStatus status = q.getStatus();
        // 4 is two events, one statistics entry and the money collection still queued. finSize 1
        // is that collection, and 10 is the default timeout.
        assertEquals(4, status.getSize());
        assertEquals(1, status.getFinSize());
        assertEquals(10, status.getTimeout());
        // With a scan timeout, only events older than the threshold count.
        assertEquals(3, q.getStatus(0).getSize());
    }

    @Test
    void failedSaveReportsToTheListenerAndShowsInTheStatus() throws Exception {
        Queue q = open("queue.jks");
        // Closing first makes the next save fail.
        q.close();

        // A put on a closed queue returns false, calls the disk-error callback once and sets the
        // disk-error flag in the status.
        assertFalse(q.putEvent(new Event(new Date(), "lost")));
        assertEquals(1, diskErrors.get());
        assertTrue(q.getStatus().isDiskError());
    }
}
