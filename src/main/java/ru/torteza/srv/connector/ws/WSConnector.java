/*
 * Carries this terminal's calls to the central server as SOAP web service requests. Each remote
 * call takes a server address from the address selector, builds a fresh port and sends a request
 * whose header identifies the terminal. Each port gets a signing handler, gzip headers, optional
 * proxy credentials and an endpoint URL. The constructor must run first: it sets JVM-wide proxy
 * and timeout properties, builds the signature helper and loads the selector with the cached
 * server addresses or the configured one. On success, each call passes the reply header's
 * reference version and remote status to the inherited notifiers and marks the address healthy.
 * Transport and other failures mark the address failed and report the connection as down, while
 * SOAP faults are only logged and rethrown, and private converters map operations, cash keepers,
 * menus, input elements and advanced data to and from the generated stub types.
 */
package ru.torteza.srv.connector.ws;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Holder;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.handler.Handler;
import javax.xml.ws.soap.SOAPFaultException;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;

import ru.torteza.cash.BoxId;
import ru.torteza.cash.Keeper;
import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashBackCard;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.input.model.Data;
import ru.torteza.input.model.FeeSum;
import ru.torteza.input.model.NestedData;
import ru.torteza.input.model.TransactionSum;
import ru.torteza.input.model.advanced.actions.request.RequestData;
import ru.torteza.input.model.advanced.actions.request.Response;
import ru.torteza.operation.ChildOperation;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.operation.OperationState;
import ru.torteza.reference.References;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.reference.adv.AdvStatisticRequest;
import ru.torteza.reference.exchange.CashBoxContent;
import ru.torteza.reference.menu.Menu;
import ru.torteza.reference.menu.MenuItem;
import ru.torteza.reference.menu.MenuKey;
import ru.torteza.reference.menu.MenuKeyLang;
import ru.torteza.reference.point.PointOptions;
import ru.torteza.reference.point.TransportType;
import ru.torteza.reference.service.Service;
import ru.torteza.reference.service.ServiceType;
import ru.torteza.srv.api.card.CardCover;
import ru.torteza.srv.api.card.CardOperation;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.iface.NetworkDevice;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.network.NetworkStatisticsRequest;
import ru.torteza.srv.api.operation.ProcessingResult;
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
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ConnectorConfigurationException;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.Producer;
import ru.torteza.srv.connector.ProxyConfiguration;
import ru.torteza.srv.connector.ServerAddress;
import ru.torteza.srv.connector.ServerInterface;
import ru.torteza.srv.connector.StateWatcher;
import ru.torteza.srv.connector.selector.AddressSelector;
import ru.torteza.srv.connector.ws.security.BasicSecurityException;
import ru.torteza.srv.connector.ws.security.SSLSocketFactory;
import ru.torteza.srv.connector.ws.security.SecurityHandler;
import ru.torteza.srv.connector.ws.security.SignatureAuth;
import ru.torteza.srv.connector.ws.stub.ActivationRequest;
import ru.torteza.srv.connector.ws.stub.BonusRequest;
import ru.torteza.srv.connector.ws.stub.BonusResult;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxAmountRequest;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxInfoRequest;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.BoxStatusRequest;
import ru.torteza.srv.connector.ws.stub.CardGoodsResponse;
import ru.torteza.srv.connector.ws.stub.CardRequest;
import ru.torteza.srv.connector.ws.stub.CashBackCardStub;
import ru.torteza.srv.connector.ws.stub.CashBoxContentStub;
import ru.torteza.srv.connector.ws.stub.CashBoxStub;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.CashTransferRequest;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.CbcStatusRequest;
import ru.torteza.srv.connector.ws.stub.CheckCopyRequest;
import ru.torteza.srv.connector.ws.stub.ChildOperationStub;
import ru.torteza.srv.connector.ws.stub.ClientPaymentRequest;
import ru.torteza.srv.connector.ws.stub.CommandResultRequest;
import ru.torteza.srv.connector.ws.stub.DemandRequest;
import ru.torteza.srv.connector.ws.stub.DeviceInfoRequest;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;
import ru.torteza.srv.connector.ws.stub.DeviceStatusRequest;
import ru.torteza.srv.connector.ws.stub.EventRequest;
import ru.torteza.srv.connector.ws.stub.FindOperationRequest;
import ru.torteza.srv.connector.ws.stub.GroupOperationRequest;
import ru.torteza.srv.connector.ws.stub.GroupOperationStub;
import ru.torteza.srv.connector.ws.stub.JammRequest;
import ru.torteza.srv.connector.ws.stub.KeeperStub;
import ru.torteza.srv.connector.ws.stub.MenuItemStub;
import ru.torteza.srv.connector.ws.stub.MenuKeyLangStub;
import ru.torteza.srv.connector.ws.stub.MenuStub;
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
import ru.torteza.srv.connector.ws.stub.PointOptionsStub;
import ru.torteza.srv.connector.ws.stub.ReferencesStub;
import ru.torteza.srv.connector.ws.stub.RequestStub;
import ru.torteza.srv.connector.ws.stub.SalesConfirmRequest;
import ru.torteza.srv.connector.ws.stub.SalesConfirmStub;
import ru.torteza.srv.connector.ws.stub.ServiceTypeStub;
import ru.torteza.srv.connector.ws.stub.StatisticsRequest;
import ru.torteza.srv.connector.ws.stub.SystemInfoRequest;
import ru.torteza.srv.connector.ws.stub.VerifyRequest;
import ru.torteza.srv.connector.ws.stub.advanced.AdvancedResponse;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;

/**
 * Web service connector
 */
public class WSConnector extends ServerInterface {

    /**
     * Kept after construction because the constructor only copies host and port into system
     * properties; getBusinessService reads the authentication flag, user and password from it on
     * every call to decide whether to add a Proxy-Authorization header.
     */
    private ProxyConfiguration proxy;
    /**
     * Signature helper built once from the point key and the server key of the configuration; each
     * port gets a new SecurityHandler that wraps this same instance, so all requests share one
     * helper.
     */
    private SignatureAuth auth;
    /**
     * Every message of this class goes to the log4j logger named net, so logging for this
     * connector is configured under that name and not under the class name.
     */
    private final Logger log = Logger.getLogger("net");
    /**
     * Point number copied into the header of every outgoing request by createHeader.
     */
    private int point;
    /**
     * Holds the candidate server addresses. Each call takes one with getAddress and later reports
     * back through updateState: false after a successful exchange, true after a transport or other
     * failure, so the selector keeps a per-address error count that getErrorCount can read.
     */
    private final AddressSelector<ServerAddress> addressSelector;
    /**
     * Fixed endpoint path appended after host and port; with scheme https and port 443 the
     * endpoint ends in :443/ws2/BusinessService.
     */
    private static final String PATH = "/ws2/BusinessService";
    /**
     * Hardware id sent as the hwCode field of each request header.
     */
    private long hdwId;
    /**
     * Queried each time a header is built, so the terminal state sent with a request is the state
     * at that moment, not the state at construction.
     */
    private StateWatcher stateWatcher;
    /**
     * Asked for the software version string on every header build; the constructor rejects null,
     * so createHeader calls it without a check.
     */
    private Producer<String> swVersionProducer;
    /**
     * Connection and request timeout in milliseconds. It stays 0 unless the configured timeout
     * lies strictly between 10 and 180 seconds, and 0 tells getBusinessService to leave the port's
     * own timeout settings alone.
     */
    private int timeout;

    /**
     * Rejects a missing connector, proxy, state watcher or version producer configuration before
     * touching any global state. The hardware id parameter is stored as hdwId.
     */
    public WSConnector(ConnConfiguration conf, ProxyConfiguration proxy, long hdwId, int point, StateWatcher stateWatcher, Producer<String> swVersionProducer) throws ConnectorConfigurationException {
        if (conf == null) {
            throw new ConnectorConfigurationException("Конфигурация коннектора не найдена");
        }
        if (proxy == null) {
            throw new ConnectorConfigurationException("Конфигурация proxy не найдена");
        }
        if (stateWatcher == null) {
            throw new ConnectorConfigurationException("StateWatcher");
        }
        if (swVersionProducer == null) {
            throw new ConnectorConfigurationException("swVersionProducer is null");
        }
        this.proxy = proxy;
        this.hdwId = hdwId;
        this.stateWatcher = stateWatcher;
        this.swVersionProducer = swVersionProducer;
        this.point = point;
        // The selector starts empty and is filled further down from the reference cache or,
        // failing that, from the configuration.
        this.addressSelector = new AddressSelector<ServerAddress>();


        // Logs whatever proxy host the process had before this constructor changes the settings.
        log.info("WS proxy=" + System.getProperty("http.proxyHost"));
        // Proxy system properties are JVM-wide. They are cleared first so that a proxy set up by
        // an earlier instance does not carry over when this configuration has none, and whatever
        // is set here applies to every HTTP connection the process opens, not only to this
        // connector.
        System.setProperty("proxySet", "false");
        System.getProperties().remove("http.proxyHost");
        System.getProperties().remove("https.proxyHost");
        System.getProperties().remove("http.proxyPort");
        System.getProperties().remove("https.proxyPort");
        log.info("proxy=" + proxy);
        // The proxy is applied only when it is enabled and both host and port are present; an
        // enabled proxy without a port leaves the process with no proxy at all. The same host and
        // port serve plain and TLS traffic.
        if (proxy.isUseProxy() && proxy.getProxyHost() != null && proxy.getProxyPort() != null) {
            System.setProperty("proxySet", "true");
            System.setProperty("http.proxyHost", proxy.getProxyHost());
            System.setProperty("https.proxyHost", proxy.getProxyHost());
            System.setProperty("http.proxyPort", proxy.getProxyPort());
            System.setProperty("https.proxyPort", proxy.getProxyPort());
        }

        // A BasicSecurityException from building the signature helper is rethrown as a
        // configuration error, so callers of the constructor only deal with
        // ConnectorConfigurationException.
        try {
            auth = new SignatureAuth(conf.getPointKey(), conf.getServerKey());
        } catch (BasicSecurityException ex) {
            throw new ConnectorConfigurationException(ex);
        }

        // Server addresses already received with the references take priority over the host named
        // in the configuration.
        ServerAddress[] addresses = References.getServerAddresses();

        //Если адрес сервера еще не получен
        if (addresses == null || addresses.length == 0) {
            // With no cached addresses a single address is built from the configuration; the
            // constructor arguments are host, https port and http port in that order.
            addresses =new ServerAddress[1];
            addresses[0] = new ServerAddress(conf.getHost(), conf.getHttpsPort(), conf.getHttpPort());
        }
        // Each address is registered with the selector in array order, and each registration is
        // logged.
        for (ServerAddress serverAddress : addresses) {
            log.info("Добавляем адрес : " + serverAddress);
            addressSelector.addAddress(serverAddress);
        }
        // Both bounds are exclusive: a configured 10 or 180 is ignored, while 30 becomes 30000 ms.
        // The value is stored for the per-port request context and is also written to the JVM-wide
        // default connect and read timeouts of the URL connection layer, so it affects other HTTP
        // clients in the process too.
        if (conf.getTimeout() > 10 && conf.getTimeout() < 3 * 60) {
            timeout = conf.getTimeout() * 1000;
            log.info("Установлен таймаут соединения : " + timeout);
            System.setProperty("sun.net.client.defaultConnectTimeout", Integer.toString(timeout));
            System.setProperty("sun.net.client.defaultReadTimeout", Integer.toString(timeout));
        }
    }

    /**
     * The scheme comes from getScheme, so despite the name the port uses https unless the point
     * options select one of the http transport types. Calls that must always use https or always
     * ask for http call getBusinessService directly instead.
     */
    private BusinessService getBusinessServiceHttp(ServerAddress serverAddress) throws ConnectorException {
        return getBusinessService(serverAddress, getScheme());
    }

    /**
     * Builds a new port on every call, loading the WSDL from the resource next to this class. The
     * handler, timeouts, headers and endpoint are therefore set on a port that belongs to this one
     * call only, and nothing from a previous call carries over.
     */
    private BusinessService getBusinessService(ServerAddress serverAddress, String scheme) throws ConnectorException {
        // A fresh SecurityHandler around the shared signature helper is created for each port.
        SecurityHandler handler = new SecurityHandler(auth);
        BusinessServiceService serviceFactory = new BusinessServiceService(this.getClass().getResource("BusinessService.wsdl"));
        BusinessService service = serviceFactory.getBusinessServicePort();

        // The handler list is read, extended and set again; in JAX-WS the binding returns a copy
        // of its chain and only setHandlerChain installs a new one, so leaving out that call would
        // leave the security handler out of the request path.
        List<Handler> list = ((BindingProvider) service).getBinding().getHandlerChain();
        list.add(handler);
        ((BindingProvider) service).getBinding().setHandlerChain(list);

        // Timeouts are set under both the JDK-internal and the standalone JAX-WS property names so
        // that they apply with either runtime; when timeout is 0 the runtime defaults remain.
        if (timeout > 0) {
            ((BindingProvider) service).getRequestContext().put("com.sun.xml.internal.ws.connect.timeout", timeout);
            ((BindingProvider) service).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", timeout);
            ((BindingProvider) service).getRequestContext().put("com.sun.xml.ws.connect.timeout", timeout);
            ((BindingProvider) service).getRequestContext().put("com.sun.xml.ws.request.timeout", timeout);
        }

        // The request asks for gzip in the reply and declares its own body as gzip-encoded.
        Map<String, List<String>> httpHeaders = new HashMap<String, List<String>>();
        httpHeaders.put("Accept-Encoding", Collections.singletonList("gzip"));
        httpHeaders.put("Content-Encoding", Collections.singletonList("gzip"));
        // Proxy credentials are sent only when proxy authentication is on and both user and
        // password are set. The value is Basic followed by Base64 of user, colon, password; user u
        // with password p gives Basic dTpw. The bytes come from the platform default charset.
        if (proxy.isAuthProxy() && proxy.getProxyUser() != null && proxy.getProxyPassword() != null) {
            String encoded = new String(Base64.encodeBase64((proxy.getProxyUser() + ":" + proxy.getProxyPassword()).getBytes()));
            httpHeaders.put("Proxy-Authorization", Collections.singletonList("Basic " + encoded));
        }
        ((BindingProvider) service).getRequestContext().put("javax.xml.ws.http.request.headers", httpHeaders);


        // An address whose http port is 0 offers no plain endpoint, so a request for http is
        // switched to https there.
        String s = scheme;
        if ("http".equals(s) && serverAddress.getHttpPort() == 0) {
            s = "https";
        }

        // The port defaults to the address's main port and is replaced by the http port only when
        // the final scheme is http. For example, http with http port 8080 goes to port 8080, while
        // the same request against an address with http port 0 goes out as https on the main port.
        int port = serverAddress.getPort();
        if ("http".equals(s)) {
            port = serverAddress.getHttpPort();
        }

        // The TLS socket factory and hostname verifier are installed only for https, and only
        // under the JDK-internal property names.
        if ("https".equals(s)) {

            try {
                ((BindingProvider) service).getRequestContext().put(
                        "com.sun.xml.internal.ws.transport.https.client.SSLSocketFactory", SSLSocketFactory.getFactory());
                ((BindingProvider) service).getRequestContext().put(
                        "com.sun.xml.internal.ws.transport.https.client.hostname.verifier", SSLSocketFactory.getVerifier());
            } catch (BasicSecurityException ex) {
                // Failure to get the factory or verifier becomes a ConnectorException; since
                // callers build the port inside their try block, their generic catch then counts
                // it as a failure of the address.
                throw new ConnectorException(ex);
            }
        }
        ((BindingProvider) service).getRequestContext().put(
                "javax.xml.ws.service.endpoint.address", s + "://" + serverAddress.getIp() + ":" + port + PATH);
        // The logged URL is built from the same parts as the endpoint address just set, so it
        // shows exactly where the request goes.
        log.info("URL: " + s + "://" + serverAddress.getIp() + ":" + port + PATH);
        return service;
    }

    /**
     * Следующие методы реализуют интерфейс ServerInterface
     */

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendEvents(Event event[]) throws ConnectorException {
        // The address is chosen before the try block so that every catch block reports the outcome
        // against the same address the request used.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            // The holder starts with this terminal's header and after the call holds the header
            // sent back by the server; the reference version and remote status reported below are
            // read from that returned header.
            Holder<PackageHeader> holder = createHolder();
            EventRequest request = new EventRequest();
            request.setEvents(event);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.events(request, holder);
            // Success handling runs in a fixed order: connection status, reference version, remote
            // status, then the address is marked healthy. If any notifier throws, the generic
            // catch below marks the address failed even though the server answered.
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            // A SOAP fault is an answer from the server, so it is only logged and rethrown, and
            // neither the address error count nor the connection status changes. This catch has to
            // come before the WebServiceException one, because SOAPFaultException is a subclass of
            // it and a later catch would not compile.
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            // A transport-level failure reports the connection as down and counts against this
            // address; the error count is read after the update, so the logged number already
            // includes this failure.
            notifyStatus(true);
            addressSelector.updateState(serverAddress, true);
            log.error("Web service exception, error count " + addressSelector.getErrorCount(serverAddress));
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            // Any other exception, including a ConnectorException from port setup or a runtime
            // error while building the request, is treated like a transport failure and counts
            // against the address.
            log.error("Other error: ", ex);
            notifyStatus(true);
            addressSelector.updateState(serverAddress, true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendStatuses(DeviceStatus[] deviceStatus) throws ConnectorException {
        // Device statuses go to the statusesNg operation as they are, without conversion; the port
        // scheme follows the point's transport setting.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            DeviceStatusRequest request = new DeviceStatusRequest();
            request.setStatuses(deviceStatus);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.statusesNg(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendDeviceInfo(DeviceInfoStub[] deviceInfos) throws ConnectorException {
        // Device infos already arrive as stub objects, so they go into the infosNg request without
        // conversion.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            DeviceInfoRequest request = new DeviceInfoRequest();
            request.setDeviceInfos(deviceInfos);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.infosNg(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendMoneyCollection(MoneyCollection[] moneyCollection) throws ConnectorException {
        // Converts each money collection into a stub with its cash units and sends the batch
        // through moneyCollectionNg.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            MoneyCollectionRequest request = new MoneyCollectionRequest();
            // One stub per collection, at the same index as in the input array.
            MoneyCollectionStub stubs[] = new MoneyCollectionStub[moneyCollection.length];
            for (int i = 0; i < moneyCollection.length; i++) {
                MoneyCollection mc = moneyCollection[i];
                // The keeper's cash units are re-keyed from CashUnit to CashUnitStub. CashUnitStub
                // takes nominal before id, while CashUnit takes id before nominal, so the argument
                // order differs between the two constructors.
                Map<CashUnitStub, Integer> cuStubs = new HashMap<CashUnitStub, Integer>();
                for (CashUnit cu : mc.getKeeper().getCashUnits().keySet()) {
                    // The count is looked up with the original CashUnit key in the same keeper
                    // that supplied the key set.
                    cuStubs.put(new CashUnitStub(cu.getNominal(), cu.getId(), cu.getType()), moneyCollection[i].getKeeper().getCashUnits().get(cu));
                }
                // The stub takes id, date and then last date; getCollections maps back with last
                // date before date for the domain constructor. A collection without a menu user
                // sends a null user id.
                stubs[i] = new MoneyCollectionStub(mc.getId(),
                        mc.getDate(),
                        mc.getLastDate(),
                        mc.getDeviceClass(),
                        mc.getDeviceNum(),
                        mc.getBoxNum(),
                        mc.getType(),
                        mc.getMenuUser() == null ? null : mc.getMenuUser().getId(),
                        cuStubs);
            }
            request.setMoneyCollections(stubs);
            // Money collections always request https, whatever transport type the point options
            // name.
            BusinessService service = getBusinessService(serverAddress, "https");
            boolean result = service.moneyCollectionNg(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendStatistics(Statistics[] statistics) throws ConnectorException {
        // Statistics are passed to the request without conversion and sent over the scheme chosen
        // by the point options.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            StatisticsRequest request = new StatisticsRequest();
            request.setStatistics(statistics);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.statistics(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendAdvStatistics(AdvStatistic[] statistics) throws ConnectorException {
        // Advertising statistics are sent as given through the advStatistic operation; the flow
        // matches the other send calls.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            AdvStatisticRequest request = new AdvStatisticRequest();
            request.setStatistics(statistics);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.advStatistic(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean process(Operation[] operations) throws ConnectorException {
        // Every operation is converted with getOperationStub before the port is built, so a
        // conversion error is raised before anything goes over the network and is reported through
        // the generic catch.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            OperationRequest request = new OperationRequest();
            OperationStub[] stubs = new OperationStub[operations.length];
            for (int i = 0; i < operations.length; i++) {
                stubs[i] = getOperationStub(operations[i]);
            }
            request.setOperations(stubs);
            // Operation batches always request https.
            String scheme = "https";
            BusinessService service = getBusinessService(serverAddress, scheme);
            boolean result = service.operations(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public OperationState[] processWithResult(Operation[] operations) throws ConnectorException {
        // Same conversion and https transport as the boolean batch call, but the reply carries a
        // state for the operations.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            OperationRequest request = new OperationRequest();
            OperationStub[] stubs = new OperationStub[operations.length];
            for (int i = 0; i < operations.length; i++) {
                stubs[i] = getOperationStub(operations[i]);
            }
            request.setOperations(stubs);

            String scheme = "https";
            BusinessService service = getBusinessService(serverAddress, scheme);
            OperationResult result = service.operationsWithResult(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            // A reply without a result array becomes an empty array, so callers get an array
            // rather than null when the server sends no states.
            return result.getResults() == null ? new OperationState[0] : result.getResults();
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ProcessingResult process(Operation operation) throws ConnectorException {
        // Sends one converted operation through the operation call and returns the processing
        // result unchanged; the request always uses https.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            OperationStub request = getOperationStub(operation);

            String scheme = "https";
            BusinessService service = getBusinessService(serverAddress, scheme);
            ProcessingResult result = service.operation(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public ActivationResult acivateCashBackCard(String pin, Sum sum, Sum maxSum, int activationNumber) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            // PIN, sum, maximum sum and activation number go into the activation request
            // unchanged, and the call always requests https.
            ActivationRequest request = new ActivationRequest(pin, sum, maxSum, activationNumber);
            BusinessService service = getBusinessService(serverAddress, "https");
            ActivationResult result = service.activation(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public VerifyResult verify(Service s, Map<String, String> form) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            VerifyRequest request = new VerifyRequest();
            request.setForm(form);
            // Only the id is taken from the service; the form map is sent as given.
            request.setIdService(s.getId());
            BusinessService service = getBusinessServiceHttp(serverAddress);
            VerifyResult result = service.verify(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Asks the server for the card goods of one service, identified by its id; a reply without
     * goods becomes an empty array, so the caller never receives a null array from here.
     */
    @Override
    public CardCover[] getCardCovers(Service s) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            CardGoodsResponse result = service.cardGoods(s.getId(), holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result.getGoods() == null ? new CardCover[0] : result.getGoods();
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Wraps the converted payment and the chosen card cover in one request over https. In this
     * method the reference version and remote status are passed on before the connection status,
     * the reverse of most other calls.
     */
    @Override
    public CardOperation processCard(Operation payment, CardCover cardCover) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            CardRequest request = new CardRequest(getOperationStub(payment), cardCover);
            BusinessService service = getBusinessService(serverAddress, "https");
            CardOperation result = service.cards(request, holder);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            notifyStatus(false);
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Confirms card sales in one batch over https; each confirmation is sent as the converted
     * operation together with the cid of its card operation.
     */
    @Override
    public boolean registerSales(SaleConfirm[] confirms) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            SalesConfirmRequest request = new SalesConfirmRequest();
            SalesConfirmStub[] stubs = new SalesConfirmStub[confirms.length];
            for (int i = 0; i < confirms.length; i++) {
                // Stubs keep the order of the input confirmations.
                stubs[i] = new SalesConfirmStub(getOperationStub(confirms[i].getOperation()), confirms[i].getCardOperation().getCid());
            }
            request.setConfirms(stubs);
            BusinessService service = getBusinessService(serverAddress, "https");
            boolean result = service.registerSales(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public SrvReferences getReferences() throws ConnectorException {
        // Fetches the full reference set and converts it into SrvReferences. Most fields are
        // passed through as returned, while point options, the menu tree and the changed menu
        // items are rebuilt from stub objects.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            ReferencesStub result = service.references(0, holder);
            // Connection status is reported as up right after the reply and again after
            // conversion, just before the header values are passed on.
            notifyStatus(false);
            SrvReferences ref = new SrvReferences();
            ref.setVersion(result.getVersion());
            ref.setDealer(result.getDealer());
            ref.setPoint(result.getPoint());
            ref.setServiceOptions(result.getServiceOptions());
            ref.setMenuItemStates(result.getMenuItemStates());
            ref.setBanners(result.getBanners());
            ref.setMovies(result.getMovies());
            ref.setPromos(result.getPromo());
            ref.setBonuses(result.getBonus());
            ref.setCheckAdvs(result.getCheckAdvs());
            ref.setCommands(result.getCommands());
            ref.setAuth(result.getAuth());
            ref.setUpdateOptions(result.getUpdateOptions());
            ref.setBank(result.getBank());
            ref.setPaymentSystem(result.getPaymentSystem());
            ref.setServerAddresses(result.getServerAddresses());
            ref.setServerUsers(result.getSecretMenuUsers());
            ref.setCurrencyRates(result.getCurrencyRates());
            ref.setWeather(result.getWeather());
            // Exchange and dispense profiles, fraud control rules and geographic areas go through
            // WSHelper; the fields above them are handed over as the reply returns them.
            ref.setExchangeProfile(WSHelper.convert(result.getExchangeProfile()));
            ref.setDispenseProfile(WSHelper.convert(result.getDispenseProfile()));
            ref.setFraudControlRules(WSHelper.creatFCRS(result.getFraudControlRules()));
            ref.setGeographicAreas(WSHelper.creatGA(result.getGeographicAreas()));
            // When the reply has no point options, the result's point options are left unset and
            // none of the option setters below run.
            if (result.getPointOptions() != null) {
                PointOptionsStub pos = result.getPointOptions();
                CashUnit[] units;
                CashUnitStub[] stubs = result.getPointOptions().getUnits();
                // Missing and empty unit lists both become an empty array, so PointOptions always
                // gets a non-null unit array.
                if (stubs != null && stubs.length > 0) {
                    units = new CashUnit[stubs.length];
                    for (int i = 0; i < stubs.length; i++) {
                        units[i] = new CashUnit(stubs[i].getId(), stubs[i].getNominal(), stubs[i].getType());
                    }
                } else {
                    units = new CashUnit[0];
                }
                // The constructor takes the queue, sound, unit and display settings; every other
                // option is set afterwards through ref.getPointOptions(), which must therefore
                // return the instance just passed in.
                ref.setPointOptions(new PointOptions(pos.getQueueSize(), pos.getQueueTimeout(), pos.getQueueScanTimeout(),
                        pos.isPlaySound(), units, pos.isShowCommission(), pos.isShowOutcome(), pos.isPaperWarning(), pos.getTransportType()));
                ref.getPointOptions().setBalanceTimeout(pos.getBalanceTimeout());
                ref.getPointOptions().setUseNightMode(pos.isUseNightMode());
                ref.getPointOptions().setLanguage(pos.getLanguage());
                ref.getPointOptions().setLanguages(pos.getLanguages());
                ref.getPointOptions().setCollectionStrategy(pos.getCollectionStrategy());
                ref.getPointOptions().setCollectionStrategy2(pos.getCollectionStrategy2());
                ref.getPointOptions().setWorkWithBrokenFiscal(pos.isWorkWithBrokenFiscal());
                ref.getPointOptions().setUseFiscalDepartments(pos.isUseFiscalDepartments());
                ref.getPointOptions().setCheckRender(pos.getCheckRender());
                ref.getPointOptions().setInkassRender(pos.getInkassRender());
                ref.getPointOptions().setDisconnectTimeout(pos.getDisconnectTimeout());
                ref.getPointOptions().setConnectTimeout(pos.getConnectTimeout());
                ref.getPointOptions().setRebootTimeout(pos.getRebootTimeout());
                ref.getPointOptions().setGuiMenuTimeout(pos.getGuiMenuTimeout());
                ref.getPointOptions().setGuiProcessTimeout(pos.getGuiProcessTimeout());
                ref.getPointOptions().setMaxPackageSize(pos.getMaxPackageSize());
                ref.getPointOptions().setShowCashback(pos.isShowCashback());
                ref.getPointOptions().setCheckTouchScreen(pos.isCheckTouchScreen());
                ref.getPointOptions().setPrintZreportWhileBufferIsFull(pos.isPrintZreportWhileBufferIsFull());
                ref.getPointOptions().setPrintZreportWhileBufferIsNotSupported(pos.isPrintZreportWhileBufferIsNotSupported());
                ref.getPointOptions().setChangeCoinLimit(pos.getChangeCoinLimit());
                ref.getPointOptions().setChangeRestLimit(pos.getChangeRestLimit());
                ref.getPointOptions().setChangeRestPercent(pos.getChangeRestPercent());
                ref.getPointOptions().setNotConnectedMinute(pos.getNotConnectedMinute());
                ref.getPointOptions().setNotConnectedTry(pos.getNotConnectedTry());
                ref.getPointOptions().setNotPaymentRebootTimeout(pos.getNotPaymentRebootTimeout());
                // The cash unit profile is the only point option that needs conversion through
                // WSHelper.
                ref.getPointOptions().setCashUnitProfile(WSHelper.convert(pos.getCashUnitProfile()));
                ref.getPointOptions().setLockingActions(pos.getLockingActions());
            }

            // A reply without menu stores the menu explicitly as null.
            MenuStub menuStub = result.getMenuItems();
            if (menuStub == null) {
                ref.setMenu(null);
            } else {
                Menu menu = new Menu();
                menu.setIclass(menuStub.getIclass());
                menu.setIface(menuStub.getIface());
                menu.setMenuDesign(menuStub.getMenuDesign());
                MenuKey[] mks;
                // Menu keys stay unset when the stub has none. A key's language map is built only
                // when the stub's map is present and not empty, with the same keys as in the stub.
                if (menuStub.getMenuKeys() != null) {
                    mks = new MenuKey[menuStub.getMenuKeys().length];
                    for (int i = 0; i < menuStub.getMenuKeys().length; i++) {
                        mks[i] = new MenuKey();
                        mks[i].setIdMenuItem(menuStub.getMenuKeys()[i].getIdMenuItem());
                        mks[i].setIdServiceType(menuStub.getMenuKeys()[i].getIdServiceType());
                        mks[i].setName(menuStub.getMenuKeys()[i].getName());
                        mks[i].setLogo(menuStub.getMenuKeys()[i].getLogo());
                        mks[i].setScreenType(menuStub.getMenuKeys()[i].getScreenType());
                        if (menuStub.getMenuKeys()[i].getLangs() != null && !menuStub.getMenuKeys()[i].getLangs().isEmpty()) {
                            Map<String, MenuKeyLang> langs = new HashMap();
                            for (Map.Entry<String, MenuKeyLangStub> l : menuStub.getMenuKeys()[i].getLangs().entrySet()) {
                                MenuKeyLang menuKeyLang = new MenuKeyLang();
                                menuKeyLang.setLang(l.getValue().getLang());
                                menuKeyLang.setName(l.getValue().getName());
                                langs.put(l.getKey(), menuKeyLang);
                            }
                            mks[i].setLangs(langs);
                        }
                        mks[i].setFlags(menuStub.getMenuKeys()[i].getFlags());
                    }
                    menu.setMenuKeys(mks);
                }

                menu.setScreenType(menuStub.getScreenType());
                ServiceType[] st;

                // Each top-level service type is filled by loadChildTypes, which recurses into
                // nested types. Here a missing type list leaves the menu's types unset, whereas
                // inside loadChildTypes it gives an empty array.
                if (menuStub.getTypes() != null) {
                    st = new ServiceType[menuStub.getTypes().length];

                    int i = 0;

                    for (ServiceTypeStub sts : menuStub.getTypes()) {
                        st[i] = new ServiceType();
                        this.loadChildTypes(st[i], sts);
                        i++;
                    }
                    menu.setTypes(st);
                }

                // The rotation interval is copied after the types so the menu is complete before
                // it is stored in the result.
                menu.setServiceRotationInterval(menuStub.getServiceRotationInterval());

                ref.setMenu(menu);
            }

            ref.setPersonalNumbers(result.getPersonalNumbers());

            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            // Banners and movies are pushed to their notifiers only when the reply holds at least
            // one; an empty or missing list triggers no notification.
            if (ref.getBanners() != null && ref.getBanners().length > 0) {
                notifyBanners(ref.getBanners());
            }
            if (ref.getMovies() != null && ref.getMovies().length > 0) {
                notifyMovies(ref.getMovies());
            }
            // Changed menu items are converted like the items inside loadChildTypes, except that
            // no service type is attached to them; units are set only when the stub has some.
            if (result.getChanged() != null && result.getChanged().length > 0) {
                MenuItem[] changed = new MenuItem[result.getChanged().length];
                for (int j = 0; j < result.getChanged().length; j++) {
                    MenuItemStub src = result.getChanged()[j];
                    changed[j] = new MenuItem();
                    changed[j].setCommission(src.getCommission());
                    changed[j].setIdMenuItem(src.getIdMenuItem());
                    changed[j].setHotkeyPosition(src.getHotkeyPosition());
                    changed[j].setFlags(src.getFlags());
                    changed[j].setSortOrder(src.getSortOrder());
                    changed[j].setService(src.getService());
                    changed[j].setHideUnactive(src.isHideUnactive());
                    changed[j].setSchedules(src.getSchedules());
                    if (src.getUnits() != null) {
                        CashUnitStub[] stubs = src.getUnits();
                        CashUnit[] units = new CashUnit[stubs.length];
                        for (int k = 0; k < stubs.length; k++) {
                            units[k] = new CashUnit(stubs[k].getId(), stubs[k].getNominal(), stubs[k].getType());
                        }
                        changed[j].setUnits(units);
                    }
                    changed[j].setIgnoreMinMaxCommission(src.isIgnoreMinMaxCommission());
                    changed[j].setServiceMaskFilename(src.getServiceMaskFilename());
                    changed[j].setLogoAlt(src.getLogoAlt());
                    changed[j].setCashUnitProfile(WSHelper.convert(src.getCashUnitProfile()));
                }
                ref.setChanged(changed);
            }

            // The address is marked healthy only after the whole conversion has finished, so an
            // error in any conversion step counts against the address.
            addressSelector.updateState(serverAddress, false);
            return ref;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Copies one service type stub into the given ServiceType and recurses depth-first into its
     * sub-types, so a single call rebuilds the whole tree below a top-level type; recursion depth
     * equals the depth of that tree.
     */
    public void loadChildTypes(ServiceType to, ServiceTypeStub from) {
        to.setId(from.getId());
        to.setImage(from.getImage());
        to.setLangs(from.getLangs());
        to.setName(from.getName());
        to.setHotkeyPosition(from.getHotkeyPosition());
        to.setInvitation(from.getInvitation());
        to.setSortOrder(from.getSortOrder());
        to.setScreenType(from.getScreenType());
        to.setBlocked(from.getBlocked());
        to.setDesc(from.getDesc());
        to.setStyle(from.getStyle());
        to.setLabel(from.getLabel());
        to.setHidden(from.isHidden());

        // Menu items default to an empty array, so the type's item array is set to a non-null
        // value in every case.
        MenuItem mItems[] = new MenuItem[0];
        if (from.getMenuItems() != null) {
            mItems = new MenuItem[from.getMenuItems().length];
            for (int j = 0; j < mItems.length; j++) {
                mItems[j] = new MenuItem();
                mItems[j].setIdMenuItem(from.getMenuItems()[j].getIdMenuItem());
                mItems[j].setCommission(from.getMenuItems()[j].getCommission());
                mItems[j].setHotkeyPosition(from.getMenuItems()[j].getHotkeyPosition());
                mItems[j].setFlags(from.getMenuItems()[j].getFlags());
                mItems[j].setSortOrder(from.getMenuItems()[j].getSortOrder());
                mItems[j].setHideUnactive(from.getMenuItems()[j].isHideUnactive());
                mItems[j].setSchedules(from.getMenuItems()[j].getSchedules());
                mItems[j].setService(from.getMenuItems()[j].getService());
                // Each item gets a back-reference to the type being filled, so code holding an
                // item can reach its type.
                mItems[j].setServiceType(to);

                // Units are converted only when present; otherwise the item's units are left
                // unset.
                if (from.getMenuItems()[j].getUnits() != null) {
                    CashUnitStub[] stubs = from.getMenuItems()[j].getUnits();
                    CashUnit[] units = new CashUnit[stubs.length];
                    for (int k = 0; k < stubs.length; k++) {
                        units[k] = new CashUnit(stubs[k].getId(), stubs[k].getNominal(), stubs[k].getType());
                    }
                    mItems[j].setUnits(units);
                }

                mItems[j].setIgnoreMinMaxCommission(from.getMenuItems()[j].isIgnoreMinMaxCommission());
                mItems[j].setServiceMaskFilename(from.getMenuItems()[j].getServiceMaskFilename());
                mItems[j].setLogoAlt(from.getMenuItems()[j].getLogoAlt());
                // The cash unit profile of each item goes through WSHelper like the point-level
                // profile.
                mItems[j].setCashUnitProfile(WSHelper.convert(from.getMenuItems()[j].getCashUnitProfile()));
            }

        }
        to.setMenuItems(mItems);

        // Sub-types also default to an empty array, and an empty stub list is treated the same as
        // a missing one.
        ServiceType st[] = new ServiceType[0];

        if (from.getTypes() != null && from.getTypes().length > 0) {
            st = new ServiceType[from.getTypes().length];

            int i = 0;

            for (ServiceTypeStub sts : from.getTypes()) {
                st[i] = new ServiceType();
                // Each child is filled completely before the next sibling is started, and siblings
                // keep the order of the stub array.
                this.loadChildTypes(st[i], sts);
                i++;
            }
        }

        to.setTypes(st);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Date ping() throws ConnectorException {
        // Ping asks for plain http; getBusinessService switches it to https when the chosen
        // address has no http port.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessService(serverAddress, "http");
            // The return value of the ping call is not used; the result of this method is the
            // server date from the returned header.
            service.ping(1, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return holder.value.getServerDate();
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Turns the per-box content map into one CashBoxStub per box id, keeping the order of each
     * box's content list; an empty map gives an empty list.
     */
    private List<CashBoxStub> convert(Map<BoxId, List<CashBoxContent>> boxContent) {
        List<CashBoxStub> cashBoxs = new ArrayList<CashBoxStub>();
        for (Map.Entry<BoxId, List<CashBoxContent>> entry : boxContent.entrySet()) {
            BoxId boxId = entry.getKey();
            ArrayList<CashBoxContentStub> contentStub = new ArrayList<CashBoxContentStub>();
            for (CashBoxContent content : entry.getValue()) {
                CashUnit cu = content.getCashUnit();
                // The stub constructor takes nominal, id, type in that order.
                CashUnitStub cuStub = new CashUnitStub(cu.getNominal(), cu.getId(), cu.getType());
                contentStub.add(new CashBoxContentStub(cuStub, content.getCashUnitCount()));
            }
            CashBoxStub cashBoxStub = new CashBoxStub(
                    boxId.getDeviceClass(),
                    boxId.getDeviceNumber(),
                    boxId.getBoxNumber(),
                    contentStub);
            cashBoxs.add(cashBoxStub);
        }
        return cashBoxs;
    }

    /**
     * Builds the wire form of a single operation: keeper and optional change become KeeperStub
     * objects, input elements are flattened and stripped of tabs and line breaks, and the
     * remaining fields are copied. process, processWithResult, processCard and registerSales all
     * use it.
     */
    private OperationStub getOperationStub(Operation operation) {
        OperationStub request = new OperationStub();
        request.setFeHash(operation.getFeHash());

        KeeperStub keeper = new KeeperStub();
        keeper.setSum(operation.getKeeper().getSum());
        // Cards and cash units are added to the collections returned by the stub's getters and
        // never set back, so this relies on those getters returning the stub's own collections.
        List<CashBackCardStub> cbcStubs = keeper.getCashBackCards();
        for (CashBackCard cbc : operation.getKeeper().getCashBackCards()) {
            cbcStubs.add(new CashBackCardStub(cbc.getNominal(), cbc.getId(), cbc.getRef()));
        }
        Map<CashUnitStub, Integer> cuStubs = keeper.getCashUnits();
        Map<CashUnit, Integer> cashUnits = operation.getKeeper().getCashUnits();
        for (Map.Entry<CashUnit, Integer> entry : cashUnits.entrySet()) {
            CashUnit cu = entry.getKey();
            cuStubs.put(new CashUnitStub(cu.getNominal(), cu.getId(), cu.getType()), entry.getValue());
        }
        // The keeper's cash boxes go through convert, one stub per box id.
        keeper.setCashBoxes(convert(operation.getKeeper().getCashBoxes()));

        // The change keeper is built the same way as the main keeper, but only when the operation
        // has change; otherwise the stub's change stays unset.
        if (operation.getChange() != null) {
            KeeperStub change = new KeeperStub();
            change.setSum(operation.getChange().getSum());
            // cbcStubs and cuStubs are reused to point at the change keeper's collections; what
            // they held before already belongs to the main keeper.
            cbcStubs = change.getCashBackCards();
            for (CashBackCard cbc : operation.getChange().getCashBackCards()) {
                cbcStubs.add(new CashBackCardStub(cbc.getNominal(), cbc.getId(), cbc.getRef()));
            }
            cuStubs = change.getCashUnits();
            Map<CashUnit, Integer> cashUnitsChange = operation.getChange().getCashUnits();
            for (Map.Entry<CashUnit, Integer> entry : cashUnitsChange.entrySet()) {
                CashUnit cu = entry.getKey();
                cuStubs.put(new CashUnitStub(cu.getNominal(), cu.getId(), cu.getType()), entry.getValue());
            }
            change.setCashBoxes(convert(operation.getChange().getCashBoxes()));
            request.setChange(change);
        }
        request.setCheckNumber(operation.getCheckNumber());
        request.setDate(operation.getDate());
        request.setChangeDate(operation.getChangeDate());
        // Input elements are taken from the values of the operation's map, so their order on the
        // wire follows that map's iteration order.
        if (operation.getInputElements() != null) {
            LinkedList<InputElement> ies = new LinkedList<>();
            for (ru.torteza.input.model.InputElement ie : operation.getInputElements().values()) {
                ies.add(createIeStubFromIe(ie));
            }
            // Elements are appended to the stub's existing list instead of replacing it.
            request.getInputElements().addAll(ies);
        }
        request.setForm(operation.getForm());
        request.setViews(operation.getViews());
        request.setTitles(operation.getTitles());
        request.setPaymentTool(operation.getPaymentTool());
        request.setCashlessData(operation.getCashlessData());
        request.setFlags(operation.getFlags());
        // An operation without commission is still sent, with commission id 1 and an error in the
        // log.
        if (operation.getCommission() == null) {
            request.setIdCommission(1);
            log.error("Не указана комиссия");
        } else {
            request.setIdCommission(operation.getCommission().getId());
        }
        request.setIdOperation(operation.getIdOperation());
        // The operation must have a service; a null service throws here, and the calling method
        // reports it through its generic catch.
        request.setIdService(operation.getService().getId());
        request.setKeeper(keeper);
        request.setPinCode(operation.getPinCode());
        request.setPinCodeNominal(operation.getPinCodeNominal());
        request.setSumResult(operation.getSumResult());
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendModemState(ModemState state) throws ConnectorException {
        // The modem state object is sent as it is, with no request wrapper.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.modem(state, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendNetworkDevices(NetworkDevice[] devices) throws ConnectorException {
        // Network devices are wrapped in a request without conversion and sent over the scheme
        // chosen by the point options.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            NetworkDeviceRequest request = new NetworkDeviceRequest();
            request.setDevices(devices);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.networks(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean commandConfirm(CommandResult[] commandResults) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            CommandResultRequest request = new CommandResultRequest();
            // Carriage returns and line feeds are removed from every comment in place, so the
            // caller's CommandResult objects change too; a comment holding two lines joined by
            // CRLF becomes one line with both parts run together.
            for (CommandResult commandResult : commandResults) {
                if (commandResult.getComment() != null)
                    commandResult.setComment(commandResult.getComment().replace("\r","").replace("\n",""));
            }
            request.setCommands(commandResults);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.commands(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean demand(Demand[] demands) throws ConnectorException {
        // Demands are wrapped in a request as given and sent with the usual success and failure
        // handling.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            DemandRequest request = new DemandRequest();
            request.setDemands(demands);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.demand(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendSpace(int space) throws ConnectorException {
        // The space value goes to the server as a plain int, with no request wrapper.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.space(space, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendJamm(JammInfo[] info) throws ConnectorException {
        // Jam information is wrapped in a request without conversion.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            JammRequest request = new JammRequest();
            request.setInfos(info);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.jamm(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public RequestResult request(Service service, Map<String, String> form) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            RequestStub request = new RequestStub();
            request.setForm(form);
            // Only the service id is sent, as sid, together with the form map.
            request.setSid(service.getId());
            // This request always asks for https.
            BusinessService serv = getBusinessService(serverAddress, "https");
            RequestResult result = serv.orequest(request, holder);
            // The header values are passed on before the connection status here, the same order as
            // in processCard.
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            notifyStatus(false);
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public long getBalance(short idPerson) throws ConnectorException {
        // The person id goes out as a short and the balance comes back as a long, both passed
        // through unchanged.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            long result = service.balance(idPerson, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public MoneyCollection[] getCollections() throws ConnectorException {
        // Fetches collections with a fixed argument of 1 and rebuilds each one as a
        // MoneyCollection with its own Keeper.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            MoneyCollectionResponse result = service.getCollectionsNg(1, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            // A null reply, a null array and an empty array all give an empty result array.
            if (result == null || result.getMoneyCollections() == null
                    || result.getMoneyCollections().length == 0) {
                return new MoneyCollection[0];
            }
            MoneyCollection[] res = new MoneyCollection[result.getMoneyCollections().length];
            for (int i = 0; i < res.length; i++) {
                Keeper k = new Keeper();
                MoneyCollectionStub mcs = result.getMoneyCollections()[i];
                Map<CashUnitStub, Integer> cu = mcs.getUnits();

                // All units of one collection go into a single box identified by the stub's device
                // class, device number and box number; BoxId gets these values even when they are
                // null, while the collection itself gets 0 for each null.
                for (Map.Entry<CashUnitStub, Integer> entry : cu.entrySet()) {
                    CashUnitStub cus = entry.getKey();
                    // The stub is read by getter name and passed to CashUnit as id, nominal, type.
                    CashUnit cashUnit = new CashUnit(cus.getId(), cus.getNominal(), cus.getType());
                    k.addCash(new BoxId(mcs.getDeviceClass(), mcs.getDeviceNumber(), mcs.getBoxNumber()),
                            cashUnit,
                            entry.getValue());
                }

                // The domain constructor takes last date before date, the reverse of the stub
                // order used in sendMoneyCollection; the menu user argument is left null.
                res[i] = new MoneyCollection(mcs.getId(),
                        mcs.getLastDate(),                      // Дата последней инкассации
                        mcs.getDate(),                          // Дата этой инкассации
                        k,                                      // Номиналы купюр
                        mcs.getDeviceClass() != null ? mcs.getDeviceClass() : 0,
                        mcs.getDeviceNumber() != null ? mcs.getDeviceNumber() : 0,
                        mcs.getBoxNumber() != null ? mcs.getBoxNumber() : 0,
                        null,
                        mcs.getType());

            }
            return res;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public FindOperationResult findOperation(Short point, Integer checkNumber, String date, String account, int sum) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            // Point and check number are boxed values and are copied into the search request as
            // they come, along with date, account and sum.
            FindOperationRequest req = new FindOperationRequest();
            req.setPoint(point);
            req.setAccount(account);
            req.setCheck(checkNumber);
            req.setDate(date);
            req.setSum(sum);
            FindOperationResult result = service.getOperations(req, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean processGroup(GroupOperation[] operations) throws ConnectorException {
        // Scheme choice for group operations: a non-empty PIN in any operation forces https for
        // the whole batch; otherwise http is used only when the point options name the Http
        // transport, and HttpWithoutOperations still uses https. For example, three operations
        // without PINs under Http go over http, and one PIN among them switches the batch to
        // https.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            GroupOperationRequest request = new GroupOperationRequest();
            GroupOperationStub[] stubs = new GroupOperationStub[operations.length];
            boolean sslFlag = false;
            for (int i = 0; i < operations.length; i++) {
                stubs[i] = getGroupOperationStub(operations[i]);
                // The PIN is checked on the converted stub, that is, the value copied by
                // getGroupOperationStub.
                if (stubs[i].getPinCode() != null && !stubs[i].getPinCode().isEmpty()) {
                    sslFlag = true;
                }
            }
            request.setOperations(stubs);
            String scheme = "https";
            if (!sslFlag) {
                // Point options may not be loaded yet; in that case the https default stays.
                PointOptions po = References.getPointOptions();
                if (po != null && po.getTransportType() == TransportType.Http) {
                    scheme = "http";
                }
            }
            BusinessService service = getBusinessService(serverAddress, scheme);
            boolean result = service.groupOperations(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Converts a group operation the same way getOperationStub converts a single one, and also
     * converts its child operations. It does not copy the change date, cashless data, flags or PIN
     * nominal.
     */
    private GroupOperationStub getGroupOperationStub(GroupOperation operation) {
        GroupOperationStub request = new GroupOperationStub();
        request.setFeHash(operation.getFeHash());

        KeeperStub keeper = new KeeperStub();
        List<CashBackCardStub> cbcStubs = keeper.getCashBackCards();
        Map<CashUnitStub, Integer> cuStubs = keeper.getCashUnits();
        keeper.setSum(operation.getKeeper().getSum());
        for (CashBackCard cbc : operation.getKeeper().getCashBackCards()) {
            cbcStubs.add(new CashBackCardStub(cbc.getNominal(), cbc.getId(), cbc.getRef()));
        }
        Map<CashUnit, Integer> cashUnits = operation.getKeeper().getCashUnits();
        for (Map.Entry<CashUnit, Integer> entry : cashUnits.entrySet()) {
            CashUnit cu = entry.getKey();
            cuStubs.put(new CashUnitStub(cu.getNominal(), cu.getId(), cu.getType()), entry.getValue());
        }
        // Cash boxes of the main keeper go through convert exactly as in getOperationStub.
        keeper.setCashBoxes(convert(operation.getKeeper().getCashBoxes()));

        if (operation.getChange() != null) {
            KeeperStub change = new KeeperStub();
            change.setSum(operation.getChange().getSum());
            cbcStubs = change.getCashBackCards();
            for (CashBackCard cbc : operation.getChange().getCashBackCards()) {
                cbcStubs.add(new CashBackCardStub(cbc.getNominal(), cbc.getId(), cbc.getRef()));
            }
            // As in getOperationStub, cuStubs and cbcStubs are reused for the change keeper's own
            // collections.
            cuStubs = change.getCashUnits();
            Map<CashUnit, Integer> cashUnitsChange = operation.getChange().getCashUnits();
            for (Map.Entry<CashUnit, Integer> entry : cashUnitsChange.entrySet()) {
                CashUnit cu = entry.getKey();
                cuStubs.put(new CashUnitStub(cu.getNominal(), cu.getId(), cu.getType()), entry.getValue());
            }
            change.setCashBoxes(convert(operation.getChange().getCashBoxes()));
            request.setChange(change);
        }
        request.setCheckNumber(operation.getCheckNumber());
        request.setDate(operation.getDate());
        if (operation.getInputElements() != null) {
            LinkedList<InputElement> ies = new LinkedList<>();
            for (ru.torteza.input.model.InputElement ie : operation.getInputElements().values()) {
                ies.add(createIeStubFromIe(ie));
            }
            request.getInputElements().addAll(ies);
        }
        request.setForm(operation.getForm());
        request.setTitles(operation.getTitles());
        request.setViews(operation.getViews());
        // A missing commission again falls back to id 1 with an error in the log.
        if (operation.getCommission() == null) {
            request.setIdCommission(1);
            log.error("Не указана комиссия");
        } else {
            request.setIdCommission(operation.getCommission().getId());
        }
        request.setIdOperation(operation.getIdOperation());
        request.setIdService(operation.getService().getId());
        request.setKeeper(keeper);
        request.setPinCode(operation.getPinCode());
        request.setSumResult(operation.getSumResult());
        request.setPaymentTool(operation.getPaymentTool());
        // Children are converted in list order. Each child carries its service id, outcome sum,
        // form, commission, operation id and check number, plus cleaned input elements, titles and
        // views.
        if (operation.getChildOperations() != null) {
            List<ChildOperationStub> childStubs = new ArrayList<>(operation.getChildOperations().size());
            for (ChildOperation child : operation.getChildOperations()) {
                ChildOperationStub cs = new ChildOperationStub(
                        child.getService().getId(),
                        child.getSumOutcome(),
                        child.getForm(),
                        child.getCommission(),
                        child.getIdOperation(),
                        child.getCheckNumber());
                if (child.getInputElements() != null) {
                    LinkedList<InputElement> ies = new LinkedList<>();
                    for (ru.torteza.input.model.InputElement ie : child.getInputElements().values()) {
                        ies.add(createIeStubFromIe(ie));
                    }
                    cs.getInputElements().addAll(ies);
                }
                cs.setTitles(child.getTitles());
                cs.setViews(child.getViews());
                childStubs.add(cs);
            }
            // Child stubs are set only when the operation has a child list; an empty list gives an
            // empty child list on the stub.
            request.setChilds(childStubs);
        }
        return request;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendNetworkStatistics(NetworkStatistics[] statistics) throws ConnectorException {
        // Network statistics are wrapped and sent without conversion.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            NetworkStatisticsRequest request = new NetworkStatisticsRequest();
            request.setStatistics(statistics);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.networkStatistics(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendActivateStatus(CbcStatus[] status) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            // Cash-back card statuses are wrapped in a status request and sent as given.
            CbcStatusRequest req = new CbcStatusRequest();
            req.setStatuses(status);
            boolean result = service.cbcStatus(req, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean sendUpdateState(UpdateState state) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            // The domain update state is copied into the stub class of the same simple name; the
            // stub type is written with its full name because the imported UpdateState already
            // takes that simple name.
            ru.torteza.srv.connector.ws.stub.UpdateState st = new ru.torteza.srv.connector.ws.stub.UpdateState(state.getType(), state.getState());
            boolean result = service.updateState(st, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Same pattern as the other calls, except that the target address is not logged first; the
     * risk factors object is sent as it is.
     */
    @Override
    public boolean sendEnvRiskFactors(EnvRiskFactors erf) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.registrationRiskFactors(erf, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Operation checkCopy(long idOperation, String pin) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            CheckCopyRequest ccr = new CheckCopyRequest();
            ccr.setIdOperation(idOperation);
            ccr.setPin(pin);
            // The request carries the operation id and the PIN; the reply may list several
            // operations.
            OperationCopyResult result = service.checkCopy(ccr, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            // An empty reply means no copy was found and null is returned, so callers have to
            // handle null.
            if (result == null
                    || result.getOperations() == null
                    || result.getOperations().length == 0) {
                return null;
            }
            Operation res = new Operation();
            // Only the first returned operation is used; further entries are ignored.
            OperationCopy r = result.getOperations()[0];
            res.setCheckNumber(r.getCheckNumber());

            res.setCommission(r.getCommission());
            res.setIdOperation(r.getIdOperation());
            res.setPinCode(r.getPinCode());
            res.setPinCodeNominal(r.getPinCodeNominal());
            res.setService(r.getService());
            res.setSumResult(r.getSumResult());
            res.setPoint(r.getPoint());
            res.setDealer(r.getDealer());
            res.setDate(r.getDate());
            if (r.getInputElements() != null) {
                for (InputElement ieStub : r.getInputElements()) {
                    ru.torteza.input.model.InputElement ie = createIeFromIeStub(ieStub);
                    // Elements are stored under their key, so of two elements with the same key
                    // only the later one remains.
                    res.getInputElements().put(ie.getKey(), ie);
                }
            }
            // Form, titles and views are merged into maps the new Operation already holds, so this
            // relies on Operation creating them non-null.
            if (r.getForm() != null) res.getForm().putAll(r.getForm());
            if (r.getTitles() != null) res.getTitles().putAll(r.getTitles());
            if (r.getViews() != null) res.getViews().putAll(r.getViews());

            return res;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /***
     * {@inheritDoc}
     */
    @Override
    public int getPaymentsAmount(String account, int serviceId, Short pointId, int promoId, int sum, java.util.Date lastPayment) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            ClientPaymentRequest cpr = new ClientPaymentRequest();
            cpr.setAccount(account);
            // A null point is sent as 0.
            cpr.setPoint(pointId == null ? 0 : pointId);
            // The service id is narrowed to short, so ids above 32767 wrap around; 40000 goes out
            // as 40000 - 65536 = -25536.
            cpr.setSid((short) serviceId);
            cpr.setIdPromo(promoId);
            cpr.setSum(sum);
            cpr.setLastPayment(lastPayment);
            int result = service.clientPayments(cpr, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public BonusResult registerBonus(String account, int idBonus, int sum, java.util.Date lastPayment) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            // Account, bonus id, sum and last payment date are copied into the bonus request
            // unchanged, and the bonus result is returned as the server sends it.
            BonusRequest cpr = new BonusRequest();
            cpr.setAccount(account);
            cpr.setIdBonus(idBonus);
            cpr.setSum(sum);
            cpr.setLastPayment(lastPayment);
            BonusResult result = service.registerBonus(cpr, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int useBonus(String account) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            // The account string is sent directly, and the int the server returns is passed back
            // unchanged.
            int result = service.useBonus(account, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Advanced request: the request data is copied into the advanced stub and sent over https, and
     * the reply's server error, service error and converted data are returned together. Failures
     * surface as the advanced-actions ConnectorException, a different type from the one the other
     * methods throw, which is why both types are written with their full names.
     */
    @Override
    public Response<ru.torteza.input.model.Data> request(RequestData data) throws ru.torteza.input.model.advanced.actions.request.ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос advanced по адресу: " + serverAddress);
        try {
            ru.torteza.srv.connector.ws.stub.advanced.RequestData rd = new ru.torteza.srv.connector.ws.stub.advanced.RequestData();
            rd.setServiceId(data.getIdService());
            rd.setParams(data.getParams());
            rd.setFunction(data.getFunction());
            rd.setProviderId(data.getIdProvider());
            Holder<PackageHeader> holder = createHolder();
            BusinessService serv = getBusinessService(serverAddress, "https");
            AdvancedResponse result = serv.arequest(rd, holder);
            // Header values are passed on before the connection status, as in the other https
            // request calls.
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            notifyStatus(false);
            addressSelector.updateState(serverAddress, false);
            ru.torteza.input.model.Data dest = null;
            // A null reply throws this class's ConnectorException inside the try; the generic
            // catch below turns it into the advanced exception and also records it as a failure of
            // the address and of the connection.
            if (result == null) {
                throw new ConnectorException("Advanced response is null.");
            }
            // The data part stays null in the response when the reply carries none.
            if (result.getData() != null) {
                dest = new ru.torteza.input.model.Data();
                fillData(dest, result.getData());
            }
            return new Response(result.getServerError(), result.getServiceError(), dest);
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ru.torteza.input.model.advanced.actions.request.ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ru.torteza.input.model.advanced.actions.request.ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ru.torteza.input.model.advanced.actions.request.ConnectorException(ex);
        }
    }

    /**
     * Recursively copies advanced stub data into the input model. Elements always become a new,
     * non-null list; sum, nested data and fee sum are set only when present, and each nested entry
     * is filled by a recursive call.
     */
    private void fillData(ru.torteza.input.model.Data dest, ru.torteza.srv.connector.ws.stub.advanced.Data source) {
        dest.setElements(new LinkedList<ru.torteza.input.model.InputElement>());
        if (source.getElements() != null) {
            for (InputElement ie : source.getElements()) {
                dest.getElements().add(createIeFromIeStub(ie));
            }
        }
        if (source.getSum() != null) {
            // Only the amount is taken over from the stub's sum.
            dest.setSum(new TransactionSum(source.getSum().getSum()));
        }
        if (source.getData() != null) {
            NestedData nd = new NestedData();
            nd.setId(source.getData().getId());
            // Nested data always gets a list, which stays empty when the stub has no children.
            nd.setData(new LinkedList<ru.torteza.input.model.Data>());
            if (source.getData().getData() != null) {
                for (ru.torteza.srv.connector.ws.stub.advanced.Data newSource : source.getData().getData()) {
                    ru.torteza.input.model.Data newDest = new ru.torteza.input.model.Data();
                    fillData(newDest, newSource);
                    nd.getData().add(newDest);
                }
            }
            dest.setNestedData(nd);
        }
        if (source.getFeeSum() != null) {
            FeeSum feeSum = new FeeSum();
            // Fee, fee name and fee percent are copied one to one.
            feeSum.setFee(source.getFeeSum().getFee());
            feeSum.setFeeName(source.getFeeSum().getFeeName());
            feeSum.setFeePercent(source.getFeeSum().getFeePercent());
            dest.setFeeSum(feeSum);
        }
    }

    @Override
    public boolean sendBoxInfos(BoxInfo[] infos) throws ConnectorException {
        // Box infos are sent as given through the boxInfo operation, with the usual success and
        // failure handling.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BoxInfoRequest request = new BoxInfoRequest();
            request.setBoxInfos(infos);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.boxInfo(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    @Override
    public boolean sendBoxAmounts(BoxAmount[] amounts) throws ConnectorException {
        // Box amounts are sent without conversion; the scheme follows the point's transport
        // setting.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BoxAmountRequest request = new BoxAmountRequest();
            request.setBoxAmounts(amounts);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.boxAmount(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    @Override
    public boolean sendBoxStatuses(BoxStatus[] statuses) throws ConnectorException {
        // Box statuses are wrapped in a request and sent as given.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            BoxStatusRequest request = new BoxStatusRequest();
            request.setBoxStatuses(statuses);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.boxStatus(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    @Override
    public boolean sendTransfers(CashTransfer[] transfers) throws ConnectorException {
        // Cash transfers are passed to the request unchanged and sent through cashTransfers.
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            Holder<PackageHeader> holder = createHolder();
            CashTransferRequest request = new CashTransferRequest();
            request.setTransfers(transfers);
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.cashTransfers(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    @Override
    public boolean sendSystemInfo(SystemInfo[] infos) throws ConnectorException {
        ServerAddress serverAddress = addressSelector.getAddress();
        log.info("Отправляем запрос по адресу: " + serverAddress);
        try {
            // Here the request is built before the holder; neither depends on the other, so the
            // order makes no difference.
            SystemInfoRequest request = new SystemInfoRequest();
            request.setInfos(infos);
            Holder<PackageHeader> holder = createHolder();
            BusinessService service = getBusinessServiceHttp(serverAddress);
            boolean result = service.systemInfo(request, holder);
            notifyStatus(false);
            notifyRefVersion(holder.value.getReferenceVersion());
            notifyRemoteStatus(holder.value.getStatus());
            addressSelector.updateState(serverAddress, false);
            return result;
        } catch (SOAPFaultException ex) {
            log.error(ex.getMessage());
            throw new ConnectorException(ex);
        } catch (WebServiceException ex) {
            log.error("Web service exception: " + ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        } catch (Exception ex) {
            log.error("Other error: ", ex);
            addressSelector.updateState(serverAddress, true);
            notifyStatus(true);
            throw new ConnectorException(ex);
        }
    }

    /**
     * Wraps a newly built header, so each call sends current values and receives the server's
     * header in the same holder.
     */
    private Holder<PackageHeader> createHolder() {
        return new Holder<PackageHeader>(createHeader());
    }

    /**
     * Header fields are read at call time: reference version from the reference cache, terminal
     * state from the watcher and software version from the producer; point and hardware id come
     * from the constructor.
     */
    private PackageHeader createHeader() {
        PackageHeader header = new PackageHeader();
        header.setPoint(point);
        header.setSignature("sign");
        header.setReferenceVersion(References.getVersion());
        header.setTerminalState(stateWatcher.getCurrentState());
        header.setHwCode(hdwId);
        header.setVersion(swVersionProducer.get());
        return header;
    }

    /**
     * Gives http for the Http and HttpWithoutOperations transport types and https otherwise,
     * including when point options are not loaded yet.
     */
    private String getScheme() {
        PointOptions po = References.getPointOptions();
        if (po != null && (po.getTransportType() == TransportType.Http || po.getTransportType() == TransportType.HttpWithoutOperations)) {
            return "http";
        }
        return "https";
    }

    /**
     * Null flags become 0, and a missing original value falls back to the current value: a stub
     * with value 5 and no original value gives an element whose original value is 5.
     */
    private ru.torteza.input.model.InputElement createIeFromIeStub(InputElement ieStub) {
        ru.torteza.input.model.InputElement ie = new ru.torteza.input.model.InputElement();
        ie.setFlags(ieStub.getFlags() == null ? 0 : ieStub.getFlags());
        ie.setKey(ieStub.getKey());
        ie.setKeyTitle(ieStub.getKeyTitle());
        ie.setOriginalValue(ieStub.getOriginalValue() != null ? ieStub.getOriginalValue() : ieStub.getValue());
        ie.setValue(ieStub.getValue());
        ie.setValueTitle(ieStub.getValueTitle());
        return ie;
    }

    /**
     * Every string field is cleaned with clearEscapeSequences before sending; the flags are copied
     * unchanged.
     */
    private InputElement createIeStubFromIe(ru.torteza.input.model.InputElement ie) {
        InputElement ieStub = new InputElement();
        ieStub.setFlags(ie.getFlags());
        ieStub.setKey(clearEscapeSequences(ie.getKey()));
        ieStub.setKeyTitle(clearEscapeSequences(ie.getKeyTitle()));
        ieStub.setOriginalValue(clearEscapeSequences(ie.getOriginalValue()));
        ieStub.setValue(clearEscapeSequences(ie.getValue()));
        ieStub.setValueTitle(clearEscapeSequences(ie.getValueTitle()));
        return ieStub;
    }
    
    /**
     * Removes tab, line feed and carriage return characters anywhere in the string, so
     * "12\t34\r\n" becomes "1234". Null and empty strings are returned unchanged.
     */
    private String clearEscapeSequences(String s) {
        if (s == null || s.isEmpty()) return s;
        return s.replace("\t", "").replace("\n", "").replace("\r","");
    }
    public static final String tmp
            = "/u3+7QAAAAIAAAABAAAAAgANc29mdCBsb2dpYyBjYQAAARtN7GFbAAVYLjUwOQAABJYwggSSMIIDeqADAgECAgkAp8csqJnLMqYwDQYJKoZIhvcNAQEFBQAwgYwxCzAJBgNVBAYTAlJVMQ4wDAYDVQQIEwVBbHRhaTEQMA4GA1UEBxMHQmFybmF1bDETMBEGA1UEChMKU29mdCBMb2dpYzELMAkGA1UECxMCSVQxFjAUBgNVBAMTDVNvZnQgTG9naWMgQ0ExITAfBgkqhkiG9w0BCQEWEmluZm9Ac29mdC1sb2dpYy5ydTAeFw0wODA3MjMwMzEzMjlaFw0yODA3MTgwMzEzMjlaMIGMMQswCQYDVQQGEwJSVTEOMAwGA1UECBMFQWx0YWkxEDAOBgNVBAcTB0Jhcm5hdWwxEzARBgNVBAoTClNvZnQgTG9naWMxCzAJBgNVBAsTAklUMRYwFAYDVQQDEw1Tb2Z0IExvZ2ljIENBMSEwHwYJKoZIhvcNAQkBFhJpbmZvQHNvZnQtbG9naWMucnUwggEiMA0GCSqGSIb3DQEBAQUAA4IBDwAwggEKAoIBAQDRQmNLYYb5bdexVYNxvTTQxtGoD3InQWII0nyQlwrb+KY0UxQ5sCR7AfCpzuJv/0bs7ONgwfKOXsnj6qwfNSyRIaPQeZ968p1LnFHpvGVcYZnPEDG9A2KlzG4fYZnA+sHXi/shHuJLGErKPFT9Fz4u0dLEURnGlwEN7wvpOMoillS1R8B76tOqv0u3jbNuK+BV9QSDZ+lq5kN+HjqYlZjNnA3Zp/Rz9LGoyq3qEz1X8oWCFeH4mffC6lCNdB8+wwh1ajjso1Gmlqv30yxlFGkAMTMTvv4QgLVgSyNQaDIvgo3FvOD5O4fXotN4lfCRWc5mbVFzTYwZ3/0NkURcfnoXAgMBAAGjgfQwgfEwHQYDVR0OBBYEFGjzUaj8TsLWC3Q7yMACYFnOW5BAMIHBBgNVHSMEgbkwgbaAFGjzUaj8TsLWC3Q7yMACYFnOW5BAoYGSpIGPMIGMMQswCQYDVQQGEwJSVTEOMAwGA1UECBMFQWx0YWkxEDAOBgNVBAcTB0Jhcm5hdWwxEzARBgNVBAoTClNvZnQgTG9naWMxCzAJBgNVBAsTAklUMRYwFAYDVQQDEw1Tb2Z0IExvZ2ljIENBMSEwHwYJKoZIhvcNAQkBFhJpbmZvQHNvZnQtbG9naWMucnWCCQCnxyyomcsypjAMBgNVHRMEBTADAQH/MA0GCSqGSIb3DQEBBQUAA4IBAQCyrTuMvWTtrLMkiuTnpGmFeLt/O3QtJpmKLGzGyY4Cb9XoOSx+PL259cvvYCv51+47q1NjhVE/k4mLTh444h9+7P6k6pvNewNmzAXxEUhO44yi/swAiNc4h26GLz/MqOZyYmiglKVXWLcgtHBukwWcTkU7SMWV5vUiJCBvU4lMpbfuuY15x7+S1H2VQ4t8Ph5lIsxWYLn+OL9IzH5lAtgbS6YS+gNMWW8QjtMjgTVPgkOtfV8x1i2fU/X3EPeiwlhH1URVRCd9DNjaXjMGWaydKIqb8VIzQ0P/OTmdlvKz9Vx+XvK2qACphN2i+WbL4l+R2L6iKZumr3dWbquDotZGENMMz4Og0SqQQTEkEwvdY0pY1uo=";
}
