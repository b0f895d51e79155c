/*
 * Implements ServerInterface without contacting any server, answering each call with canned or
 * randomly chosen results and logging what it returned. Several methods draw random.nextInt(100)
 * and map value ranges to success, failure or a thrown ConnectorException. Activation and
 * verification pick their answer from the input strings instead. Outcomes are reported through the
 * inherited notifyStatus, usually false on success and true on failure. Many remaining methods
 * just return a constant or throw UnsupportedOperationException. The only state is the shared
 * Random and the logger.
 */
package ru.torteza.srv.connector.test;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.apache.log4j.Logger;

import ru.torteza.cash.Sum;
import ru.torteza.input.model.Data;
import ru.torteza.input.model.advanced.actions.request.RequestData;
import ru.torteza.input.model.advanced.actions.request.Response;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.operation.OperationState;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.reference.menu.Menu;
import ru.torteza.reference.menu.MenuItem;
import ru.torteza.reference.service.Service;
import ru.torteza.reference.service.ServiceType;
import ru.torteza.srv.api.card.CardCover;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.cbc.ActivationResultType;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.iface.NetworkDevice;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.operation.ProcessingResult;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.FindOperationResult;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.api.oth.SystemInfo;
import ru.torteza.srv.api.refs.SrvReferences;
import ru.torteza.srv.api.request.RequestResult;
import ru.torteza.srv.api.security.EnvRiskFactors;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.status.UpdateState;
import ru.torteza.srv.api.verify.VerifyResult;
import ru.torteza.srv.api.verify.VerifyResultType;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ServerInterface;
import ru.torteza.srv.connector.ws.stub.BonusResult;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;

public class TestConnector extends ServerInterface {

    /**
     * One Random serves every randomized method, so its draws alone decide which branch each call
     * takes.
     */
    private final Random random = new Random();
    /**
     * Log4j logger named "test"; each outcome is logged at info level, so the log shows which
     * branch a call took.
     */
    private final Logger log = Logger.getLogger("test");

    @Override
    public CardCover[] getCardCovers(Service service) throws ConnectorException {
        // Every call first blocks the caller for two seconds via sleep().
        sleep();
        // Three fixed covers priced 10000, 20000 and 40000 in the service's incoming currency; a
        // null service throws NullPointerException here.
        CardCover[] goods = new CardCover[]{
            new CardCover(1, "Диалог 100", "dialog100.png", new Sum(10000, service.getInCurrency())),
            new CardCover(2, "Диалог 200", "dialog200.png", new Sum(20000, service.getInCurrency())),
            new CardCover(3, "Диалог 400", "dialog400.png", new Sum(40000, service.getInCurrency()))
        };
        // Draws 0..99; any value from 6 to 99 returns the three covers with notifyStatus(false),
        // so about 94 calls in 100 succeed.
        final int value = random.nextInt(100);
        if (value > 5) {
            notifyStatus(false);
            log.info("Возвращаю список карт");
            return goods;
        } else if (value > 30) {
            notifyStatus(true);
            log.info("Возвращаю null");
            return null;
        } else if (value > 15) {
            notifyStatus(true);
            log.info("Возвращаю пустой результат");
            return new CardCover[0];
        } else {
            // Values 0 to 5 fail every greater-than test above and end here, reporting a failed
            // status and throwing ConnectorException.
            notifyStatus(true);
            exception();
        }
        // Never reached, since exception() always throws, but the compiler cannot see that and
        // requires a return.
        return null;
    }

    @Override
    public CardOperation processCard(Operation payment, CardCover cardCover) throws ConnectorException {
        // Returns null for any payment and cover, with no delay and no status notification.
        return null;
    }

    @Override
    public boolean registerSales(SaleConfirm[] confirms) throws ConnectorException {
        // Logs each confirmation and always reports success; a null array throws
        // NullPointerException in the loop.
        log.info("Получено подтверждение продажи карт:");
        for (SaleConfirm sc : confirms) {
            log.info("  " + sc);
        }
        return true;
    }

    @Override
    public ActivationResult acivateCashBackCard(String pin, Sum sum, Sum maxSum, int activationNumber) throws ConnectorException {
        // After the delay, the result depends only on the pin: each listed pin yields one fixed
        // ActivationResultType, and only the first one reports a good status and a nonzero sum.
        sleep();
        // A null pin makes the string switch throw NullPointerException, and each listed case
        // reads the currency from sum, so sum must not be null either.
        switch (pin) {
            case "555655545555":
                notifyStatus(false);
                // The id is any int, negative ones included, since nextInt() + 1 can be negative or
                // overflow. The sum is 1..100000 in the requested currency.
                return new ActivationResult(ActivationResultType.Ok, random.nextInt() + 1, new Sum(random.nextInt(100000) + 1, sum.getCurrency()));
            case "167004220338":
                notifyStatus(true);
                // Each failure case returns id 0 and a zero sum in the requested currency, after
                // reporting a failed status.
                return new ActivationResult(ActivationResultType.NotExist, 0, new Sum(0, sum.getCurrency()));
            case "204912471657":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.Empty, 0, new Sum(0, sum.getCurrency()));
            case "136628552725":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.ErrBalance, 0, new Sum(0, sum.getCurrency()));
            case "193985068244":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.ErrSum, 0, new Sum(0, sum.getCurrency()));
            case "166364154150":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.ErrLocked, 0, new Sum(0, sum.getCurrency()));
            case "127644759259":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.ErrDealer, 0, new Sum(0, sum.getCurrency()));
            case "125081923923":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.ErrPermit, 0, new Sum(0, sum.getCurrency()));
            case "163040126978":
                notifyStatus(true);
                return new ActivationResult(ActivationResultType.ErrNetwork, 0, new Sum(0, sum.getCurrency()));
        }
        // Any pin not listed reports a failed status and returns null rather than a result object.
        notifyStatus(true);
        return null;
    }

    @Override
    public ProcessingResult process(Operation operation) throws ConnectorException {
        // No delay here, unlike the array overload. Draw 0..99: 31..99 gives Ok (69 in 100),
        // 16..30 gives Error (15 in 100), 0..15 throws ConnectorException (16 in 100).
        final int value = random.nextInt(100);
        if (value > 30) {
            notifyStatus(false);
            log.info("Вернул ProcessingResultType.Ok");
            return new ProcessingResult(ProcessingResultType.Ok);
        } else if (value > 15) {
            notifyStatus(true);
            log.info("Вернул ProcessingResultType.Error");
            return new ProcessingResult(ProcessingResultType.Error);
        } else {
            notifyStatus(true);
            exception();
        }
        // Only there because the compiler cannot see that exception() always throws.
        return null;
    }

    @Override
    public boolean process(Operation[] operations) throws ConnectorException {
        // Same 69/15/16 split as the single-operation overload, but with the two-second delay and
        // a boolean result: true, false or a thrown ConnectorException.
        sleep();
        final int value = random.nextInt(100);
        if (value > 30) {
            notifyStatus(false);
            log.info("Вернул true");
            return true;
        } else if (value > 15) {
            notifyStatus(true);
            log.info("Вернул false");
            return false;
        } else {
            notifyStatus(true);
            exception();
        }
        return false;
    }

    
    @Override
    public VerifyResult verify(Service service, Map<String, String> form) throws ConnectorException {
        sleep();
        // A null form or a missing id1 key counts as a normal NotFound answer, reported with
        // notifyStatus(false).
        if (form == null || form.get("id1")==null) {
            notifyStatus(false);
            log.info("Вернул NotFound");
            return new VerifyResult(VerifyResultType.NotFound);
        } else {
            // The id1 value picks the answer: "10" gives Ok, "11" ProviderPermit, "12" NotFound
            // with a good status, "13" a ConnectorException, and anything else null with a failed
            // status.
            switch (form.get("id1")) {
                case "10": 
                    notifyStatus(false);
                    log.info("Вернул Ок");
                    return new VerifyResult(VerifyResultType.Ok);
                case "11": 
                    notifyStatus(false);
                    log.info("Вернул ProviderPermit");
                    return new VerifyResult(VerifyResultType.ProviderPermit);
                case "12": 
                    notifyStatus(false);
                    log.info("Вернул NotFound");
                    return new VerifyResult(VerifyResultType.NotFound);
                case "13": 
                    notifyStatus(true);
                    exception();
                    return null;
                default: 
                    notifyStatus(true);
                    log.info("Вернул Null");
                    return null;
            }
        }
    }
    
    /**
     * Fixed two-second pause used by the slower methods; an interrupt ends the wait early and sets
     * the thread's interrupt flag again so callers further up can still see it.
     */
    private void sleep() {
        try {
            Thread.sleep(2000);
        } catch (InterruptedException ex) { Thread.currentThread().interrupt(); }        
    } 

    /**
     * Shared failure path: logs, then always throws ConnectorException, which is why callers place
     * a return after it that never runs.
     */
    private void exception() throws ConnectorException {
        log.info("Выбросил исключение");
        throw new ConnectorException("exception");
    }

    
    @Override
    public SrvReferences getReferences() throws ConnectorException {
        // Reports a good status and returns a freshly constructed SrvReferences from its
        // no-argument constructor.
        notifyStatus(false);
        return new SrvReferences();
    }

    @Override
    public boolean sendEvents(Event[] event) throws ConnectorException {
        // Both status senders ignore their arrays, report a good status, pass the fixed value 500
        // to notifyRefVersion and return true.
        notifyStatus(false);
        notifyRefVersion(500);
        return true;
    }

    @Override
    public boolean sendStatuses(DeviceStatus[] deviceStatus) throws ConnectorException {
        notifyStatus(false);
        notifyRefVersion(500);
        return true;
    }

    private Menu getMenu() {
        return null;
    }

    private static void addToList(List<MenuItem> menu, ServiceType type, List<Service> services) {
    }

    @Override
    public boolean sendMoneyCollection(MoneyCollection[] moneyCollection) throws ConnectorException {
        log.info("Получил инкассации");
        // Each collection is logged on its own line; a null array throws NullPointerException in
        // the loop.
        for (MoneyCollection mc : moneyCollection) {
            log.info("  " + mc);
        }
        return true;
    }

    @Override
    public boolean sendStatistics(Statistics[] statistics) throws ConnectorException {
        log.info("Получили статистику");
        // Same pattern as the collections: log each entry, then return true; a null array fails in
        // the loop.
        for (Statistics st : statistics) {
            log.info("  " + st);
        }
        return true;
    }

    @Override
    public boolean sendDeviceInfo(DeviceInfoStub[] deviceInfos) throws ConnectorException {
        log.info("Получили информацию об устройствах");
        // Logs each device record and returns true without checking contents.
        for (DeviceInfoStub di : deviceInfos) {
            log.info("  " + di);
        }
        return true;
    }

    @Override
    public Date ping() throws ConnectorException {
        // Returns null instead of a server time, so callers must handle a null date.
        return null;
    }

    @Override
    public boolean sendModemState(ModemState state) throws ConnectorException {
        // Only logs the modem state and reports success.
        log.info("Получено состояние модема: " + state);
        return true;
    }

    @Override
    public boolean sendNetworkDevices(NetworkDevice[] devices) throws ConnectorException {
        return true;
    }

    @Override
    public boolean commandConfirm(CommandResult[] commandResults) throws ConnectorException {
        // Throws the unchecked UnsupportedOperationException, not ConnectorException, so a caller
        // catching only ConnectorException will not catch it; the same holds for every method
        // below that throws it.
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean demand(Demand[] demands) {
        return true;
    }

    @Override
    public boolean sendSpace(int space) throws ConnectorException {
        return true;
    }

    @Override
    public boolean sendJamm(JammInfo[] jammInfo) throws ConnectorException {
        return true;
    }

    @Override
    public RequestResult request(Service service, Map<String, String> form) throws ConnectorException {
        // Returns a new RequestResult with only setError(0) applied; the form and service are not
        // read.
        RequestResult rr = new RequestResult();
        rr.setError(0);
        return rr;
    }

    @Override
    public long getBalance(short idPerson) throws ConnectorException {
        // Balance is 0 for any person id.
        return 0;
    }

    @Override
    public MoneyCollection[] getCollections() throws ConnectorException {
        // Returns null, not an empty array, so callers iterating the result must check for null
        // first.
        return null;
    }

    @Override
    public boolean processGroup(GroupOperation[] operations) throws ConnectorException {
        // Group operations, like the statistics and status senders that follow, are accepted and
        // ignored with a true result.
        return true;
    }

    @Override
    public boolean sendNetworkStatistics(NetworkStatistics[] statistics) throws ConnectorException {
        return true;
    }

    @Override
    public boolean sendAdvStatistics(AdvStatistic[] statistics) throws ConnectorException {
        return true;
    }

    @Override
    public boolean sendActivateStatus(CbcStatus[] status) throws ConnectorException {
        return true;
    }

    @Override
    public boolean sendUpdateState(UpdateState state) throws ConnectorException {
        return true;
    }

    @Override
    public Operation checkCopy(long idOperation, String pin) throws ConnectorException {
        // Returns a new Operation for any idOperation and pin.
        return new Operation();
    }

    @Override
    public Response<Data> request(RequestData data) throws ru.torteza.input.model.advanced.actions.request.ConnectorException {
        return null;
    }

    
    @Override
    public FindOperationResult findOperation(Short point, Integer checkNumber, String date, String account, int sum) throws ConnectorException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public boolean sendSystemInfo(SystemInfo[] infos) throws ConnectorException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int getPaymentsAmount(String account, int serviceId, Short pointId, int promoId, int sum, Date lastPayment) throws ConnectorException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public BonusResult registerBonus(String account, int idBonus, int sum, Date lastPayment) throws ConnectorException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public int useBonus(String account) throws ConnectorException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    @Override
    public OperationState[] processWithResult(Operation[] operations) throws ConnectorException {
        throw new UnsupportedOperationException("Not supported yet.");
    }

	@Override
	public boolean sendBoxInfos(BoxInfo[] infos) throws ConnectorException {
		// The box and transfer senders all throw UnsupportedOperationException for any input.
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean sendBoxAmounts(BoxAmount[] amounts) throws ConnectorException {
		throw new UnsupportedOperationException("Not supported yet.");

	}

	@Override
	public boolean sendBoxStatuses(BoxStatus[] statuses) throws ConnectorException {
		throw new UnsupportedOperationException("Not supported yet.");
	}

	@Override
	public boolean sendTransfers(CashTransfer[] transfers) throws ConnectorException {
		throw new UnsupportedOperationException("Not supported yet.");
	}

    @Override
    public boolean sendEnvRiskFactors(EnvRiskFactors erf) throws ConnectorException {
        // Environment risk factors are likewise unsupported.
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
