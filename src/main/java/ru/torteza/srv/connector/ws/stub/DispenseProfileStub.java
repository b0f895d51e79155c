/*
 * JAXB type "DispenseProfile" that holds a dispensing algorithm name, a payout profile, and a map
 * from BoxDescription to CashUnitSelectionStub wrapped in a "denominations" element. All three
 * fields start null. Access is at field level, so the XML follows the field names and annotations.
 * The getDenominationSelector/setDenominationSelector accessor names have no effect on the XML.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.hdw.BoxDescription;
import ru.torteza.reference.hdw.PayoutProfile;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DispenseProfile")
public class DispenseProfileStub {
    @XmlElement(name = "alg")
    private String dispAlgorithm;
    @XmlElement(name = "payoutProfile")
    private PayoutProfile payoutProfile;
    /**
     * The map is keyed by BoxDescription, so lookups depend on that class's equals and hashCode.
     */
    @XmlElementWrapper(name = "denominations")
    private Map<BoxDescription, CashUnitSelectionStub> cashUnitSelection;

    public String getDispAlgorithm() {
        return dispAlgorithm;
    }

    public void setDispAlgorithm(String dispAlgorithm) {
        this.dispAlgorithm = dispAlgorithm;
    }

    public PayoutProfile getPayoutProfile() {
        return payoutProfile;
    }

    public void setPayoutProfile(PayoutProfile payoutProfile) {
        this.payoutProfile = payoutProfile;
    }

    public Map<BoxDescription, CashUnitSelectionStub> getDenominationSelector() {
        return cashUnitSelection;
    }

    /**
     * Stores the caller's map reference directly, not a copy.
     */
    public void setDenominationSelector(Map<BoxDescription, CashUnitSelectionStub> denominationSelector) {
        this.cashUnitSelection = denominationSelector;
    }

    @Override
    public String toString() {
        return "DispenseProfileStub{" +
                "dispAlgorithm=" + dispAlgorithm +
                ", payoutProfile=" + payoutProfile +
                ", denominationSelector=" + cashUnitSelection +
                '}';
    }

}
