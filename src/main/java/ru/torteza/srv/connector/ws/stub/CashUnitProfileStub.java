/*
 * Carries a cash unit profile, that is its id, name, currency, flags and list of unit groups,
 * between the domain CashUnitProfile and XML. The copying constructor converts each domain group
 * through CashUnitGroupStub in the same order, so index i here matches index i of the source; the
 * static convert goes the other way by delegating to WSHelper.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.unit.CashUnitProfile;
import ru.torteza.srv.connector.ws.WSHelper;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashUnitProfile")
public class CashUnitProfileStub implements Serializable {
    @XmlAttribute(name = "id")
    private short id;
    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "currency")
    private String currency;
    @XmlElement(name = "unitsGroups")
    private CashUnitGroupStub[] cashUnitGroups;
    @XmlAttribute(name = "flags")
    private short flags;

    public CashUnitProfileStub() {
    }
    
    public CashUnitProfileStub(CashUnitProfile oth) {
        this.id = oth.getId();
        this.name = oth.getName();
        this.currency = oth.getCurrency();
        
        // When the source has no groups the field stays null rather than becoming an empty array,
        // so JAXB writes no unitsGroups elements and readers must allow for null.
        if (oth.getCashUnitGroups() != null) {
            this.cashUnitGroups = new CashUnitGroupStub[oth.getCashUnitGroups().length];
            for (int i = 0; i < oth.getCashUnitGroups().length; i++) {
                this.cashUnitGroups[i] = new CashUnitGroupStub(oth.getCashUnitGroups()[i]);
            }
        }
        
        this.flags = oth.getFlags();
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

    public CashUnitGroupStub[] getCashUnitGroups() {
        return cashUnitGroups;
    }

    public void setCashUnitGroups(CashUnitGroupStub[] cashUnitGroups) {
        this.cashUnitGroups = cashUnitGroups;
    }

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    /**
     * Gives callers the reverse conversion from the stub type; all of its mapping rules live in
     * WSHelper.
     */
    public static CashUnitProfile convert(CashUnitProfileStub stub) {
        return WSHelper.convert(stub);
    }

    @Override
    public String toString() {
        // Arrays.toString prints each group element in turn and prints null when the profile has
        // no groups.
        return "CashUnitProfileStub{" + "id=" + id + ", name=" + name + ", currency=" + currency + ", cashUnitGroups=" + Arrays.toString(cashUnitGroups) + ", flags=" + flags + '}';
    }
}
