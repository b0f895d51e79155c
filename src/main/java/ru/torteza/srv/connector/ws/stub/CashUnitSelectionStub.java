/*
 * Describes a choice among cash units: a set of units written as repeated set elements, plus a
 * default count as an attribute. It has no constructors or logic of its own.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashUnitSelection")
public class CashUnitSelectionStub {

    /**
     * Membership follows CashUnitStub's identity equality, since that class defines no equals or
     * hashCode, so stubs with equal values stay separate entries.
     */
    @XmlElement(name = "set")
    private Set<CashUnitStub> denominationSet;
    @XmlAttribute(name = "count")
    private int defaultCount;

    public Set<CashUnitStub> getDenominationSet() {
        return denominationSet;
    }

    public void setDenominationSet(Set<CashUnitStub> denominationSet) {
        this.denominationSet = denominationSet;
    }

    public int getDefaultCount() {
        return defaultCount;
    }

    public void setDefaultCount(int defaultCount) {
        this.defaultCount = defaultCount;
    }

    @Override
    public String toString() {
        return "DenominationSelectionStub{" + "denominationSet=" + denominationSet + ", defaultCount=" + defaultCount + '}';
    }
}
