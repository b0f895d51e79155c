/*
 * Pairs one cash unit, written as a nested unit element, with a count written as an attribute; it
 * has only the implicit no-argument constructor, so values come from the setters or from JAXB.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashUnitCount")
public class CashUnitCount {
    @XmlElement(name = "unit")
    private CashUnitStub unit;
    @XmlAttribute(name = "count")
    private int count;

    public CashUnitStub getUnit() {
        return unit;
    }

    public int getCount() {
        return count;
    }

    public void setUnit(CashUnitStub unit) {
        this.unit = unit;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public String toString() {
        return "PayoutProfileStub{" + ", unit=" + unit + ", count=" + count + '}';
    }

}
