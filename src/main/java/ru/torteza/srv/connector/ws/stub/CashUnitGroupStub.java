/*
 * Holds one cash unit with enable and secure flags and an optional start and end time, as the XML
 * form of a domain CashUnitGroup. The copying constructor turns a CashUnitGroup into this shape,
 * building a new CashUnitStub from the group's unit and copying the flags and times; the
 * no-argument constructor and setters serve JAXB when reading XML.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.unit.CashUnit;
import ru.torteza.cash.unit.CashUnitGroup;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashUnitGroup")
public class CashUnitGroupStub implements Serializable {

    @XmlElement(name = "unit")
    private CashUnitStub cashUnit;        // тип и номинал купюры
    @XmlAttribute(name = "enable")
    private boolean enable;
    @XmlAttribute(name = "secure")
    private boolean secure;
    @XmlAttribute(name = "startTime")
    private Date startTime;
    @XmlAttribute(name = "endTime")
    private Date endTime;

    public CashUnitGroupStub() {
    }

    /**
     * oth must not be null, since it is read without a check. A group without a cash unit yields a
     * null unit field, which JAXB leaves out of the XML.
     */
    public CashUnitGroupStub(CashUnitGroup oth) {
        if (oth.getCashUnit() != null) {
            CashUnit cu = oth.getCashUnit();
            this.cashUnit = new CashUnitStub(cu.getNominal(),cu.getId(),cu.getType());
        } else 
            this.cashUnit = null;
        
        this.enable = oth.isEnable();
        this.secure = oth.isSecure();
        // The Date objects are shared with the source group, not copied, so later changes to them
        // show in both.
        this.startTime = oth.getStartTime();
        this.endTime = oth.getEndTime();
    }

    public CashUnitStub getCashUnit() {
        return cashUnit;
    }

    public void setCashUnit(CashUnitStub cashUnit) {
        this.cashUnit = cashUnit;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isSecure() {
        return secure;
    }

    public void setSecure(boolean secure) {
        this.secure = secure;
    }

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

}
