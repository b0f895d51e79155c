/*
 * Carries one record of banknotes moved from one box of a device to another, in a form JAXB binds
 * field by field to XML attributes with short names. Callers fill it either through the all-fields
 * constructor or through the no-argument constructor plus setters, which JAXB itself uses when
 * reading XML; the getters and toString only read the fields back.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the private fields directly, so the getters and setters
 * play no part in the XML mapping and renaming a field does not change its wire name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashTransfer")
public class CashTransfer implements Serializable {

    /**
     * Fixed version for Java serialization; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "time")
    private Date time;
    /**
     * Each name given here is the XML attribute name, so dc, dn, bnf, bnt, cid and cnt must stay
     * as they are even if the Java names change; an absent attribute leaves its primitive field at
     * 0.
     */
    @XmlAttribute(name = "dc")
    private short deviceClass;      // тип устройства
    @XmlAttribute(name = "dn")
    private short deviceNumber;     // номер устройства
    @XmlAttribute(name = "bnf")
    private short boxFrom;          // номер кассеты
    @XmlAttribute(name = "bnt")
    private short boxTo;            // номер кассеты
    @XmlAttribute(name = "cid")
    private int cashUnitId;         // номинал перенесённой купюры
    @XmlAttribute(name = "cnt")
    private int count;              // количество

    /**
     * Left empty so JAXB can create an instance before filling the fields from XML.
     */
    public CashTransfer() {
    }

    public CashTransfer(Date time, short deviceClass, short deviceNumber, short boxFrom, short boxTo, int cashUnitId, int count) {
        this.time = time;
        this.deviceClass = deviceClass;
        this.deviceNumber = deviceNumber;
        this.boxFrom = boxFrom;
        this.boxTo = boxTo;
        this.cashUnitId = cashUnitId;
        this.count = count;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }

    public short getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(short deviceClass) {
        this.deviceClass = deviceClass;
    }

    public short getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(short deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public short getBoxFrom() {
        return boxFrom;
    }

    public void setBoxFrom(short boxFrom) {
        this.boxFrom = boxFrom;
    }

    public short getBoxTo() {
        return boxTo;
    }

    public void setBoxTo(short boxTo) {
        this.boxTo = boxTo;
    }

    public int getCashUnitId() {
        return cashUnitId;
    }

    public void setCashUnitId(int cashUnitId) {
        this.cashUnitId = cashUnitId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "CashTransfer{" + "time=" + time + ", deviceClass=" + deviceClass + ", deviceNumber=" + deviceNumber + ", boxFrom=" + boxFrom + ", boxTo=" + boxTo + ", cashUnitId=" + cashUnitId + ", count=" + count + '}';
    }

}
