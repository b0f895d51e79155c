/*
 * Serializable, JAXB-mapped status of one CashBack card, passed in arrays to sendActivateStatus.
 * The pin, the activated flag and the activation number are attributes and the Sum is a child
 * element.
 */
package ru.torteza.srv.api.cbc;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CbcStatus")
public class CbcStatus implements Serializable{
    static  final long serialVersionUID = 8135405031456748944L;
    @XmlAttribute(name = "pin")
    private String pin;
    @XmlAttribute(name = "activated")
    private boolean activated;
    @XmlAttribute(name = "number")
    private Integer activationNumber;

    @XmlElement(name = "sum")
    private Sum sum;

    public CbcStatus() {
    }

    /**
     * Argument order differs from field order: sum comes before activationNumber, so callers must
     * pass them in that order.
     */
    public CbcStatus(String pin, boolean activated, Sum sum, int activationNumber) {
        this.pin = pin;
        this.activated = activated;
        this.sum = sum;
        this.activationNumber = activationNumber;
    }

    public boolean isActivated() {
        return activated;
    }

    public String getPin() {
        return pin;
    }

    public Sum getSum() {
        return sum;
    }

    @Override
    public String toString(){
        return "CbcStatus[pin="+pin+",activated="+activated+",sum="+sum+']';
    }
}
