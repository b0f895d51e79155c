/*
 * Lists cash units with their payout counts as repeated cu elements, and rebuilds them into a map
 * keyed by unit on request.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "PayoutProfile" )
public class PayoutProfileStub {
    
    @XmlElement(name = "cu")
    private CashUnitCount[] cashUnitCounts;

    public CashUnitCount[] getCashUnitCounts() {
        return cashUnitCounts;
    }

    public void setCashUnitCounts(CashUnitCount[] cashUnitCounts) {
        this.cashUnitCounts = cashUnitCounts;
    }
    
    /**
     * Builds a fresh map from the array on each call; for example, [(A,3),(B,5)] gives {A=3, B=5}.
     * Units that are equal as keys keep the later count, an empty array gives an empty map, and
     * the array must be set first. Field access ignores getters, so this is not bound to XML.
     */
    public Map<CashUnitStub, Integer> getCounts() {
        Map<CashUnitStub, Integer> result = new HashMap<>();
        for ( CashUnitCount count : cashUnitCounts ) {
            result.put(count.getUnit(), count.getCount());
        }
        return result;
    }

    /**
     * Shows only the counts array, through Arrays.toString.
     */
    @Override
    public String toString() {
        return "PayoutProfileStub{"
                + ", counts=" + Arrays.toString(cashUnitCounts)
                + '}';
    }
    
}
