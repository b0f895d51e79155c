/*
 * A mutable JAXB bean for one profile, read and written through its fields. The profile's own
 * currency is held separately from the currency inside each group's cash unit nominal, and nothing
 * here checks that the two agree.
 */
package ru.torteza.cash.unit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A named set of cash unit groups in one currency, with profile flags. It tells which notes and
 * coins are accepted and when.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashUnitProfile")
public class CashUnitProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private short id;
    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "currency")
    private String currency;
    /**
     * Each array entry becomes a repeated "unitsGroups" element. The field stays null, not empty,
     * when the profile was built without groups.
     */
    @XmlElement(name = "unitsGroups")
    private CashUnitGroup[] cashUnitGroups;
    /**
     * A raw short bit set; this class defines no meaning for any bit.
     */
    @XmlAttribute(name = "flags")
    private short flags;

    /**
     * Required by JAXB; id and flags start at zero and the other fields start at null.
     */
    public CashUnitProfile() {
    }

    public short getId() {
        return id;
    }

    public void setId(short id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public CashUnitGroup[] getCashUnitGroups() {
        return cashUnitGroups;
    }

    public void setCashUnitGroups(CashUnitGroup[] cashUnitGroups) {
        this.cashUnitGroups = cashUnitGroups;
    }

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }
}
