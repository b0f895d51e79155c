/*
 * Carries the outcome of a request as two integer error codes, written as the server and service
 * attributes, plus an optional Data payload. Absent attributes unmarshal as 0, and the
 * two-argument constructor sets only the codes, so data stays null until setData is called.
 */
package ru.torteza.srv.connector.ws.stub.advanced;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdvancedResponse")
public class AdvancedResponse implements Serializable {

    static final long serialVersionUID = 2440727064982518595L;

    @XmlAttribute(name = "server")
    private int serverError;
    @XmlAttribute(name = "service")
    private int serviceError;
    @XmlElement(name = "data")
    private Data data;

    public AdvancedResponse() {
    }

    /**
     * Used when only the error state matters. data is left null, and toString then prints
     * data=null.
     */
    public AdvancedResponse(int serverError, int serviceError) {
        this.serverError = serverError;
        this.serviceError = serviceError;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public int getServerError() {
        return serverError;
    }

    public void setServerError(int serverError) {
        this.serverError = serverError;
    }

    public int getServiceError() {
        return serviceError;
    }

    public void setServiceError(int serviceError) {
        this.serviceError = serviceError;
    }

    /**
     * The label reads Response rather than the class name. Data does not override toString, so the
     * payload shows only as its type and identity hash.
     */
    @Override
    public String toString() {
        return "Response{" +
                "serverError=" + serverError +
                ", serviceError=" + serviceError +
                ", data=" + data +
                '}';
    }
}
