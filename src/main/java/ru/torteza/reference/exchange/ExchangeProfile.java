/*
 * Mutable settings holder filled through setters and read back through getters; nothing is
 * validated or derived, and every field starts as null or false until set. The directions set is
 * stored and returned as the same reference, so changes made through either side show in the
 * profile.
 */
package ru.torteza.reference.exchange;

import java.io.Serializable;
import java.util.Set;

import ru.torteza.srv.connector.ws.stub.exchange.ExchangeDirectionStub;

/**
 * Exchange settings of a named profile, with the exchange directions kept as received from the
 * server.
 */
public class ExchangeProfile implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The id and legal id are boxed so that an unset value stays null rather than zero; callers
     * unboxing them must check for null first.
     */
    private Integer id;
    private String name;
    private Short legalId;
    private boolean showGreeting;
    private boolean showDenominationConfirm;
    private boolean autoPayout;
    private boolean requestRates;
    /**
     * Membership and duplicates in this set follow the equals and hashCode of the stub type; Java
     * serialization of the profile also writes the set, so the set and its elements must be
     * serializable.
     */
    private Set<ExchangeDirectionStub> directions;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getLegalId() {
        return legalId;
    }

    public void setLegalId(Short legalId) {
        this.legalId = legalId;
    }

    public boolean isShowGreeting() {
        return showGreeting;
    }

    public void setShowGreeting(boolean showGreeting) {
        this.showGreeting = showGreeting;
    }

    public boolean isShowDenominationConfirm() {
        return showDenominationConfirm;
    }

    public void setShowDenominationConfirm(boolean showDenominationConfirm) {
        this.showDenominationConfirm = showDenominationConfirm;
    }

    public boolean isAutoPayout() {
        return autoPayout;
    }

    public void setAutoPayout(boolean autoPayout) {
        this.autoPayout = autoPayout;
    }

    public boolean isRequestRates() {
        return requestRates;
    }

    public void setRequestRates(boolean requestRates) {
        this.requestRates = requestRates;
    }

    public Set<ExchangeDirectionStub> getDirections() {
        return directions;
    }

    public void setDirections(Set<ExchangeDirectionStub> directions) {
        this.directions = directions;
    }

    /**
     * Prints every field, including the whole direction set through the set's own toString.
     */
    @Override
    public String toString() {
        return "ExchangeProfile{" +
                "id=" + id +
                ", name=" + name +
                ", legalId=" + legalId +
                ", showGreeting=" + showGreeting +
                ", showDenominationConfirm=" + showDenominationConfirm +
                ", autoPayout=" + autoPayout +
                ", requestRates=" + requestRates +
                ", directions=" + directions +
                '}';
    }
}
