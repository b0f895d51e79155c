/*
 * Records an amount for one box of a device and marshals every value as an XML attribute. The
 * TYPE_ constants give the values for operationType, which defaults to TYPE_STORE. Only
 * deviceClass has a setter, so the other values come from the constructor or from JAXB.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxAmount")
public class BoxAmount implements Serializable {

    @XmlAttribute(name = "class")
    private short deviceClass;

    @XmlAttribute(name = "deviceNumber")
    private final short deviceNumber = 0;

    @XmlAttribute(name = "boxNumber")
    private short boxNumber = 0;

    public static final int TYPE_STORE = 0;

    public static final int TYPE_ADD = 1;

    public static final int TYPE_RESET = 2;

    public static final int TYPE_OPERATION = 3;

    @XmlAttribute(name = "type")
    private int operationType = TYPE_STORE;

    @XmlAttribute(name = "amount")
    private final short amount;

    /**
     * JAXB uses this no-arg constructor; it has to delegate because amount is final and must be
     * assigned, here to zero with TYPE_STORE.
     */
    private BoxAmount() {
        this((short) 0, (short) 0, TYPE_STORE, (short) 0);
    }

    /**
     * operationType is not checked against the TYPE_ constants, so any int is stored.
     */
    public BoxAmount(short deviceClass, short boxNumber, int operationType, short amount) {
        this.deviceClass = deviceClass;
        this.boxNumber = boxNumber;
        this.operationType = operationType;
        this.amount = amount;
    }


    public short getDeviceClass() {
        return deviceClass;
    }

    /**
     * Takes a boxed Short and unboxes it into the short field, so a null argument throws
     * NullPointerException.
     */
    public void setDeviceClass(Short deviceClass) {
        this.deviceClass = deviceClass;
    }

    public short getDeviceNumber() {
        return deviceNumber;
    }

    public short getBoxNumber() {
        return boxNumber;
    }

    public short getAmount() {
        return amount;
    }


    public int getOperationType() {
        return operationType;
    }

    @Override
    public String toString() {
        return "BoxAmount{" +
                "deviceClass=" + deviceClass +
                ", deviceNumber=" + deviceNumber +
                ", boxNumber=" + boxNumber +
                ", operationType=" + operationType +
                ", amount=" + amount +
                '}';
    }
}
