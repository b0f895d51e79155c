/*
 * Holds one entry of a cash box's contents: a cash unit and a count of that unit, marshalled as a
 * "cu" element and a "cu-count" attribute. CashBoxStub keeps a list of these entries.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashBoxContent")
public class CashBoxContentStub implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * required=true marks the element as mandatory in a schema generated from this class.
	 */
	@XmlElement(name = "cu", required = true)
	private CashUnitStub cashUnit;

    /**
     * A plain int, so a missing attribute on unmarshalling leaves the count at 0.
     */
    @XmlAttribute(name = "cu-count", required = true)
	private int cashUnitCount;

    /**
     * An empty constructor for JAXB; cashUnit stays null until set.
     */
    public CashBoxContentStub() {}

    public CashBoxContentStub(CashUnitStub cashUnit, int cashUnitCount) {
        this.cashUnit = cashUnit;
        this.cashUnitCount = cashUnitCount;
    }

    public CashUnitStub getCashUnit() {
        return cashUnit;
    }

    public void setCashUnit(CashUnitStub cashUnit) {
        this.cashUnit = cashUnit;
    }

    public int getCashUnitCount() {
        return cashUnitCount;
    }

    public void setCashUnitCount(int cashUnitCount) {
        this.cashUnitCount = cashUnitCount;
    }

    @Override
    public String toString() {
        return "CashBoxContent{" +
            "cashUnit=" + cashUnit +
            ", cashUnitCount=" + cashUnitCount +
            '}';
    }
}
