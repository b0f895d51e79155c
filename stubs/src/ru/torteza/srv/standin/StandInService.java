package ru.torteza.srv.standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Resource;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceContext;

import com.sun.net.httpserver.HttpsExchange;
import com.sun.xml.ws.developer.JAXWSProperties;

import ru.torteza.operation.OperationState;
import ru.torteza.reference.adv.AdvStatisticRequest;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.Commission;
import ru.torteza.srv.api.card.CardCover;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.cbc.ActivationResultType;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatisticsRequest;
import ru.torteza.srv.api.operation.ProcessingResult;
import ru.torteza.srv.api.operation.ProcessingResultType;
import ru.torteza.srv.api.oth.FindOperationResult;
import ru.torteza.srv.api.request.RequestResult;
import ru.torteza.srv.api.security.EnvRiskFactors;
import ru.torteza.srv.api.verify.VerifyResult;
import ru.torteza.srv.connector.ws.BusinessService;
import ru.torteza.srv.connector.ws.stub.ActivationRequest;
import ru.torteza.srv.connector.ws.stub.BonusRequest;
import ru.torteza.srv.connector.ws.stub.BonusResult;
import ru.torteza.srv.connector.ws.stub.BoxAmountRequest;
import ru.torteza.srv.connector.ws.stub.BoxInfoRequest;
import ru.torteza.srv.connector.ws.stub.BoxStatusRequest;
import ru.torteza.srv.connector.ws.stub.CardGoodsResponse;
import ru.torteza.srv.connector.ws.stub.CardRequest;
import ru.torteza.srv.connector.ws.stub.CashTransferRequest;
import ru.torteza.srv.connector.ws.stub.CbcStatusRequest;
import ru.torteza.srv.connector.ws.stub.CheckCopyRequest;
import ru.torteza.srv.connector.ws.stub.ClientPaymentRequest;
import ru.torteza.srv.connector.ws.stub.CommandResultRequest;
import ru.torteza.srv.connector.ws.stub.DemandRequest;
import ru.torteza.srv.connector.ws.stub.DeviceInfoRequest;
import ru.torteza.srv.connector.ws.stub.DeviceStatusRequest;
import ru.torteza.srv.connector.ws.stub.EventRequest;
import ru.torteza.srv.connector.ws.stub.FindOperationRequest;
import ru.torteza.srv.connector.ws.stub.GroupOperationRequest;
import ru.torteza.srv.connector.ws.stub.JammRequest;
import ru.torteza.srv.connector.ws.stub.MoneyCollectionRequest;
import ru.torteza.srv.connector.ws.stub.MoneyCollectionResponse;
import ru.torteza.srv.connector.ws.stub.MoneyCollectionStub;
import ru.torteza.srv.connector.ws.stub.NetworkDeviceRequest;
import ru.torteza.srv.connector.ws.stub.OperationCopy;
import ru.torteza.srv.connector.ws.stub.OperationCopyResult;
import ru.torteza.srv.connector.ws.stub.OperationRequest;
import ru.torteza.srv.connector.ws.stub.OperationResult;
import ru.torteza.srv.connector.ws.stub.OperationStub;
import ru.torteza.srv.connector.ws.stub.PackageHeader;
import ru.torteza.srv.connector.ws.stub.PreBuyRequest;
import ru.torteza.srv.connector.ws.stub.PreBuyResult;
import ru.torteza.srv.connector.ws.stub.ReferencesStub;
import ru.torteza.srv.connector.ws.stub.RequestStub;
import ru.torteza.srv.connector.ws.stub.SalesConfirmRequest;
import ru.torteza.srv.connector.ws.stub.StatisticsRequest;
import ru.torteza.srv.connector.ws.stub.SystemInfoRequest;
import ru.torteza.srv.connector.ws.stub.UpdateState;
import ru.torteza.srv.connector.ws.stub.VerifyRequest;
import ru.torteza.srv.connector.ws.stub.advanced.AdvancedResponse;
import ru.torteza.srv.connector.ws.stub.advanced.Data;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;
import ru.torteza.srv.connector.ws.stub.advanced.RequestData;

/**
 * Stand-in for the processing server, written for the tests and the example: it keeps every
 * request it receives, with the packageHeader it carried and the scheme it came in on, and answers
 * from what it received or from what its caller handed it through the setters. It holds no data
 * of its own. Every reply header carries the server date, the reference version and the status
 * set here. {@link StandInServer} publishes it.
 */
@WebService(serviceName = "BusinessServiceService", portName = "BusinessServicePort",
        targetNamespace = "http://soft-logic.ru", endpointInterface = "ru.torteza.srv.connector.ws.BusinessService")
public class StandInService implements BusinessService {

    /**
     * One received request: the operation name, the request body (a primitive body is boxed), the
     * header it carried and the scheme it came in on, "http" or "https".
     */
    public record Call(String operation, Object request, PackageHeader header, String scheme) {
    }

    private final List<Call> calls = new CopyOnWriteArrayList<>();
    private volatile long referenceVersion;
    private volatile int status;
    private volatile ReferencesStub references = new ReferencesStub();
    private volatile long balance;
    private volatile CardCover[] cardGoods;
    private volatile VerifyResult verifyResult = new VerifyResult();
    private volatile AdvancedResponse advancedResponse;

    @Resource
    private WebServiceContext context;

    /**
     * Every call received so far, in order.
     */
    public List<Call> calls() {
        return new ArrayList<>(calls);
    }

    /**
     * The calls received so far under one operation name, e.g. "operations".
     */
    public List<Call> calls(String operation) {
        List<Call> result = new ArrayList<>();
        for (Call call : calls) {
            if (call.operation().equals(operation)) {
                result.add(call);
            }
        }
        return result;
    }

    /**
     * The request bodies of the given type received so far, in order.
     */
    public <T> List<T> received(Class<T> type) {
        List<T> result = new ArrayList<>();
        for (Call call : calls) {
            if (type.isInstance(call.request())) {
                result.add(type.cast(call.request()));
            }
        }
        return result;
    }

    /**
     * Reference version put into every reply header.
     */
    public void setReferenceVersion(long referenceVersion) {
        this.referenceVersion = referenceVersion;
    }

    /**
     * Status put into every reply header.
     */
    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Answer to references; an empty ReferencesStub until set.
     */
    public void setReferences(ReferencesStub references) {
        this.references = references;
    }

    /**
     * Answer to balance.
     */
    public void setBalance(long balance) {
        this.balance = balance;
    }

    /**
     * Answer to cardGoods.
     */
    public void setCardGoods(CardCover[] cardGoods) {
        this.cardGoods = cardGoods;
    }

    /**
     * Answer to verify; Ok until set.
     */
    public void setVerifyResult(VerifyResult verifyResult) {
        this.verifyResult = verifyResult;
    }

    /**
     * Answer to arequest; until set, the request's parameters are echoed as input elements.
     */
    public void setAdvancedResponse(AdvancedResponse advancedResponse) {
        this.advancedResponse = advancedResponse;
    }

    /**
     * Keeps the call and replaces the header with the reply header.
     */
    private void receive(String operation, Object request, Holder<PackageHeader> header) {
        Object exchange = context.getMessageContext().get(JAXWSProperties.HTTP_EXCHANGE);
        calls.add(new Call(operation, request, header.value, exchange instanceof HttpsExchange ? "https" : "http"));
        PackageHeader reply = new PackageHeader();
        reply.setPoint(header.value == null ? 0 : header.value.getPoint());
        reply.setServerDate(new Date());
        reply.setReferenceVersion(referenceVersion);
        reply.setStatus(status);
        header.value = reply;
    }

    /**
     * Operations received through operation, operations and operationsWithResult, in order.
     */
    private List<OperationStub> operations() {
        List<OperationStub> result = new ArrayList<>();
        for (Call call : calls) {
            if (call.request() instanceof OperationStub op) {
                result.add(op);
            } else if (call.request() instanceof OperationRequest request && request.getOperations() != null) {
                Collections.addAll(result, request.getOperations());
            }
        }
        return result;
    }

    @Override
    public boolean ping(int request, Holder<PackageHeader> header) {
        receive("ping", request, header);
        return true;
    }

    @Override
    public long balance(short request, Holder<PackageHeader> header) {
        receive("balance", request, header);
        return balance;
    }

    /**
     * Answers with the money collections received through moneyCollectionNg.
     */
    @Override
    public MoneyCollectionResponse getCollectionsNg(int request, Holder<PackageHeader> header) {
        receive("getCollectionsNg", request, header);
        List<MoneyCollectionStub> collections = new ArrayList<>();
        for (MoneyCollectionRequest mcr : received(MoneyCollectionRequest.class)) {
            if (mcr.getMoneyCollections() != null) {
                Collections.addAll(collections, mcr.getMoneyCollections());
            }
        }
        MoneyCollectionResponse response = new MoneyCollectionResponse();
        response.setMoneyCollections(collections.toArray(new MoneyCollectionStub[0]));
        return response;
    }

    /**
     * State 1 with the operation's date when a received operation has the check number asked
     * for, state 0 otherwise.
     */
    @Override
    public FindOperationResult getOperations(FindOperationRequest request, Holder<PackageHeader> header) {
        receive("getOperations", request, header);
        FindOperationResult result = new FindOperationResult();
        for (OperationStub op : operations()) {
            if (request.getCheck() != null && op.getCheckNumber() == request.getCheck()) {
                result.setState(1);
                result.setTimeProcess(op.getDate());
            }
        }
        return result;
    }

    /**
     * A copy of the received operation with the id asked for; no copies when there is none.
     */
    @Override
    public OperationCopyResult checkCopy(CheckCopyRequest request, Holder<PackageHeader> header) {
        receive("checkCopy", request, header);
        List<OperationCopy> copies = new ArrayList<>();
        for (OperationStub op : operations()) {
            if (op.getIdOperation() == request.getIdOperation()) {
                OperationCopy copy = new OperationCopy();
                copy.setIdOperation(op.getIdOperation());
                copy.setCheckNumber(op.getCheckNumber());
                copy.setDate(op.getDate());
                copy.setPinCode(op.getPinCode());
                copy.setPinCodeNominal(op.getPinCodeNominal());
                copy.setCommission(new Commission(op.getIdCommission()));
                copy.setService(new Service((short) op.getIdService(), null, null));
                copy.setSumResult(op.getSumResult());
                copy.setInputElements(op.getInputElements());
                copy.setForm(op.getForm());
                copy.setTitles(op.getTitles());
                copy.setViews(op.getViews());
                copies.add(copy);
                break;
            }
        }
        OperationCopyResult result = new OperationCopyResult();
        result.setOperations(copies.toArray(new OperationCopy[0]));
        return result;
    }

    @Override
    public boolean demand(DemandRequest request, Holder<PackageHeader> header) {
        receive("demand", request, header);
        return true;
    }

    @Override
    public RequestResult orequest(RequestStub request, Holder<PackageHeader> header) {
        receive("orequest", request, header);
        return new RequestResult();
    }

    /**
     * Answers what the caller handed, or else the request's parameters as input elements.
     */
    @Override
    public AdvancedResponse arequest(RequestData request, Holder<PackageHeader> header) {
        receive("arequest", request, header);
        if (advancedResponse != null) {
            return advancedResponse;
        }
        Data data = new Data();
        data.setElements(new ArrayList<>());
        if (request.getParams() != null) {
            request.getParams().forEach((key, value) -> {
                InputElement ie = new InputElement();
                ie.setKey(key);
                ie.setValue(value);
                data.getElements().add(ie);
            });
        }
        AdvancedResponse response = new AdvancedResponse(0, 0);
        response.setData(data);
        return response;
    }

    @Override
    public ReferencesStub references(int request, Holder<PackageHeader> header) {
        receive("references", request, header);
        return references;
    }

    @Override
    public boolean registerSales(SalesConfirmRequest request, Holder<PackageHeader> header) {
        receive("registerSales", request, header);
        return true;
    }

    /**
     * As many card operations for the requested cover as the request counts.
     */
    @Override
    public PreBuyResult preBuy(PreBuyRequest request, Holder<PackageHeader> header) {
        receive("preBuy", request, header);
        CardOperation[] operations = new CardOperation[request.getCount()];
        for (int i = 0; i < operations.length; i++) {
            operations[i] = new CardOperation(request.getCover(), i + 1, null, null, null);
        }
        return new PreBuyResult(operations);
    }

    /**
     * A card operation for the requested cover, with the operation's id as its cid.
     */
    @Override
    public CardOperation cards(CardRequest request, Holder<PackageHeader> header) {
        receive("cards", request, header);
        long cid = request.getOperation() == null ? 0 : request.getOperation().getIdOperation();
        return new CardOperation(request.getCover(), cid, null, null, null);
    }

    @Override
    public CardGoodsResponse cardGoods(int request, Holder<PackageHeader> header) {
        receive("cardGoods", request, header);
        CardGoodsResponse response = new CardGoodsResponse();
        response.setGoods(cardGoods);
        return response;
    }

    /**
     * Ok, with the requested sum as the rest.
     */
    @Override
    public ActivationResult activation(ActivationRequest request, Holder<PackageHeader> header) {
        receive("activation", request, header);
        return new ActivationResult(ActivationResultType.Ok, 0, request.getSum());
    }

    @Override
    public boolean cbcStatus(CbcStatusRequest request, Holder<PackageHeader> header) {
        receive("cbcStatus", request, header);
        return true;
    }

    @Override
    public boolean updateState(UpdateState request, Holder<PackageHeader> header) {
        receive("updateState", request, header);
        return true;
    }

    @Override
    public boolean events(EventRequest request, Holder<PackageHeader> header) {
        receive("events", request, header);
        return true;
    }

    @Override
    public boolean infosNg(DeviceInfoRequest request, Holder<PackageHeader> header) {
        receive("infosNg", request, header);
        return true;
    }

    @Override
    public boolean systemInfo(SystemInfoRequest request, Holder<PackageHeader> header) {
        receive("systemInfo", request, header);
        return true;
    }

    @Override
    public boolean moneyCollectionNg(MoneyCollectionRequest request, Holder<PackageHeader> header) {
        receive("moneyCollectionNg", request, header);
        return true;
    }

    @Override
    public ProcessingResult operation(OperationStub request, Holder<PackageHeader> header) {
        receive("operation", request, header);
        return new ProcessingResult(ProcessingResultType.Ok);
    }

    @Override
    public boolean operations(OperationRequest request, Holder<PackageHeader> header) {
        receive("operations", request, header);
        return true;
    }

    /**
     * One OperationState per operation received in the request.
     */
    @Override
    public OperationResult operationsWithResult(OperationRequest request, Holder<PackageHeader> header) {
        receive("operationsWithResult", request, header);
        OperationState[] states = new OperationState[request.getOperations() == null ? 0 : request.getOperations().length];
        for (int i = 0; i < states.length; i++) {
            states[i] = new OperationState();
        }
        OperationResult result = new OperationResult();
        result.setResults(states);
        return result;
    }

    @Override
    public boolean groupOperations(GroupOperationRequest request, Holder<PackageHeader> header) {
        receive("groupOperations", request, header);
        return true;
    }

    @Override
    public boolean statistics(StatisticsRequest request, Holder<PackageHeader> header) {
        receive("statistics", request, header);
        return true;
    }

    @Override
    public boolean jamm(JammRequest request, Holder<PackageHeader> header) {
        receive("jamm", request, header);
        return true;
    }

    @Override
    public boolean networkStatistics(NetworkStatisticsRequest request, Holder<PackageHeader> header) {
        receive("networkStatistics", request, header);
        return true;
    }

    @Override
    public boolean advStatistic(AdvStatisticRequest request, Holder<PackageHeader> header) {
        receive("advStatistic", request, header);
        return true;
    }

    @Override
    public boolean statusesNg(DeviceStatusRequest request, Holder<PackageHeader> header) {
        receive("statusesNg", request, header);
        return true;
    }

    @Override
    public boolean networks(NetworkDeviceRequest request, Holder<PackageHeader> header) {
        receive("networks", request, header);
        return true;
    }

    @Override
    public boolean commands(CommandResultRequest request, Holder<PackageHeader> header) {
        receive("commands", request, header);
        return true;
    }

    @Override
    public VerifyResult verify(VerifyRequest request, Holder<PackageHeader> header) {
        receive("verify", request, header);
        return verifyResult;
    }

    @Override
    public boolean modem(ModemState request, Holder<PackageHeader> header) {
        receive("modem", request, header);
        return true;
    }

    @Override
    public boolean space(int request, Holder<PackageHeader> header) {
        receive("space", request, header);
        return true;
    }

    /**
     * The number of received operations of the requested service.
     */
    @Override
    public int clientPayments(ClientPaymentRequest request, Holder<PackageHeader> header) {
        receive("clientPayments", request, header);
        int count = 0;
        for (OperationStub op : operations()) {
            if (op.getIdService() == request.getSid()) {
                count++;
            }
        }
        return count;
    }

    @Override
    public BonusResult registerBonus(BonusRequest request, Holder<PackageHeader> header) {
        receive("registerBonus", request, header);
        return new BonusResult();
    }

    /**
     * The sum of the bonuses registered so far for the account.
     */
    @Override
    public int useBonus(String request, Holder<PackageHeader> header) {
        receive("useBonus", request, header);
        int sum = 0;
        for (BonusRequest bonus : received(BonusRequest.class)) {
            if (request != null && request.equals(bonus.getAccount())) {
                sum += bonus.getSum();
            }
        }
        return sum;
    }

    @Override
    public boolean boxInfo(BoxInfoRequest request, Holder<PackageHeader> header) {
        receive("boxInfo", request, header);
        return true;
    }

    @Override
    public boolean boxStatus(BoxStatusRequest request, Holder<PackageHeader> header) {
        receive("boxStatus", request, header);
        return true;
    }

    @Override
    public boolean boxAmount(BoxAmountRequest request, Holder<PackageHeader> header) {
        receive("boxAmount", request, header);
        return true;
    }

    @Override
    public boolean cashTransfers(CashTransferRequest request, Holder<PackageHeader> header) {
        receive("cashTransfers", request, header);
        return true;
    }

    @Override
    public boolean registrationRiskFactors(EnvRiskFactors request, Holder<PackageHeader> header) {
        receive("registrationRiskFactors", request, header);
        return true;
    }
}
