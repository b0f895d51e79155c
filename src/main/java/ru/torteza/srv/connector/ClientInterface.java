/*
 * Routes the terminal's traffic to a remote server either right away or through a local queue.
 * Queries such as card covers, verification, ping, balances and bonus calls go straight to the
 * ServerInterface, and its ConnectorException passes on to the caller. The send and put methods
 * only hand data to the Queue for later delivery. process() chooses between the two paths for each
 * operation, and for half-online services it falls back to the queue when the server call fails.
 * Cash-back card activation mixes both: it calls the server, then records the outcome in the
 * queue. Both collaborators are fixed at construction and shared by all calls.
 */
package ru.torteza.srv.connector;

import java.util.Date;
import java.util.List;
import java.util.Map;

import ru.torteza.cash.Sum;
import ru.torteza.input.model.Data;
import ru.torteza.input.model.advanced.actions.request.RequestData;
import ru.torteza.input.model.advanced.actions.request.Response;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.Service;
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
import ru.torteza.srv.api.request.RequestResult;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.status.UpdateState;
import ru.torteza.srv.api.verify.VerifyResult;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.ws.stub.BonusResult;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;
import ru.torteza.srv.queue.Queue;

/**
 * Интерфейс работы с коннектором
 */
public class ClientInterface implements OnlineInterface {

    /**
     * Target of every call that needs an immediate answer from the server.
     */
    private ServerInterface si;
    /**
     * Holds data for deferred delivery; the same instance is also handed out by getQueue().
     */
    private Queue queue;

    public ClientInterface(ServerInterface si, Queue queue) {
        // Both checks fail fast, so no method below has to guard against a missing server or
        // queue.
        if (si == null) {
            throw new IllegalArgumentException("Нуждаюсь в ServerInterface");
        }
        if (queue == null) {
            throw new IllegalArgumentException("Нуждаюсь в Queue");
        }
        this.si = si;
        this.queue = queue;
    }

    @Override
    public CardCover[] getCardCovers(Service service) throws ConnectorException {
        return si.getCardCovers(service);
    }

    @Override
    public CardOperation processCard(Operation op, CardCover coverLogo) throws ConnectorException {
        return si.processCard(op, coverLogo);
    }

    @Override
    public ActivationResult acivateCashBackCard(String pan, Sum in, Sum out, int idFiscalIssue) throws ConnectorException {
        try {
            ActivationResult res = si.acivateCashBackCard(pan, in, out, idFiscalIssue);
            // Only an Ok activation is recorded, as a successful status carrying the remaining
            // balance; any other error code queues nothing, and the result is just returned.
            if (res.getError() == ActivationResultType.Ok) {
                queue.putCbcStatus(new CbcStatus(pan, true, res.getRest(), idFiscalIssue));
            }
            return res;
        } catch (ConnectorException ex) {
            // A connector failure still leaves a trace: an unsuccessful status with no balance is
            // queued before the exception is rethrown.
            queue.putCbcStatus(new CbcStatus(pan, false, null, idFiscalIssue));
            throw ex;
        }
    }

    @Override
    public ProcessingResult process(Operation op) throws ConnectorException {
        // A null operation yields null without touching the queue or the server.
        if (op == null) {
            return null;
        }
        // Flag 1024 forces online processing, flag 0x40 forces queueing
        if (
                op.getService().getProcessingType() == null
                        || op.getService().getProcessingType() == ProcessingType.Offline
                        || (op.getSumResult().getOut().isEmpty() && !op.hasFlag(1024))
                        || (op.getFlags() & 0x40) > 0) {
            // Reached when the service has no processing type or is Offline, when the output sum
            // is empty and flag 1024 is absent, or when bit 0x40 is set. Example: flags 0x440 with
            // an empty output sum fail the third test because 0x400 is 1024, yet the 0x40 bit
            // still sends the operation here. The Ok result means the operation was queued, not
            // confirmed by the server.
            queue.putOperation(op);
            return new ProcessingResult(ProcessingResultType.Ok);
        } else {
            try {
                return si.process(op);
            } catch (ConnectorException ex) {
                // Only a HalfOnline service falls back to the queue after a failed online attempt,
                // and it still reports Ok; for any other type the exception reaches the caller.
                if (op.getService().getProcessingType() == ProcessingType.HalfOnline) {
                    queue.putOperation(op);
                    return new ProcessingResult(ProcessingResultType.Ok);
                } else {
                    throw ex;
                }
            }

        }
    }

    public void sendGroupOperation(GroupOperation groupOperation) {
        // A null group operation is dropped silently.
        if (groupOperation != null) {
            queue.putGroupOperation(groupOperation);
        }
    }

    @Override
    public VerifyResult verify(Service service, Map<String, String> attributes) throws ConnectorException {
        return si.verify(service, attributes);
    }

    public RequestResult request(Service service, Map<String, String> attributes, boolean http) throws ConnectorException {
        // When http is false the server is not contacted, and a fresh result with error code 0 is
        // returned.
        if (http) {
            return si.request(service, attributes);
        } else {
            RequestResult rr = new RequestResult();
            rr.setError(0);
            return rr;
        }
    }

    /**
     * Queues unconditionally, bypassing the online/offline choice made in process().
     */
    public void putOperation(Operation operation) {
        queue.putOperation(operation);
    }

    public void sendEvent(Event... events) {
        queue.putEvent(events);
    }

    public void sendModemState(ModemState modemState) {
        queue.putModemState(modemState);
    }

    public void sendNetworkDevices(NetworkDevice[] networkDevices) {
        queue.putNetworkDevices(networkDevices);
    }

    public void sendStatus(DeviceStatus deviceStatus) {
        queue.putDeviceStatus(deviceStatus);
    }

    public void sendBoxInfo(BoxInfo boxInfo) {
        queue.putBoxInfo(boxInfo);
    }

    public void sendBoxStatus(BoxStatus boxStatus) {
        queue.putBoxStatus(boxStatus);
    }

    public void sendBoxAmount(BoxAmount boxAmount) {
        queue.putBoxAmounts(boxAmount);
    }

    public void sendMoneyCollection(MoneyCollection mc) {
        queue.putMoneyCollection(mc);
    }

    public void sendStatistics(Statistics statistics) {
        queue.putStatistics(statistics);
    }

    public void sendCardSaleConfirm(SaleConfirm saleConfirm) {
        queue.putSaleConfirm(saleConfirm);
    }

    public void send(DeviceInfoStub deviceInfo) {
        queue.putDeviceInfo(deviceInfo);
    }

    public void send(CommandResult commandResult) {
        queue.putCommandResult(commandResult);
    }

    public void putDemand(Demand d) {
        queue.putDemand(d);
    }

    public void putTransfers(List<CashTransfer> transfers) {
        queue.putTransfers(transfers);
    }

    public boolean sendServiceDemand(int id, short idService, String d) throws ConnectorException {
        // Unlike putDemand, this wraps one demand in a single-element array, sends it to the
        // server at once and returns the server's answer.
        Demand[] da = new Demand[1];
        da[0] = new Demand(id, idService, d);
        return si.demand(da);
    }

    public void sendSpace(int space) {
        queue.setDiskSpace(space);
    }

    public void sendJamm(JammInfo mi) {
        queue.putJamm(mi);
    }

    public void sendNetworStatistics(NetworkStatistics ns) {
        queue.putNetworkStatistics(ns);
    }

    public void sendUpdateState(UpdateState u) {
        queue.putUpdateState(u);
    }

    public void sendAdvStatistics(List<AdvStatistic> statisticList) {
        queue.putAdvStatistics(statisticList);
    }

    @Override
    public Date ping() throws ConnectorException {
        return si.ping();
    }

    @Override
    public long getBalance(short idService) throws ConnectorException {
        return si.getBalance(idService);
    }

    @Override
    public MoneyCollection[] getCollections() throws ConnectorException {
        return si.getCollections();
    }

    /**
     * Gives callers direct access to the same queue this class writes to.
     */
    public Queue getQueue() {
        return queue;
    }

    @Override
    public Operation checkCopy(long opId, String cid) throws ConnectorException {
        return si.checkCopy(opId, cid);
    }

    @Override
    public Response<Data> request(RequestData data)
            throws ru.torteza.input.model.advanced.actions.request.ConnectorException {
        // This overload throws the request package's own ConnectorException, which is passed
        // through unchanged.
        return si.request(data);
    }

    @Override
    public FindOperationResult findOperation(Short service, Integer opId, String cont, String pan, int amount) throws ConnectorException {
        return si.findOperation(service, opId, cont, pan, amount);
    }

    @Override
    public int getPaymentsAmount(String userCode, int sbId, Short pointId, int bonusId, int serviceGroup, Date bonusEndDate) throws ConnectorException {
        return si.getPaymentsAmount(userCode, sbId, pointId, bonusId, serviceGroup, bonusEndDate);
    }

    @Override
    public BonusResult registerBonus(String userCode, int sbId, int bonusId, Date opDate) throws ConnectorException {
        return si.registerBonus(userCode, sbId, bonusId, opDate);
    }

    @Override
    public int useBonus(String userCode) throws ConnectorException {
        return si.useBonus(userCode);
    }
}
