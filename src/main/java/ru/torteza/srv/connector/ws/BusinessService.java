/*
 * Declares the SOAP contract of an endpoint through JAX-WS annotations: each method is one
 * document/literal operation in bare parameter style, so the single request argument becomes the
 * only child of the SOAP body and the return value becomes the only child of the reply body. Every
 * method also takes the same PackageHeader as an in/out SOAP header through a Holder. The
 * implementation reads the caller's header from holder.value and whatever value it leaves there is
 * written into the response header. Element names, actions and namespaces in the annotations form
 * the wire contract, so renaming any of them changes what clients must send.
 */
package ru.torteza.srv.connector.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.ws.Holder;

import ru.torteza.reference.adv.AdvStatisticRequest;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatisticsRequest;
import ru.torteza.srv.api.operation.ProcessingResult;
import ru.torteza.srv.api.oth.FindOperationResult;
import ru.torteza.srv.api.request.RequestResult;
import ru.torteza.srv.api.security.EnvRiskFactors;
import ru.torteza.srv.api.verify.VerifyResult;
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
import ru.torteza.srv.connector.ws.stub.NetworkDeviceRequest;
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
import ru.torteza.srv.connector.ws.stub.advanced.RequestData;

/**
 * Default interface for device communications
 */

@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@WebService(
        name = "Business",
        targetNamespace = "http://soft-logic.ru"

)
public interface BusinessService {

    /**
     * Check server status
     */
    @WebMethod(
            operationName = "ping",
            action = "http://soft-logic.ru/ping"
    )
    @WebResult(
            name = "pingResponse",
            partName = "pingResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public boolean ping(
            @WebParam(
                    name = "pingRequest",
                    partName = "pingRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            int request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * Send balance information
     */

    @WebMethod(
            action = "http://soft-logic.ru/balance",
            operationName = "balance"
    )
    @WebResult(
            name = "balanceResponse",
            partName = "balanceResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public long balance(
            @WebParam(
                    name = "balanceRequest",
                    partName = "balanceRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            short request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * Here the whole request is a bare int, so the body carries a getCollectionsNgRequest element
     * whose text is that number, with no wrapper object around it. The reply is a
     * MoneyCollectionResponse serialized under getCollectionsNgResponse. Because the style is
     * bare, the element name rather than the Java method name is what appears on the wire. A
     * client built against this contract breaks if the element name changes, even when the method
     * keeps its name.
     */
    @WebMethod(
            action = "http://soft-logic.ru/getCollectionsNg",
            operationName = "getCollectionsNg"
    )
    @WebResult(
            name = "getCollectionsNgResponse",
            partName = "getCollectionsNgResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public MoneyCollectionResponse getCollectionsNg(
            @WebParam(
                    name = "getCollectionsNgRequest",
                    partName = "getCollectionsNgRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            int request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * The request type is a connector stub but the result, FindOperationResult, comes from the api
     * layer and is marshalled into getOperationsResponse as it stands. That class therefore has to
     * stay mappable by JAXB, and any field added to or removed from it changes the reply every
     * caller receives. The closing parenthesis sits on the header line here, which does not affect
     * the binding.
     */
    @WebMethod(
            action = "http://soft-logic.ru/getOperations",
            operationName = "getOperations"
    )
    @WebResult(
            name = "getOperationsResponse",
            partName = "getOperationsResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public FindOperationResult getOperations(
            @WebParam(
                    name = "getOperationsRequest",
                    partName = "getOperationsRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            FindOperationRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header);

    /**
     * CheckCopyRequest goes in and OperationCopyResult comes out. As in every method, the header
     * Holder is INOUT: if the implementation never assigns header.value, the incoming
     * PackageHeader is sent back unchanged in the response header. Assigning a new object replaces
     * what the caller sees. Assigning null leaves no header value to return.
     */
    @WebMethod(
            action = "http://soft-logic.ru/checkCopy",
            operationName = "checkCopy"
    )
    @WebResult(
            name = "checkCopyResponse",
            partName = "checkCopyResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public OperationCopyResult checkCopy(
            @WebParam(
                    name = "checkCopyRequest",
                    partName = "checkCopyRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            CheckCopyRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header);

    /**
     * The reply is a primitive boolean, so the implementation cannot return "no value": a response
     * element is always produced, and the caller gets a single true or false with no further
     * detail in the body. Anything richer has to travel in the PackageHeader holder, or as a SOAP
     * fault if the implementation throws.
     */
    @WebMethod(
            action = "http://soft-logic.ru/demand",
            operationName = "demand"
    )
    @WebResult(
            name = "demandResponse",
            partName = "demandResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public boolean demand(
            @WebParam(
                    name = "demandRequest",
                    partName = "demandRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            DemandRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header);

    /**
     * The operation is named orequest, yet its body elements are requestRequest and
     * requestResponse. A client must therefore send requestRequest, because in bare style the body
     * element, not the operation name, is what the message carries. The RequestStub argument is
     * answered with a RequestResult from the api layer.
     */
    @WebMethod(
            action = "http://soft-logic.ru/orequest",
            operationName = "orequest"
    )
    @WebResult(
            name = "requestResponse",
            partName = "requestResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public RequestResult orequest(
            @WebParam(
                    name = "requestRequest",
                    partName = "requestRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            RequestStub request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header);

    /**
     * Operation arequest uses the elements advancedRequest and advancedResponse. Both RequestData
     * and AdvancedResponse come from the stub.advanced subpackage, so their JAXB mappings alone
     * decide the shape of this body. Changes to the other stubs do not affect it.
     */
    @WebMethod(
            action = "http://soft-logic.ru/arequest",
            operationName = "arequest"
    )
    @WebResult(
            name = "advancedResponse",
            partName = "advancedResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public AdvancedResponse arequest(
            @WebParam(
                    name = "advancedRequest",
                    partName = "advancedRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            RequestData request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    @WebMethod(
            action = "http://soft-logic.ru/references",
            operationName = "references"
    )
    @WebResult(
            name = "referencesResponse",
            targetNamespace = "http://soft-logic.ru",
            partName = "referencesResponse"
    )
    public ReferencesStub references(
            @WebParam(
                    name = "referencesRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            int request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header);

    /**
     * A SalesConfirmRequest body is answered with a primitive boolean under registerSalesResponse.
     * The boolean is the only thing the body returns, so any identifiers or amounts the caller
     * needs after this call can only come back through the PackageHeader holder.
     */
    @WebMethod(
            action = "http://soft-logic.ru/registerSales",
            operationName = "registerSales"
    )
    @WebResult(
            name = "registerSalesResponse",
            partName = "registerSalesResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public boolean registerSales(
            @WebParam(
                    name = "registerSalesRequest",
                    partName = "registerSalesRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            SalesConfirmRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * PreBuyRequest maps to PreBuyResult; both are connector stubs, so this operation's whole body
     * shape is defined inside the stub package. The parameter and result element names follow the
     * operation name with Request and Response appended.
     */
    @WebMethod(
            action = "http://soft-logic.ru/preBuy",
            operationName = "preBuy"
    )
    @WebResult(
            name = "preBuyResponse",
            partName = "preBuyResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public PreBuyResult preBuy(
            @WebParam(
                    name = "preBuyRequest",
                    partName = "preBuyRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            PreBuyRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * The result type CardOperation lives in the api.card package and is marshalled directly as
     * cardsResponse rather than through a stub. Its fields and their JAXB mapping are therefore
     * part of this wire contract. The request is the CardRequest stub.
     */
    @WebMethod(
            action = "http://soft-logic.ru/cards",
            operationName = "cards"
    )
    @WebResult(
            name = "cardsResponse",
            partName = "cardsResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public CardOperation cards(
            @WebParam(
                    name = "cardsRequest",
                    partName = "cardsRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            CardRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * Like getCollectionsNg and references, this operation takes a bare int as the entire request.
     * Here it returns a CardGoodsResponse stub under cardGoodsResponse. Since the argument is a
     * primitive, the implementation always receives a number and never null.
     */
    @WebMethod(
            action = "http://soft-logic.ru/cardGoods",
            operationName = "cardGoods"
    )
    @WebResult(
            name = "cardGoodsResponse",
            partName = "cardGoodsResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public CardGoodsResponse cardGoods(
            @WebParam(
                    name = "cardGoodsRequest",
                    partName = "cardGoodsRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            int request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * The ActivationRequest stub is answered with ActivationResult from the api.cbc package. That
     * api class is written to the wire as activationResponse, so its JAXB mapping governs the
     * reply.
     */
    @WebMethod(
            action = "http://soft-logic.ru/activation",
            operationName = "activation"
    )
    @WebResult(
            name = "activationResponse",
            partName = "activationResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public ActivationResult activation(
            @WebParam(
                    name = "activationRequest",
                    partName = "activationRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            ActivationRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * A CbcStatusRequest body returns only a boolean. This operation shares its package prefix
     * with activation's result type, but the two are independent calls: nothing in this contract
     * makes one depend on the other or fixes an order between them.
     */
    @WebMethod(
            action = "http://soft-logic.ru/cbcStatus",
            operationName = "cbcStatus"
    )
    @WebResult(
            name = "cbcStatusResponse",
            partName = "cbcStatusResponse",
            targetNamespace = "http://soft-logic.ru"
    )
    public boolean cbcStatus(
            @WebParam(
                    name = "cbcStatusRequest",
                    partName = "cbcStatusRequest",
                    targetNamespace = "http://soft-logic.ru"
            )
            CbcStatusRequest request,
            @WebParam(
                    name = "packageHeader",
                    partName = "packageHeader",
                    mode = WebParam.Mode.INOUT,
                    header = true,
                    targetNamespace = "http://soft-logic.ru"
            )
            Holder<PackageHeader> header
    );

    /**
     * From here the annotations are written on single lines; they carry the same attributes as the
     * multi-line ones above, including the INOUT SOAP header, so the binding style is unchanged.
     * The body type is UpdateState, whose name lacks the Request suffix, and the reply is a
     * boolean.
     */
    @WebMethod(action = "http://soft-logic.ru/updateState", operationName = "updateState")
    @WebResult(name = "updateStateResponse", partName = "updateStateResponse", targetNamespace = "http://soft-logic.ru")
    public boolean updateState(
            @WebParam(name = "updateStateRequest", partName = "updateStateRequest", targetNamespace = "http://soft-logic.ru")
            UpdateState request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );
    /**
     * The operation is plural, events, but its elements are singular: eventRequest and
     * eventResponse. Clients must use the singular element names. The body is an EventRequest and
     * the reply a boolean.
     */
    @WebMethod(action = "http://soft-logic.ru/events", operationName = "events")
    @WebResult(name = "eventResponse", partName = "eventResponse", targetNamespace = "http://soft-logic.ru")
    public boolean events(
            @WebParam(name = "eventRequest", partName = "eventRequest", targetNamespace = "http://soft-logic.ru")
            EventRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The elements deviceInfoNgRequest and deviceInfoNgResponse do not repeat the operation name
     * infosNg. The body is a DeviceInfoRequest stub and the reply a boolean.
     */
    @WebMethod(action = "http://soft-logic.ru/infosNg", operationName = "infosNg")
    @WebResult(name = "deviceInfoNgResponse", partName = "deviceInfoNgResponse", targetNamespace = "http://soft-logic.ru")
    public boolean infosNg(
            @WebParam(name = "deviceInfoNgRequest", partName = "deviceInfoNgRequest", targetNamespace = "http://soft-logic.ru")
            DeviceInfoRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * Both element names start with a capital S, SystemInfoRequest and SystemInfoResponse, unlike
     * the rest of the contract. XML names are case-sensitive, so a client sending
     * systemInfoRequest would not match this operation.
     */
    @WebMethod(action = "http://soft-logic.ru/systemInfo", operationName = "systemInfo")
    @WebResult(name = "SystemInfoResponse", partName = "SystemInfoResponse", targetNamespace = "http://soft-logic.ru")
    public boolean systemInfo(
            @WebParam(name = "SystemInfoRequest", partName = "SystemInfoRequest", targetNamespace = "http://soft-logic.ru")
            SystemInfoRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The body is a MoneyCollectionRequest stub and the reply a boolean under
     * moneyCollectionNgResponse. Reading collections back goes through getCollectionsNg, which
     * returns the separate MoneyCollectionResponse type; the two operations share no parameter or
     * result type.
     */
    @WebMethod(action = "http://soft-logic.ru/moneyCollectionNg", operationName = "moneyCollectionNg")
    @WebResult(name = "moneyCollectionNgResponse", partName = "moneyCollectionNgResponse", targetNamespace = "http://soft-logic.ru")
    public boolean moneyCollectionNg(
            @WebParam(name = "moneyCollectionNgRequest", partName = "moneyCollectionNgRequest", targetNamespace = "http://soft-logic.ru")
            MoneyCollectionRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * This is the only operation taking an OperationStub. It returns ProcessingResult from the
     * api.operation package, marshalled as operationResponse. The three operations that follow
     * instead take OperationRequest or GroupOperationRequest.
     */
    @WebMethod(action = "http://soft-logic.ru/operation", operationName = "operation")
    @WebResult(name = "operationResponse", partName = "operationResponse", targetNamespace = "http://soft-logic.ru")
    public ProcessingResult operation(
            @WebParam(name = "operationRequest", partName = "operationRequest", targetNamespace = "http://soft-logic.ru")
            OperationStub request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * An OperationRequest body is answered with only a boolean. operationsWithResult accepts the
     * same Java type but reports an OperationResult instead. The Java type alone therefore does
     * not decide which operation a message reaches.
     */
    @WebMethod(action = "http://soft-logic.ru/operations", operationName = "operations")
    @WebResult(name = "operationsResponse", partName = "operationsResponse", targetNamespace = "http://soft-logic.ru")
    public boolean operations(
            @WebParam(name = "operationsRequest", partName = "operationsRequest", targetNamespace = "http://soft-logic.ru")
            OperationRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * This operation takes the same OperationRequest type as operations, but its body element is
     * operationsWithResultRequest. In bare style that distinct element name keeps the two
     * operations apart on the wire. For example, a body of operationsRequest gets a boolean back,
     * while operationsWithResultRequest gets an OperationResult.
     */
    @WebMethod(action = "http://soft-logic.ru/operationsWithResult", operationName = "operationsWithResult")
    @WebResult(name = "operationsWithResultResponse", partName = "operationsWithResultResponse", targetNamespace = "http://soft-logic.ru")
    public OperationResult operationsWithResult(
            @WebParam(name = "operationsWithResultRequest", partName = "operationsWithResultRequest", targetNamespace = "http://soft-logic.ru")
            OperationRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * A GroupOperationRequest stub body is answered with a boolean under groupOperationsResponse.
     */
    @WebMethod(action = "http://soft-logic.ru/groupOperations", operationName = "groupOperations")
    @WebResult(name = "groupOperationsResponse", partName = "groupOperationsResponse", targetNamespace = "http://soft-logic.ru")
    public boolean groupOperations(
            @WebParam(name = "groupOperationsRequest", partName = "groupOperationsRequest", targetNamespace = "http://soft-logic.ru")
            GroupOperationRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * A StatisticsRequest stub body is answered with a boolean. The networkStatistics and
     * advStatistic operations below take request types from other packages, so their bodies are
     * mapped independently of this one.
     */
    @WebMethod(action = "http://soft-logic.ru/statistics", operationName = "statistics")
    @WebResult(name = "statisticsResponse", partName = "statisticsResponse", targetNamespace = "http://soft-logic.ru")
    public boolean statistics(
            @WebParam(name = "statisticsRequest", partName = "statisticsRequest", targetNamespace = "http://soft-logic.ru")
            StatisticsRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * A JammRequest stub body returns a boolean. The element names follow the usual pattern of
     * operation name plus Request or Response.
     */
    @WebMethod(action = "http://soft-logic.ru/jamm", operationName = "jamm")
    @WebResult(name = "jammResponse", partName = "jammResponse", targetNamespace = "http://soft-logic.ru")
    public boolean jamm(
            @WebParam(name = "jammRequest", partName = "jammRequest", targetNamespace = "http://soft-logic.ru")
            JammRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * Unlike most operations, the request type NetworkStatisticsRequest comes from the api.network
     * package rather than the stub package. That api class is therefore read directly from the
     * body and must keep a JAXB mapping.
     */
    @WebMethod(action = "http://soft-logic.ru/networkStatistics", operationName = "networkStatistics")
    @WebResult(name = "networkStatisticsResponse", partName = "networkStatisticsResponse", targetNamespace = "http://soft-logic.ru")
    public boolean networkStatistics(
            @WebParam(name = "networkStatisticsRequest", partName = "networkStatisticsRequest", targetNamespace = "http://soft-logic.ru")
            NetworkStatisticsRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The request type AdvStatisticRequest comes from the ru.torteza.reference.adv package,
     * outside the srv tree used by every other type here. Its mapping is defined there, so changes
     * in that package alter this operation's body.
     */
    @WebMethod(action = "http://soft-logic.ru/advStatistic", operationName = "advStatistic")
    @WebResult(name = "advStatisticResponse", partName = "advStatisticResponse", targetNamespace = "http://soft-logic.ru")
    public boolean advStatistic(
            @WebParam(name = "advStatisticRequest", partName = "advStatisticRequest", targetNamespace = "http://soft-logic.ru")
            AdvStatisticRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The elements deviceStatusNgRequest and deviceStatusNgResponse differ from the operation name
     * statusesNg. The body is a DeviceStatusRequest stub and the reply a boolean.
     */
    @WebMethod(action = "http://soft-logic.ru/statusesNg", operationName = "statusesNg")
    @WebResult(name = "deviceStatusNgResponse", partName = "deviceStatusNgResponse", targetNamespace = "http://soft-logic.ru")
    public boolean statusesNg(
            @WebParam(name = "deviceStatusNgRequest", partName = "deviceStatusNgRequest", targetNamespace = "http://soft-logic.ru")
            DeviceStatusRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The operation networks uses the elements networkDeviceRequest and networkDeviceResponse. Its
     * body is a NetworkDeviceRequest stub and the reply a boolean.
     */
    @WebMethod(action = "http://soft-logic.ru/networks", operationName = "networks")
    @WebResult(name = "networkDeviceResponse", partName = "networkDeviceResponse", targetNamespace = "http://soft-logic.ru")
    public boolean networks(
            @WebParam(name = "networkDeviceRequest", partName = "networkDeviceRequest", targetNamespace = "http://soft-logic.ru")
            NetworkDeviceRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The operation commands carries commandResultRequest and answers with commandResultResponse.
     * The body type is CommandResultRequest, and the reply is a boolean.
     */
    @WebMethod(action = "http://soft-logic.ru/commands", operationName = "commands")
    @WebResult(name = "commandResultResponse", partName = "commandResultResponse", targetNamespace = "http://soft-logic.ru")
    public boolean commands(
            @WebParam(name = "commandResultRequest", partName = "commandResultRequest", targetNamespace = "http://soft-logic.ru")
            CommandResultRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The VerifyRequest stub is answered with VerifyResult from the api.verify package. That api
     * class is written to the wire as verifyResponse, so its JAXB mapping governs the reply.
     */
    @WebMethod(action = "http://soft-logic.ru/verify", operationName = "verify")
    @WebResult(name = "verifyResponse", partName = "verifyResponse", targetNamespace = "http://soft-logic.ru")
    public VerifyResult verify(
            @WebParam(name = "verifyRequest", partName = "verifyRequest", targetNamespace = "http://soft-logic.ru")
            VerifyRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The request element is named modemState, not modemRequest, and the body is ModemState from
     * the api.modem package, read straight off the wire. The reply is a boolean under
     * modemResponse.
     */
    @WebMethod(action = "http://soft-logic.ru/modem", operationName = "modem")
    @WebResult(name = "modemResponse", partName = "modemResponse", targetNamespace = "http://soft-logic.ru")
    public boolean modem(
            @WebParam(name = "modemState", partName = "modemState", targetNamespace = "http://soft-logic.ru")
            ModemState request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * A bare int is the whole request and a boolean the whole reply. This is the same primitive-in
     * pattern as getCollectionsNg, references and cardGoods.
     */
    @WebMethod(action = "http://soft-logic.ru/space", operationName = "space")
    @WebResult(name = "spaceResponse", partName = "spaceResponse", targetNamespace = "http://soft-logic.ru")
    public boolean space(
            @WebParam(name = "spaceRequest", partName = "spaceRequest", targetNamespace = "http://soft-logic.ru")
            int request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * The reply is a primitive int rather than a boolean or object. A value is always present, and
     * a caller cannot tell an explicit zero apart from any other outcome unless the header says
     * more. The body is a ClientPaymentRequest.
     */
    @WebMethod(action = "http://soft-logic.ru/clientPayments", operationName = "clientPayments")
    @WebResult(name = "clientPaymentsResponse", partName = "clientPaymentsResponse", targetNamespace = "http://soft-logic.ru")
    public int clientPayments(
            @WebParam(name = "clientPaymentsRequest", partName = "clientPaymentsRequest", targetNamespace = "http://soft-logic.ru")
            ClientPaymentRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    /**
     * A BonusRequest stub is answered with a BonusResult stub under registerBonusResponse.
     * useBonus below takes only a String and returns an int.
     */
    @WebMethod(action = "http://soft-logic.ru/registerBonus", operationName = "registerBonus")
    @WebResult(name = "registerBonusResponse", partName = "registerBonusResponse", targetNamespace = "http://soft-logic.ru")
    public BonusResult registerBonus(
            @WebParam(name = "registerBonusRequest", partName = "registerBonusRequest", targetNamespace = "http://soft-logic.ru")
            BonusRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );
    /**
     * The request is a plain String, so unlike the primitive-int operations the implementation may
     * receive null or an empty string and must handle both. The reply is a primitive int, always
     * present.
     */
    @WebMethod(action = "http://soft-logic.ru/useBonus", operationName = "useBonus")
    @WebResult(name = "useBonusResponse", partName = "useBonusResponse", targetNamespace = "http://soft-logic.ru")
    public int useBonus(
            @WebParam(name = "useBonusRequest", partName = "useBonusRequest", targetNamespace = "http://soft-logic.ru")
            String request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );
    /**
     * A BoxInfoRequest stub body is answered with a boolean. The annotations follow the same
     * single-line layout as the other box operations, boxStatus and boxAmount.
     */
    @WebMethod(action = "http://soft-logic.ru/boxInfo", operationName = "boxInfo")
    @WebResult(name = "boxInfoResponse", partName = "boxInfoResponse", targetNamespace = "http://soft-logic.ru")
    public boolean boxInfo(
            @WebParam(name = "boxInfoRequest", partName = "boxInfoRequest", targetNamespace = "http://soft-logic.ru")
            BoxInfoRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );
    /**
     * A BoxStatusRequest stub body is answered with a boolean under boxStatusResponse.
     */
    @WebMethod(action = "http://soft-logic.ru/boxStatus", operationName = "boxStatus")
    @WebResult(name = "boxStatusResponse", partName = "boxStatusResponse", targetNamespace = "http://soft-logic.ru")
    public boolean boxStatus(
            @WebParam(name = "boxStatusRequest", partName = "boxStatusRequest", targetNamespace = "http://soft-logic.ru")
            BoxStatusRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );
    /**
     * A BoxAmountRequest stub body is answered with a boolean under boxAmountResponse.
     */
    @WebMethod(action = "http://soft-logic.ru/boxAmount", operationName = "boxAmount")
    @WebResult(name = "boxAmountResponse", partName = "boxAmountResponse", targetNamespace = "http://soft-logic.ru")
    public boolean boxAmount(
            @WebParam(name = "boxAmountRequest", partName = "boxAmountRequest", targetNamespace = "http://soft-logic.ru")
            BoxAmountRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );
    /**
     * A CashTransferRequest stub body is answered with a boolean under cashTransfersResponse.
     */
    @WebMethod(action = "http://soft-logic.ru/cashTransfers", operationName = "cashTransfers")
    @WebResult(name = "cashTransfersResponse", partName = "cashTransfersResponse", targetNamespace = "http://soft-logic.ru")
    public boolean cashTransfers(
            @WebParam(name = "cashTransfersRequest", partName = "cashTransfersRequest", targetNamespace = "http://soft-logic.ru")
            CashTransferRequest request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

    @WebMethod(action = "http://soft-logic.ru/registrationRiskFactors", operationName = "registrationRiskFactors")
    @WebResult(name = "registrationRiskFactorsResponse")
    public boolean registrationRiskFactors(
            @WebParam(name = "registrationRiskFactorsRequest", targetNamespace = "http://soft-logic.ru")
            EnvRiskFactors request,
            @WebParam(name = "packageHeader", partName = "packageHeader", mode = WebParam.Mode.INOUT, header = true, targetNamespace = "http://soft-logic.ru")
            Holder<PackageHeader> header
    );

}
