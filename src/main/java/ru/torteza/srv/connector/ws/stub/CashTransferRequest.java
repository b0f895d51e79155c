/*
 * Wraps an array of CashTransfer records as one request body; JAXB writes each array entry as a
 * repeated transfers element, and a request with none leaves the field null rather than empty.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashTransferRequest")
public class CashTransferRequest {

    @XmlElement(name = "transfers")
    private CashTransfer[] transfers;

    public CashTransfer[] getTransfers() {
        return transfers;
    }

    public void setTransfers(CashTransfer[] transfers) {
        this.transfers = transfers;
    }

}
