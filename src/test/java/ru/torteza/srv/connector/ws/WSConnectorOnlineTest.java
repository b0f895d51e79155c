package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import ru.torteza.cash.BoxId;
import ru.torteza.cash.Keeper;
import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.input.model.advanced.actions.request.Response;
import ru.torteza.operation.Operation;
import ru.torteza.reference.exchange.CashBoxContent;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.FeeSum;
import ru.torteza.srv.TestData;
import ru.torteza.srv.api.card.CardCover;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.cbc.ActivationResultType;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.api.oth.FindOperationResult;
import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.api.verify.VerifyResult;
import ru.torteza.srv.api.verify.VerifyResultType;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ws.stub.ActivationRequest;
import ru.torteza.srv.connector.ws.stub.BonusRequest;
import ru.torteza.srv.connector.ws.stub.CardRequest;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.CheckCopyRequest;
import ru.torteza.srv.connector.ws.stub.ClientPaymentRequest;
import ru.torteza.srv.connector.ws.stub.FindOperationRequest;
import ru.torteza.srv.connector.ws.stub.OperationStub;
import ru.torteza.srv.connector.ws.stub.RequestStub;
import ru.torteza.srv.connector.ws.stub.VerifyRequest;
import ru.torteza.srv.connector.ws.stub.advanced.AdvancedResponse;
import ru.torteza.srv.connector.ws.stub.advanced.Data;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;
import ru.torteza.srv.connector.ws.stub.advanced.NestedData;
import ru.torteza.srv.connector.ws.stub.advanced.RequestData;
import ru.torteza.srv.connector.ws.stub.advanced.TransactionSum;
import ru.torteza.srv.standin.StandInService.Call;

/**
 * The online jobs, each run through ClientInterface over the WS connector against the stand-in.
 */
class WSConnectorOnlineTest extends StandInTest {

    /**
     * Service 7, the id that every request and copy is later checked against.
     */
    private static final Service ONLINE = TestData.service(ProcessingType.Online);
    /**
     * Shared note units, so the cash units returned by getCollections can be compared with them by
     * equality.
     */
    private static final CashUnit NOTE_100 = new CashUnit(1, new Sum(100, "RUB"), 0);
    private static final CashUnit NOTE_500 = new CashUnit(2, new Sum(500, "RUB"), 0);

    /**
     * An online operation paid with two 100 notes and one 500 note, with one input element and a
     * form.
     */
    private static Operation payment(int id) {
        // Pays out 650 while the keeper holds 2 × 100 + 500 = 700, so the sent operation carries
        // two different sums and the tests can tell them apart.
        Operation op = TestData.operation(id, ProcessingType.Online, 650);
        BoxId box = new BoxId((short) 3, (short) 0, (short) 1);
        op.getKeeper().addCash(box, NOTE_100, 2);
        op.getKeeper().addCash(box, NOTE_500, 1);
        // The element's raw value holds a tab and a line break, yet the test expects 1234 on the
        // wire, the same as the form entry.
        op.getInputElements().put("account", inputElement("account", "Account", null, "12\t34\r\n"));
        op.getForm().put("account", "1234");
        return op;
    }

    private static ru.torteza.input.model.InputElement inputElement(String key, String keyTitle,
                                                                      String originalValue, String value) {
        ru.torteza.input.model.InputElement ie = new ru.torteza.input.model.InputElement();
        ie.setKey(key);
        ie.setKeyTitle(keyTitle);
        ie.setOriginalValue(originalValue);
        ie.setValue(value);
        // Every element built here gets flags 4, which the tests check on the way out and back.
        ie.setFlags(4);
        return ie;
    }

    /**
     * Keys the counts by unit id, so the check does not rely on how CashUnitStub compares; a
     * second stub with the same id would overwrite the first count.
     */
    private static Map<Integer, Integer> countsById(Map<CashUnitStub, Integer> units) {
        Map<Integer, Integer> counts = new HashMap<>();
        units.forEach((unit, count) -> counts.put(unit.getId(), count));
        return counts;
    }

    @Test
    void pingReturnsTheServerDate() throws Exception {
        // The server date must fall within one second of the client's own clock around the call,
        // and the ping is expected over http.
        long before = System.currentTimeMillis();
        Date date = client.ping();
        long after = System.currentTimeMillis();

        // xs:dateTime may drop the milliseconds
        assertTrue(date.getTime() >= before - 1000 && date.getTime() <= after + 1000, date.toString());
        assertEquals("http", service.calls("ping").get(0).scheme());
    }

    @Test
    void processingGoesOnlineAndFallsBackToTheQueueForHalfOnlineOnly() throws Exception {
        Operation op = payment(1);

        assertEquals(ProcessingResultType.Ok, client.process(op).getResult());

        Call call = service.calls("operation").get(0);
        assertEquals("https", call.scheme());
        OperationStub sent = (OperationStub) call.request();
        assertEquals(1, sent.getIdOperation());
        assertEquals(10, sent.getCheckNumber());
        assertEquals(7, sent.getIdService());
        assertEquals(1, sent.getIdCommission());
        assertEquals(new Sum(650, "RUB"), sent.getSumResult().getOut());
        // The keeper total is 700 while the payout is 650, and the counts by unit id are two of
        // unit 1 and one of unit 2.
        assertEquals(new Sum(700, "RUB"), sent.getKeeper().getSum());
        assertEquals(Map.of(1, 2, 2, 1), countsById(sent.getKeeper().getCashUnits()));
        assertEquals(1, sent.getInputElements().size());
        InputElement ie = sent.getInputElements().get(0);
        assertEquals("account", ie.getKey());
        assertEquals("Account", ie.getKeyTitle());
        assertEquals("1234", ie.getValue());
        assertEquals(4, ie.getFlags());
        assertEquals(Map.of("account", "1234"), sent.getForm());
        // A successful online call queues nothing.
        assertNull(queue.getOperations());

        server.stop();
        Operation halfOnline = TestData.operation(2, ProcessingType.HalfOnline, 100);
        assertEquals(ProcessingResultType.Ok, client.process(halfOnline).getResult());
        Operation[] queued = queue.getOperations();
        assertEquals(1, queued.length);
        assertEquals(2, queued[0].getIdOperation());

        assertThrows(ConnectorException.class, () -> client.process(payment(3)));
        assertEquals(1, queue.getOperations().length);
    }

    @Test
    void verifyAndServiceRequest() throws Exception {
        Map<String, String> form = Map.of("account", "1234", "sum", "500");
        service.setVerifyResult(new VerifyResult(VerifyResultType.NoDebts, new Sum(500, "RUB"), "No debts", null, null));

        VerifyResult result = client.verify(ONLINE, form);

        assertEquals(VerifyResultType.NoDebts, result.getResultType());
        assertEquals(new Sum(500, "RUB"), result.getSumPurchase());
        assertEquals("No debts", result.getTitle());
        VerifyRequest verify = service.received(VerifyRequest.class).get(0);
        assertEquals(form, verify.getForm());
        assertEquals(7, verify.getIdService());

        // The plain service request goes out over https with the same form, and with the service
        // id as sid.
        assertEquals(0, client.request(ONLINE, form, true).getError());

        Call call = service.calls("orequest").get(0);
        assertEquals("https", call.scheme());
        RequestStub request = (RequestStub) call.request();
        assertEquals(form, request.getForm());
        assertEquals(7, request.getSid());
    }

    @Test
    void cardsAndCashBackCards() throws Exception {
        CardCover gold = new CardCover(5, "Gold", "gold.png", new Sum(30000, "RUB"));
        service.setCardGoods(new CardCover[]{gold, new CardCover(6, "Silver", "silver.png", new Sum(10000, "RUB"))});

        CardCover[] covers = client.getCardCovers(ONLINE);

        assertEquals(2, covers.length);
        assertEquals(5, covers[0].getId());
        assertEquals("Gold", covers[0].getName());
        assertEquals("gold.png", covers[0].getLogo());
        assertEquals(new Sum(30000, "RUB"), covers[0].getPrice());
        assertEquals(6, covers[1].getId());

        CardOperation card = client.processCard(payment(4), covers[0]);

        assertEquals(4, card.getCid());
        assertEquals(5, card.getCover().getId());
        assertEquals(new Sum(30000, "RUB"), card.getCover().getPrice());
        Call call = service.calls("cards").get(0);
        assertEquals("https", call.scheme());
        CardRequest request = (CardRequest) call.request();
        assertEquals(4, request.getOperation().getIdOperation());
        assertEquals(new Sum(650, "RUB"), request.getOperation().getSumResult().getOut());
        assertEquals(5, request.getCover().getId());

        // The activation asks for 300 with a maximum of 1000. The result's rest of 300 is also the
        // sum in the one status queued, which is marked activated.
        ActivationResult activation = client.acivateCashBackCard("4000-1", new Sum(300, "RUB"), new Sum(1000, "RUB"), 9);

        assertEquals(ActivationResultType.Ok, activation.getError());
        assertEquals(new Sum(300, "RUB"), activation.getRest());
        ActivationRequest sent = service.received(ActivationRequest.class).get(0);
        assertEquals("4000-1", sent.getPin());
        assertEquals(new Sum(1000, "RUB"), sent.getMaxSum());
        CbcStatus[] statuses = queue.getCbcStates();
        assertEquals(1, statuses.length);
        assertEquals("4000-1", statuses[0].getPin());
        assertTrue(statuses[0].isActivated());
        assertEquals(new Sum(300, "RUB"), statuses[0].getSum());
    }

    @Test
    void serviceMenu() throws Exception {
        service.setBalance(123456L);
        assertEquals(123456L, client.getBalance((short) 5));
        assertEquals((short) 5, service.calls("balance").get(0).request());

        MoneyCollection mc = TestData.moneyCollection(3);
        // The collection is sent by the connector itself over https, not through the client, so
        // that getCollections below can read it back.
        assertTrue(connector.sendMoneyCollection(new MoneyCollection[]{mc}));
        assertEquals("https", service.calls("moneyCollectionNg").get(0).scheme());

        MoneyCollection[] collections = client.getCollections();

        assertEquals(1, collections.length);
        MoneyCollection back = collections[0];
        assertEquals(3, back.getId());
        assertEquals(new Date(0), back.getLastDate());
        assertEquals(mc.getDate(), back.getDate());
        assertEquals(2, back.getDeviceClass());
        assertEquals(0, back.getDeviceNum());
        assertEquals(1, back.getBoxNum());
        assertEquals(MoneyCollection.TYPE_COLLECTION, back.getType());
        Keeper keeper = back.getKeeper();
        // The round trip restores equal cash units and counts, the 700 total, and one box holding
        // two content entries.
        assertEquals(Map.of(NOTE_100, 2, NOTE_500, 1), keeper.getCashUnits());
        assertEquals(new Sum(700, "RUB"), keeper.getSum());
        List<CashBoxContent> box = keeper.getCashBoxes().get(new BoxId((short) 2, (short) 0, (short) 1));
        assertEquals(1, keeper.getCashBoxes().size());
        assertEquals(2, box.size());

        // Payment 6 carries a pin, a pin nominal, a second input element with its own original
        // value, a title and a view, so the check copy below can be compared with it.
        Operation op = payment(6);
        op.setPinCode("9876");
        op.setPinCodeNominal(new Sum(500, "RUB"));
        op.getInputElements().put("name", inputElement("name", "Name", "Ivanov", "IVANOV"));
        op.getTitles().put("account", "Account number");
        op.getViews().put("account", "12-34");
        client.process(op);

        FindOperationResult found = client.findOperation((short) 1, 60, "2024-01-02", "1234", 650);

        assertEquals(1, found.getState());
        assertEquals(op.getDate(), found.getTimeProcess());
        FindOperationRequest find = service.received(FindOperationRequest.class).get(0);
        assertEquals((short) 1, find.getPoint());
        assertEquals(60, find.getCheck());
        assertEquals("2024-01-02", find.getDate());
        assertEquals("1234", find.getAccount());
        assertEquals(650, find.getSum());

        Operation copy = client.checkCopy(6, "pin");

        CheckCopyRequest asked = service.received(CheckCopyRequest.class).get(0);
        assertEquals(6, asked.getIdOperation());
        assertEquals("pin", asked.getPin());
        assertEquals(6, copy.getIdOperation());
        assertEquals(60, copy.getCheckNumber());
        assertEquals(7, copy.getService().getId());
        assertEquals(new Sum(650, "RUB"), copy.getSumResult().getOut());
        assertEquals("9876", copy.getPinCode());
        assertEquals(new Sum(500, "RUB"), copy.getPinCodeNominal());
        assertEquals(op.getDate(), copy.getDate());
        // Input elements come back in the order account, name.
        assertEquals(List.of("account", "name"), new ArrayList<>(copy.getInputElements().keySet()));
        ru.torteza.input.model.InputElement account = copy.getInputElements().get("account");
        // no original value on the wire: the value stands for it
        assertEquals("1234", account.getValue());
        assertEquals("1234", account.getOriginalValue());
        assertEquals("Account", account.getKeyTitle());
        assertEquals(4, account.getFlags());
        ru.torteza.input.model.InputElement name = copy.getInputElements().get("name");
        // An element that did carry an original value keeps it apart from its value.
        assertEquals("Ivanov", name.getOriginalValue());
        assertEquals("IVANOV", name.getValue());
        assertEquals(Map.of("account", "1234"), copy.getForm());
        assertEquals(Map.of("account", "Account number"), copy.getTitles());
        assertEquals(Map.of("account", "12-34"), copy.getViews());
    }

    @Test
    void clientPaymentsAndBonuses() throws Exception {
        // One payment for account 1234 is processed first; getPaymentsAmount then answers 1.
        client.process(payment(7));
        // A fixed date, so the date of the request's last payment can be compared exactly.
        Date last = new Date(1_700_000_000_000L);

        assertEquals(1, client.getPaymentsAmount("1234", 7, (short) 1, 11, 650, last));

        ClientPaymentRequest payments = service.received(ClientPaymentRequest.class).get(0);
        assertEquals("1234", payments.getAccount());
        assertEquals(7, payments.getSid());
        assertEquals(1, payments.getPoint());
        assertEquals(11, payments.getIdPromo());
        assertEquals(650, payments.getSum());
        assertEquals(last, payments.getLastPayment());

        assertNotNull(client.registerBonus("1234", 12, 150, last));
        // Two bonuses of 150 and 50 are registered for the account; useBonus later returns their
        // total, 150 + 50 = 200.
        client.registerBonus("1234", 13, 50, last);

        BonusRequest bonus = service.received(BonusRequest.class).get(0);
        assertEquals("1234", bonus.getAccount());
        assertEquals(12, bonus.getIdBonus());
        assertEquals(150, bonus.getSum());
        assertEquals(last, bonus.getLastPayment());
        assertEquals(200, client.useBonus("1234"));
        assertEquals("1234", service.calls("useBonus").get(0).request());
    }

    @Test
    void advancedRequest() throws Exception {
        InputElement element = new InputElement();
        element.setKey("debt");
        element.setKeyTitle("Debt");
        element.setValue("1250");
        element.setValueTitle("12.50");
        InputElement nestedElement = new InputElement();
        nestedElement.setKey("period");
        nestedElement.setValue("2024-01");
        nestedElement.setOriginalValue("01.2024");
        nestedElement.setFlags(2);
        Data inner = new Data();
        inner.setElements(List.of(nestedElement));
        NestedData nested = new NestedData();
        nested.setId(8);
        nested.setData(List.of(inner));
        Data data = new Data();
        data.setElements(List.of(element));
        data.setSum(new TransactionSum(1250));
        data.setData(nested);
        data.setFeeSum(new FeeSum(30, "Fee", 2.5));
        // Server error 0 and service error 3, which the response reports through getServerError
        // and getServiceError.
        AdvancedResponse answer = new AdvancedResponse(0, 3);
        answer.setData(data);
        service.setAdvancedResponse(answer);
        Map<String, String> params = Map.of("account", "1234");

        // The model request names service 7, provider 42, function debt and the params. The client
        // converts it to the wire RequestData, and converts the wire Data answer back to the
        // model.
        Response<ru.torteza.input.model.Data> response = client.request(
                new ru.torteza.input.model.advanced.actions.request.RequestData((short) 7, 42, "debt", params));

        assertEquals(0, response.getServerError());
        assertEquals(3, response.getServiceError());
        ru.torteza.input.model.Data got = response.getData();
        assertEquals(1, got.getElements().size());
        ru.torteza.input.model.InputElement ie = got.getElements().get(0);
        assertEquals("debt", ie.getKey());
        assertEquals("Debt", ie.getKeyTitle());
        assertEquals("1250", ie.getValue());
        // The top element had no original value, so its value 1250 stands in for it; its flags
        // read 0 because none were set.
        assertEquals("1250", ie.getOriginalValue());
        assertEquals("12.50", ie.getValueTitle());
        assertEquals(0, ie.getFlags());
        assertEquals(1250, got.getSum().getSum());
        assertEquals(8, got.getNestedData().getId());
        assertEquals(1, got.getNestedData().getData().size());
        ru.torteza.input.model.Data gotInner = got.getNestedData().getData().get(0);
        ru.torteza.input.model.InputElement period = gotInner.getElements().get(0);
        assertEquals("period", period.getKey());
        assertEquals("2024-01", period.getValue());
        assertEquals("01.2024", period.getOriginalValue());
        assertEquals(2, period.getFlags());
        // The inner data had no sum and no nested data, and both stay null rather than becoming
        // empty objects.
        assertNull(gotInner.getSum());
        assertNull(gotInner.getNestedData());
        assertEquals(30, got.getFeeSum().getFee());
        assertEquals("Fee", got.getFeeSum().getFeeName());
        assertEquals(2.5, got.getFeeSum().getFeePercent());

        // The advanced request goes over https, with all four fields of RequestData as given.
        Call call = service.calls("arequest").get(0);
        assertEquals("https", call.scheme());
        RequestData sent = (RequestData) call.request();
        assertEquals(7, sent.getServiceId());
        assertEquals(42, sent.getProviderId());
        assertEquals("debt", sent.getFunction());
        assertEquals(params, sent.getParams());
    }
}
