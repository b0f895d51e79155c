package ru.torteza.srv.connector.ws.stub.advanced;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire form of an advanced request: the service, the provider, the function to call and its
 * parameters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdvancedRequestData")
public class RequestData {

    @XmlAttribute(name = "serviceId")
    private short serviceId;
    @XmlAttribute(name = "providerId")
    private int providerId;
    @XmlAttribute(name = "function")
    private String function;
    /**
     * No annotation, so FIELD access binds the map under its field name.
     */
    private Map<String, String> params;

    public short getServiceId() {
        return serviceId;
    }

    public void setServiceId(short serviceId) {
        this.serviceId = serviceId;
    }

    public int getProviderId() {
        return providerId;
    }

    public void setProviderId(int providerId) {
        this.providerId = providerId;
    }

    public String getFunction() {
        return function;
    }

    public void setFunction(String function) {
        this.function = function;
    }

    public Map<String, String> getParams() {
        return params;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }
}
