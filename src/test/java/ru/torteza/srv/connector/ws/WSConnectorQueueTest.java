package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import org.junit.jupiter.api.Test;

import ru.torteza.cash.BoxId;
import ru.torteza.cash.Keeper;
import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.input.model.InputElement;
import ru.torteza.operation.ChildOperation;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.reference.adv.AdvStatisticRequest;
import ru.torteza.reference.exchange.CashBoxContent;
import ru.torteza.reference.References;
import ru.torteza.reference.point.PointOptions;
import ru.torteza.reference.point.ServerUser;
import ru.torteza.reference.point.TransportType;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.service.comission.Commission;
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
import ru.torteza.srv.api.network.NetworkStatisticsRequest;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.FileInfo;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.api.oth.SystemInfo;
import ru.torteza.srv.api.security.EnvRiskFactors;
import ru.torteza.srv.api.security.SystemService;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.status.UpdateState;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxAmountRequest;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxInfoRequest;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.BoxStatusRequest;
import ru.torteza.srv.connector.ws.stub.CashBoxContentStub;
import ru.torteza.srv.connector.ws.stub.CashBoxStub;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.CashTransferRequest;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.CbcStatusRequest;
import ru.torteza.srv.connector.ws.stub.ChildOperationStub;
import ru.torteza.srv.connector.ws.stub.CommandResultRequest;
import ru.torteza.srv.connector.ws.stub.DemandRequest;
import ru.torteza.srv.connector.ws.stub.DeviceInfoRequest;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;
import ru.torteza.srv.connector.ws.stub.DeviceStatusRequest;
import ru.torteza.srv.connector.ws.stub.EventRequest;
import ru.torteza.srv.connector.ws.stub.GroupOperationRequest;
import ru.torteza.srv.connector.ws.stub.GroupOperationStub;
import ru.torteza.srv.connector.ws.stub.JammRequest;
import ru.torteza.srv.connector.ws.stub.KeeperStub;
import ru.torteza.srv.connector.ws.stub.MoneyCollectionRequest;
import ru.torteza.srv.connector.ws.stub.MoneyCollectionStub;
import ru.torteza.srv.connector.ws.stub.NetworkDeviceRequest;
import ru.torteza.srv.connector.ws.stub.OperationRequest;
import ru.torteza.srv.connector.ws.stub.OperationStub;
import ru.torteza.srv.connector.ws.stub.SalesConfirmRequest;
import ru.torteza.srv.connector.ws.stub.SalesConfirmStub;
import ru.torteza.srv.connector.ws.stub.StatisticsRequest;
import ru.torteza.srv.connector.ws.stub.SystemInfoRequest;

/**
 * The queue job: the program puts data through the ClientInterface (or the Queue itself), then
 * drains the queue through the connector's send calls and deletes what was sent.
 */
class WSConnectorQueueTest extends StandInTest {

    private static final BoxId BOX = new BoxId((short) 3, (short) 0, (short) 1);

    @Test
    void financialQueueIsDrainedFieldByField() throws Exception {
        Operation first = fill(TestData.operation(1, ProcessingType.Offline, 600));
        Operation second = fill(TestData.operation(2, ProcessingType.Offline, 600));
        GroupOperation group = fill(TestData.groupOperation(3));
        ChildOperation child = new ChildOperation(TestData.service(ProcessingType.Online), new Sum(250, "RUB"),
                new Commission(9), 31, 310);
        child.getForm().put("phone", "9001234567");
        child.getTitles().put("phone", "Phone");
        child.getViews().put("phone", "900 123-45-67");
        child.getInputElements().put("phone", input());
        group.getChildOperations().add(child);
        Operation third = fill(TestData.operation(4, ProcessingType.Offline, 600));
        Keeper cash = new Keeper();
        cash.addCash(BOX, new CashUnit(1, new Sum(100, "RUB"), 1), 2);
        cash.addCash(BOX, new CashUnit(2, new Sum(500, "RUB"), 1), 1);
        MoneyCollection collection = new MoneyCollection(5, new Date(1000), new Date(), cash, BOX,
                new ServerUser((short) 9), MoneyCollection.TYPE_DEPOSITION);
        SaleConfirm sale = new SaleConfirm(fill(TestData.operation(6, ProcessingType.Online, 600)),
                new CardOperation(null, 555, "serial", "pin1", "pin2"));

        // Financial data goes over https even when the point options choose http.
        References.setPointOptions(new PointOptions(0, 0, 0, false, new CashUnit[0], false, false, (short) 0,
                TransportType.Http));
        assertEquals(ProcessingResultType.Ok, client.process(first).getResult());
        client.putOperation(second);
        client.sendGroupOperation(group);
        client.putOperation(third);
        client.sendMoneyCollection(collection);
        client.sendCardSaleConfirm(sale);

        // The financial queue hands out the run of one kind at its head.
        Operation[] operations = queue.getOperations();
        assertArrayEquals(new Operation[]{first, second}, operations);
        assertEquals(2, connector.processWithResult(operations).length);
        queue.deleteOperations(operations);
        drain(queue::getGroupOperations, connector::processGroup, queue::deleteGroupOperations);
        drain(queue::getOperations, connector::process, queue::deleteOperations);
        drain(queue::getMoneyCollections, connector::sendMoneyCollection, queue::deleteMoneyCollections);
        drain(queue::getSaleConfirms, connector::registerSales, queue::deleteSaleConfirms);
        assertDrained();

        assertEquals(List.of("operationsWithResult https", "groupOperations https", "operations https",
                "moneyCollectionNg https", "registerSales https"),
                service.calls().stream().map(c -> c.operation() + " " + c.scheme()).toList());
        List<OperationRequest> sent = service.received(OperationRequest.class);
        assertEquals(2, sent.get(0).getOperations().length);
        assertOperation(first, sent.get(0).getOperations()[0]);
        assertOperation(second, sent.get(0).getOperations()[1]);
        assertOperation(third, sent.get(1).getOperations()[0]);

        GroupOperationStub sentGroup = only(service.received(GroupOperationRequest.class).get(0).getOperations());
        assertEquals(fields(group), Arrays.asList(sentGroup.getIdOperation(), sentGroup.getCheckNumber(),
                sentGroup.getIdService(), sentGroup.getIdCommission(), sentGroup.getDate(), sentGroup.getPinCode(),
                sentGroup.getSumResult().getOut(), sentGroup.getForm(), sentGroup.getTitles(), sentGroup.getViews()));
        assertKeeper(group.getKeeper(), sentGroup.getKeeper());
        assertInputElement(sentGroup.getInputElements());
        ChildOperationStub sentChild = only(sentGroup.getChilds());
        assertEquals(7, sentChild.getSid());
        assertEquals(new Sum(250, "RUB"), sentChild.getSumOutcome());
        assertEquals(9, sentChild.getCommission().getId());
        assertEquals(31, sentChild.getIdOperation());
        assertEquals(310, sentChild.getCheckNumber());
        assertEquals(child.getForm(), sentChild.getForm());
        assertEquals(child.getTitles(), sentChild.getTitles());
        assertEquals(child.getViews(), sentChild.getViews());
        assertInputElement(sentChild.getInputElements());

        MoneyCollectionStub sentCollection = only(service.received(MoneyCollectionRequest.class).get(0).getMoneyCollections());
        assertEquals(5, sentCollection.getId());
        assertEquals(collection.getDate(), sentCollection.getDate());
        assertEquals(new Date(1000), sentCollection.getLastDate());
        assertEquals((short) 3, sentCollection.getDeviceClass());
        assertEquals((short) 0, sentCollection.getDeviceNumber());
        assertEquals((short) 1, sentCollection.getBoxNumber());
        assertEquals(MoneyCollection.TYPE_DEPOSITION, sentCollection.getType());
        assertEquals((short) 9, sentCollection.getMenuUser());
        assertEquals(cash.getCashUnits(), units(sentCollection.getUnits()));

        SalesConfirmStub sentSale = only(service.received(SalesConfirmRequest.class).get(0).getConfirms());
        assertEquals(555, sentSale.getCid());
        assertOperation(sale.getOperation(), sentSale.getOperation());
    }

    @Test
    void eventsStatusesAndDevicesAreDrained() throws Exception {
        Date at = new Date(5000);
        client.sendEvent(new Event(at, "door\u0007open"), new Event(at, null));
        client.sendStatus(new DeviceStatus((short) 2, 1));
        client.sendStatus(new DeviceStatus((short) 2, 4));
        client.sendStatus(new DeviceStatus((short) 3, 0));
        client.send(new DeviceInfoStub((short) 2, "validator", "CashCode", "SM\t3000", "S1", "COM1", "fw", "fw1",
                "fw2", "ccnet", "info", "drv"));
        client.sendModemState(new ModemState());
        client.sendNetworkDevices(new NetworkDevice[]{new NetworkDevice(), new NetworkDevice()});
        client.sendUpdateState(new UpdateState(UpdateState.UPDATE_TYPE_ADV, UpdateState.UPDATE_ON));
        client.sendUpdateState(new UpdateState(UpdateState.UPDATE_TYPE_ADV, UpdateState.UPDATE_SUCCSESS));
        client.sendUpdateState(new UpdateState(UpdateState.UPDATE_TYPE_SOFTWARE, UpdateState.UPDATE_ERROR));
        SystemInfo system = new SystemInfo();
        system.setOsName("Linux");
        system.setAppVersion(VERSION);
        system.setCpuCount(4);
        client.getQueue().setSystemInfo(system);

        drain(queue::getEvents, connector::sendEvents, queue::deleteEvents);
        drain(queue::getDeviceStatuses, connector::sendStatuses, queue::deleteDeviceStatuses);
        drain(queue::getDeviceInfo, connector::sendDeviceInfo, queue::deleteDeviceInfos);
        drain(queue::getModemState, connector::sendModemState, queue::deleteModemState);
        drain(queue::getNetworkDevices, connector::sendNetworkDevices, queue::deleteNetworkDevices);
        for (UpdateState state : queue.getUpdateStates()) {
            assertTrue(connector.sendUpdateState(state));
            queue.deleteUpdateState(state);
        }
        assertTrue(connector.sendSystemInfo(new SystemInfo[]{queue.getSystemInfo()}));
        queue.setSystemInfo(null);
        assertDrained();

        Event[] events = service.received(EventRequest.class).get(0).getEvents();
        assertEquals(2, events.length);
        assertEquals(at, events[0].getDate());
        assertEquals("door?open", events[0].getComment());
        assertNull(events[1].getComment());

        DeviceStatus[] statuses = service.received(DeviceStatusRequest.class).get(0).getStatuses();
        assertEquals(2, statuses.length);
        assertEquals((short) 2, statuses[0].getDeviceClass());
        assertEquals(4, statuses[0].getStatus());
        assertEquals((short) 3, statuses[1].getDeviceClass());
        assertEquals(0, statuses[1].getStatus());

        DeviceInfoStub info = only(service.received(DeviceInfoRequest.class).get(0).getDeviceInfos());
        assertEquals(List.of("validator", "CashCode", "SM?3000", "S1", "COM1", "fw", "fw1", "fw2", "ccnet", "info", "drv"),
                List.of(info.getDeviceType(), info.getVendor(), info.getModel(), info.getSerial(), info.getPort(),
                        info.getFirmware(), info.getFirmware1(), info.getFirmware2(), info.getProto(), info.getInfo(),
                        info.getDriver()));
        assertEquals((short) 2, info.getDeviceClass());

        assertEquals(1, service.calls("modem").size());
        assertEquals(2, service.received(NetworkDeviceRequest.class).get(0).getDevices().length);
        List<ru.torteza.srv.connector.ws.stub.UpdateState> updates =
                service.received(ru.torteza.srv.connector.ws.stub.UpdateState.class);
        assertEquals(2, updates.size());
        assertEquals(UpdateState.UPDATE_TYPE_ADV, updates.get(0).getType());
        assertEquals(UpdateState.UPDATE_SUCCSESS, updates.get(0).getState());
        assertEquals(UpdateState.UPDATE_TYPE_SOFTWARE, updates.get(1).getType());
        assertEquals(UpdateState.UPDATE_ERROR, updates.get(1).getState());

        SystemInfo sentSystem = only(service.received(SystemInfoRequest.class).get(0).getInfos());
        assertEquals("Linux", sentSystem.getOsName());
        assertEquals(VERSION, sentSystem.getAppVersion());
        assertEquals(4, sentSystem.getCpuCount());
    }

    @Test
    void cashBoxesAndTransfersAreDrained() throws Exception {
        Date at = new Date(7000);
        client.sendBoxInfo(new BoxInfo((short) 2, "validator", 1, 1000, "info"));
        client.sendBoxAmount(new BoxAmount((short) 2, (short) 1, BoxAmount.TYPE_ADD, (short) 30));
        client.sendBoxStatus(new BoxStatus((short) 2, (short) 1, at, 5, 6));
        client.putTransfers(List.of(new CashTransfer(at, (short) 2, (short) 0, (short) 1, (short) 2, 21, 3),
                new CashTransfer(at, (short) 2, (short) 0, (short) 2, (short) 1, 22, 4)));

        drain(queue::getBoxInfos, connector::sendBoxInfos, queue::deleteBoxInfos);
        drain(queue::getBoxAmounts, connector::sendBoxAmounts, queue::deleteBoxAmounts);
        drain(queue::getBoxStatuses, connector::sendBoxStatuses, queue::deleteBoxStatuses);
        List<CashTransfer> transfers = queue.getCashTransfers();
        assertTrue(connector.sendTransfers(transfers.toArray(new CashTransfer[0])));
        queue.deleteCashTransfers(transfers);
        assertDrained();

        BoxInfo info = only(service.received(BoxInfoRequest.class).get(0).getBoxInfos());
        assertEquals((short) 2, info.getDeviceClass());
        assertEquals("validator", info.getDeviceType());
        assertEquals((short) 0, info.getDeviceNumber());
        assertEquals(1, info.getBoxNumber());
        assertEquals(1000, info.getCapacity());
        assertEquals("info", info.getInfo());

        BoxAmount amount = only(service.received(BoxAmountRequest.class).get(0).getBoxAmounts());
        assertEquals(2, amount.getDeviceClass());
        assertEquals(1, amount.getBoxNumber());
        assertEquals(BoxAmount.TYPE_ADD, amount.getOperationType());
        assertEquals(30, amount.getAmount());

        BoxStatus status = only(service.received(BoxStatusRequest.class).get(0).getBoxStatuses());
        assertEquals(List.of((short) 2, (short) 0, (short) 1, at, 5, 6), List.of(status.getDeviceClass(),
                status.getDeviceNumber(), status.getBoxNumber(), status.getDate(), status.getStatus(), status.getWarning()));

        CashTransfer[] sent = service.received(CashTransferRequest.class).get(0).getTransfers();
        assertEquals(2, sent.length);
        for (int i = 0; i < 2; i++) {
            assertEquals(at, sent[i].getTime());
            assertEquals(2, sent[i].getDeviceClass());
            assertEquals(0, sent[i].getDeviceNumber());
            assertEquals(1 + i, sent[i].getBoxFrom());
            assertEquals(2 - i, sent[i].getBoxTo());
            assertEquals(21 + i, sent[i].getCashUnitId());
            assertEquals(3 + i, sent[i].getCount());
        }
    }

    @Test
    void otherQueuedDataIsDrained() throws Exception {
        Date from = new Date(1000);
        Date to = new Date(2000);
        Statistics statistics = new Statistics(8, from, to, (short) 2);
        statistics.setOpticReject(1);
        statistics.setTransportReject(2);
        statistics.setCommonReject(3);
        statistics.setTotal(40);
        client.sendStatistics(statistics);
        client.sendAdvStatistics(List.of(new AdvStatistic(), new AdvStatistic()));
        client.send(new CommandResult(5, CommandResultType.BadParams, "line1\r\nline2"));
        client.putDemand(new Demand(6, (short) 7, "paper"));
        client.sendSpace(512);
        client.sendJamm(new JammInfo(TestData.service(ProcessingType.Online), Map.of("account", "1234")));
        client.sendNetworStatistics(new NetworkStatistics());
        // A successful activation queues its cash-back status.
        client.acivateCashBackCard("4000", new Sum(300, "RUB"), new Sum(1000, "RUB"), 11);
        client.getQueue().setEvnRiskFactors(new EnvRiskFactors(EnvRiskFactors.FACTOR_HAS_SERIAL_SNIFFERS,
                new FileInfo[]{new FileInfo("sniff.dll", 10, 20, 30)},
                new SystemService[]{new SystemService("sniffer", "Port sniffer", new File("sniff.sys"))},
                Map.of("COM3", "virtual")));

        drain(queue::getStatistics, connector::sendStatistics, queue::deleteStatistics);
        drain(queue::getAdvStatistics, connector::sendAdvStatistics, queue::deleteAdvStatistics);
        drain(queue::getCommandResults, connector::commandConfirm, queue::deleteCommandResults);
        drain(queue::getDemands, connector::demand, queue::deleteDemand);
        assertTrue(connector.sendSpace(queue.getDiskSpace()));
        queue.setDiskSpace(null);
        drain(queue::getJamms, connector::sendJamm, queue::deleteJamm);
        drain(queue::getNetworkStatistics, connector::sendNetworkStatistics, queue::deleteNetworkStatistics);
        drain(queue::getCbcStates, connector::sendActivateStatus, queue::deleteCbcStates);
        assertTrue(connector.sendEnvRiskFactors(queue.getEvnRiskFactors()));
        queue.setEvnRiskFactors(null);
        assertDrained();

        Statistics sentStatistics = only(service.received(StatisticsRequest.class).get(0).getStatistics());
        assertEquals(List.of(8, from, to, (short) 2, 1, 2, 3, 40), List.of(sentStatistics.getId(),
                sentStatistics.getFrom(), sentStatistics.getTo(), sentStatistics.getDeviceClass(),
                sentStatistics.getOpticReject(), sentStatistics.getTransportReject(), sentStatistics.getCommonReject(),
                sentStatistics.getTotal()));
        assertEquals(2, service.received(AdvStatisticRequest.class).get(0).getStatistics().length);

        CommandResult command = only(service.received(CommandResultRequest.class).get(0).getCommands());
        assertEquals(5, command.getId());
        assertEquals(CommandResultType.BadParams, command.getResultType());
        assertEquals("line1??line2", command.getComment());

        Demand demand = only(service.received(DemandRequest.class).get(0).getDemands());
        assertEquals(6, demand.getId());
        assertEquals(7, demand.getIdService());
        assertEquals("paper", demand.getText());
        assertEquals(512, service.calls("space").get(0).request());

        JammInfo jam = only(service.received(JammRequest.class).get(0).getInfos());
        assertEquals(7, jam.getService());
        assertEquals(Map.of("account", "1234"), jam.getForm());
        assertEquals(1, service.received(NetworkStatisticsRequest.class).get(0).getStatistics().length);

        CbcStatus cbc = only(service.received(CbcStatusRequest.class).get(0).getStatuses());
        assertEquals("4000", cbc.getPin());
        assertTrue(cbc.isActivated());
        assertEquals(new Sum(300, "RUB"), cbc.getSum());

        EnvRiskFactors risks = service.received(EnvRiskFactors.class).get(0);
        assertEquals(EnvRiskFactors.FACTOR_HAS_SERIAL_SNIFFERS, risks.getFactors());
        FileInfo file = only(risks.getSuspiciousFiles());
        assertEquals(List.of("sniff.dll", 10L, 20L, 30L), List.of(file.getName(), file.getSize(), file.getModified(), file.getCrc()));
        SystemService sniffer = only(risks.getServices());
        assertEquals("sniffer", sniffer.getName());
        assertEquals("Port sniffer", sniffer.getDescription());
        assertEquals(new File("sniff.sys"), sniffer.getDriver());
        assertEquals(Map.of("COM3", "virtual"), risks.getPorts());
    }

    /**
     * One send call of the connector.
     */
    interface Send<T> {
        boolean send(T data) throws ConnectorException;
    }

    /**
     * Sends what the queue holds of one kind and deletes it, as the program's drain does.
     */
    private static <T> void drain(Supplier<T> held, Send<T> send, Consumer<T> delete) throws ConnectorException {
        T data = held.get();
        assertNotNull(data);
        assertTrue(send.send(data));
        delete.accept(data);
    }

    private void assertDrained() {
        assertEquals(0, queue.getStatus().getSize());
        for (Object held : new Object[]{queue.getOperations(), queue.getGroupOperations(), queue.getMoneyCollections(),
                queue.getSaleConfirms(), queue.getEvents(), queue.getDeviceStatuses(), queue.getDeviceInfo(),
                queue.getModemState(), queue.getNetworkDevices(), queue.getUpdateStates(), queue.getSystemInfo(),
                queue.getBoxInfos(), queue.getBoxAmounts(), queue.getBoxStatuses(), queue.getCashTransfers(),
                queue.getStatistics(), queue.getAdvStatistics(), queue.getCommandResults(), queue.getDemands(),
                queue.getDiskSpace(), queue.getJamms(), queue.getNetworkStatistics(), queue.getCbcStates(),
                queue.getEvnRiskFactors()}) {
            assertNull(held);
        }
    }

    private static <T> T only(T[] items) {
        return only(Arrays.asList(items));
    }

    private static <T> T only(List<T> items) {
        assertEquals(1, items.size());
        return items.get(0);
    }

    /**
     * Gives the operation a commission, PIN, form, titles, views, an input element with control
     * characters and cash from box BOX.
     */
    private static <T extends Operation> T fill(T op) {
        op.setCommission(new Commission(op.getIdOperation() + 100));
        op.setPinCode("P" + op.getIdOperation());
        op.setPinCodeNominal(new Sum(1000, "RUB"));
        op.setFlags(0x200);
        op.getForm().put("account", "1234");
        op.getTitles().put("account", "Account");
        op.getViews().put("account", "12 34");
        op.getInputElements().put("account", input());
        op.getKeeper().addCash(BOX, new CashUnit(1, new Sum(100, "RUB"), 1), 2);
        op.getKeeper().addCash(BOX, new CashUnit(2, new Sum(500, "RUB"), 1), 1);
        return op;
    }

    private static InputElement input() {
        InputElement ie = new InputElement();
        ie.setFlags(3);
        ie.setKey("account");
        ie.setKeyTitle("Acc\tount");
        ie.setValue("12\t34\r\n");
        ie.setOriginalValue("1234");
        ie.setValueTitle("12 34");
        return ie;
    }

    private static void assertInputElement(List<ru.torteza.srv.connector.ws.stub.advanced.InputElement> sent) {
        ru.torteza.srv.connector.ws.stub.advanced.InputElement ie = only(sent);
        // Tabs and line breaks are cut out on the way.
        assertEquals(List.of(3, "account", "Account", "1234", "1234", "12 34"), List.of(ie.getFlags(), ie.getKey(),
                ie.getKeyTitle(), ie.getValue(), ie.getOriginalValue(), ie.getValueTitle()));
    }

    private static List<Object> fields(Operation op) {
        return Arrays.asList(op.getIdOperation(), op.getCheckNumber(), (int) op.getService().getId(),
                op.getCommission().getId(), op.getDate(), op.getPinCode(), op.getSumResult().getOut(), op.getForm(),
                op.getTitles(), op.getViews());
    }

    private static void assertOperation(Operation op, OperationStub sent) {
        assertEquals(fields(op), Arrays.asList(sent.getIdOperation(), sent.getCheckNumber(), sent.getIdService(),
                sent.getIdCommission(), sent.getDate(), sent.getPinCode(), sent.getSumResult().getOut(),
                sent.getForm(), sent.getTitles(), sent.getViews()));
        assertEquals(op.getPinCodeNominal(), sent.getPinCodeNominal());
        assertEquals(op.getFlags(), sent.getFlags());
        assertKeeper(op.getKeeper(), sent.getKeeper());
        assertNull(sent.getChange());
        assertInputElement(sent.getInputElements());
    }

    private static void assertKeeper(Keeper keeper, KeeperStub sent) {
        assertEquals(keeper.getSum(), sent.getSum());
        assertEquals(keeper.getCashUnits(), units(sent.getCashUnits()));
        Map<BoxId, Map<CashUnit, Integer>> boxes = new HashMap<>();
        for (Map.Entry<BoxId, List<CashBoxContent>> box : keeper.getCashBoxes().entrySet()) {
            Map<CashUnit, Integer> content = new HashMap<>();
            box.getValue().forEach(c -> content.put(c.getCashUnit(), c.getCashUnitCount()));
            boxes.put(box.getKey(), content);
        }
        Map<BoxId, Map<CashUnit, Integer>> sentBoxes = new HashMap<>();
        for (CashBoxStub box : sent.getCashBoxes()) {
            Map<CashUnit, Integer> content = new HashMap<>();
            for (CashBoxContentStub c : box.getCashContent()) {
                content.put(unit(c.getCashUnit()), c.getCashUnitCount());
            }
            sentBoxes.put(new BoxId(box.getDeviceClass(), box.getDeviceNum(), box.getBoxNum()), content);
        }
        assertEquals(boxes, sentBoxes);
    }

    private static Map<CashUnit, Integer> units(Map<CashUnitStub, Integer> stubs) {
        Map<CashUnit, Integer> units = new HashMap<>();
        stubs.forEach((stub, count) -> units.put(unit(stub), count));
        return units;
    }

    private static CashUnit unit(CashUnitStub stub) {
        return new CashUnit(stub.getId(), stub.getNominal(), stub.getType());
    }
}
