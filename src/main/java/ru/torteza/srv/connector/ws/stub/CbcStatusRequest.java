/*
 * Wraps an array of CbcStatus values as one request body; JAXB writes each entry as a repeated
 * statuses element, and the array stays null when the request carries none.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.cbc.CbcStatus;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbcStatusRequest")
public class CbcStatusRequest {

    @XmlElement(name = "statuses")
    private CbcStatus[] statuses;

    public CbcStatus[] getStatuses() {
        return statuses;
    }

    public void setStatuses(CbcStatus[] statuses) {
        this.statuses = statuses;
    }
}
