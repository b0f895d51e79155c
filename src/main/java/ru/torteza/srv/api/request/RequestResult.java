package ru.torteza.srv.api.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Server's answer to a service request: an error code, 0 on success.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestResult")
public class RequestResult {

    @XmlAttribute(name = "error")
    private int error;

    public int getError() {
        return error;
    }

    public void setError(int error) {
        this.error = error;
    }
}
