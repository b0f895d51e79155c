package ru.torteza.srv.connector.ws;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

/**
 * Фабрика клиентских портов сервиса BusinessService, построенная по его WSDL.
 */
@WebServiceClient(name = "BusinessServiceService", targetNamespace = "http://soft-logic.ru")
public class BusinessServiceService extends Service {

    private static final QName SERVICE = new QName("http://soft-logic.ru", "BusinessServiceService");
    private static final QName PORT = new QName("http://soft-logic.ru", "BusinessServicePort");

    public BusinessServiceService(URL wsdlLocation) {
        super(wsdlLocation, SERVICE);
    }

    /**
     * Новый порт; адрес сервера задается в его контексте запроса.
     */
    @WebEndpoint(name = "BusinessServicePort")
    public BusinessService getBusinessServicePort() {
        return super.getPort(PORT, BusinessService.class);
    }
}
