/*
 * JAXB type "Keeper" that groups a money sum with cash-back cards, a map from cash unit to
 * integer, and a list of cash boxes. All three collections start empty and non-null, but the
 * setters replace them by reference and accept null. The cash-box list is wrapped in an optional
 * "cashBoxes" element with one optional "cashBox" element per entry. cashUnits has no annotation
 * and is bound by the field-access default. toString prints the sum, cards and boxes, but not
 * cashUnits.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Keeper")
public class KeeperStub {

    @XmlElement(name = "sum")
    private Sum sum;

    @XmlElement(name = "cbcs")
    private List<CashBackCardStub> cashBackCards = new LinkedList<CashBackCardStub>();

    /**
     * A HashMap keyed by CashUnitStub, so key matching relies on that class's equals and hashCode.
     */
    private Map<CashUnitStub, Integer> cashUnits = new HashMap<CashUnitStub, Integer>();

    /**
     * With the wrapper, the boxes appear as cashBoxes/cashBox..., and both levels are marked as
     * not required.
     */
    @XmlElementWrapper(name = "cashBoxes", required = false)
    @XmlElement(name = "cashBox", required = false)
    private List<CashBoxStub> cashBoxes = new ArrayList<CashBoxStub>();

    public Sum getSum() {
        return sum;
    }

    public void setSum(Sum sum) {
        this.sum = sum;
    }

    public List<CashBackCardStub> getCashBackCards() {
        return cashBackCards;
    }

    public void setCashBackCards(List<CashBackCardStub> cashBackCards) {
        this.cashBackCards = cashBackCards;
    }

    public Map<CashUnitStub, Integer> getCashUnits() {
        return cashUnits;
    }

    public void setCashUnits(Map<CashUnitStub, Integer> cashUnits) {
        this.cashUnits = cashUnits;
    }

    /**
     * Returns the live list, so changes through it change this object.
     */
    public List<CashBoxStub> getCashBoxes() {
        return cashBoxes;
    }

    public void setCashBoxes(List<CashBoxStub> cashBoxes) {
        this.cashBoxes = cashBoxes;
    }

    @Override
    public String toString() {
        return "KeeperStub{" +
                "sum=" + sum +
                ", cashBackCards=" + cashBackCards +
                ", cashBoxes=" + cashBoxes +
                '}';
    }
}
