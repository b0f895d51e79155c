/*
 * Identifies one operation by its numeric id together with a pin string, both sent as XML
 * attributes; an absent id reads back as 0 and an absent pin as null.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckCopyRequest")
public class CheckCopyRequest {

    @XmlAttribute(name = "id")
    private long idOperation;
    @XmlAttribute(name = "pin")
    private String pin;

    public long getIdOperation() {
        return idOperation;
    }

    public void setIdOperation(long idOperation) {
        this.idOperation = idOperation;
    }

    public String getPin() {
        return pin;
    }

    public void setPin(String pin) {
        this.pin = pin;
    }
}
