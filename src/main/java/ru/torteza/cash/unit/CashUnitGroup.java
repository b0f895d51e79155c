/*
 * A mutable JAXB bean with field access, so unmarshalling writes the fields directly and the
 * setters are only for code that builds groups by hand. The class holds the flags and window but
 * does not check them; any test for whether a unit is enabled or inside its window has to be done
 * by the caller.
 */
package ru.torteza.cash.unit;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of a cash unit profile: a cash unit with its enabled and secure flags and the time
 * window in which the entry applies.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashUnitGroup")
public class CashUnitGroup implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The unit is written as a nested "unit" element, while the flags and times are attributes of
     * the group.
     */
    @XmlElement(name = "unit")
    private CashUnit cashUnit;
    @XmlAttribute(name = "enable")
    private boolean enable;
    @XmlAttribute(name = "secure")
    private boolean secure;
    /**
     * Either time stays null when its attribute is missing, so readers must allow for an
     * open-ended window.
     */
    @XmlAttribute(name = "startTime")
    private Date startTime;
    @XmlAttribute(name = "endTime")
    private Date endTime;

    /**
     * No-argument constructor for JAXB; the booleans default to false until set.
     */
    public CashUnitGroup() {
    }

    public CashUnit getCashUnit() {
        return cashUnit;
    }

    public void setCashUnit(CashUnit cashUnit) {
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
