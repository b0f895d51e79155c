/*
 * Mutable holder of a dispense configuration that stores whatever the setters receive, without
 * checks or copies. The denomination selector is keyed by BoxDescription, whose value equality
 * lets a lookup with a key built from the same three numbers find the entry put under an equal
 * key.
 */
package ru.torteza.reference.hdw;

import java.io.Serializable;
import java.util.Map;

import ru.torteza.srv.connector.ws.stub.CashUnitSelectionStub;

/**
 * How the terminal dispenses cash: the algorithm name, the payout profile and the denomination
 * selection per box, the last kept as received from the server.
 */
public class DispenseProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    private String dispAlgorithm;
    private PayoutProfile payoutProfile;
    private Map<BoxDescription, CashUnitSelectionStub> denominationSelector;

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

    /**
     * Returns the stored map itself, so entries added or removed through it change this profile.
     */
    public Map<BoxDescription, CashUnitSelectionStub> getDenominationSelector() {
        return denominationSelector;
    }

    public void setDenominationSelector(Map<BoxDescription, CashUnitSelectionStub> denominationSelector) {
        this.denominationSelector = denominationSelector;
    }

    /**
     * Prints the map with the toString of its keys and values.
     */
    @Override
    public String toString() {
        return "DispenseProfile{" +
                "dispAlgorithm=" + dispAlgorithm +
                ", payoutProfile=" + payoutProfile +
                ", denominationSelector=" + denominationSelector +
                '}';
    }
}
