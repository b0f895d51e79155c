/*
 * Binds an exchange profile: its id, name and optional legal id, four behaviour switches, and the
 * set of directions it offers. Directions arrive as direction elements inside a directions wrapper
 * and become ExchangeDirectionStub objects, each with its own ranges and rate rules. Unmarshalling
 * one profile therefore yields the whole exchange configuration tree under it.
 */
package ru.torteza.srv.connector.ws.stub.exchange;

import java.io.Serializable;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeProfile")
public class ExchangeProfileStub implements Serializable {

	private static final long serialVersionUID = 4567199852230760758L;

	@XmlAttribute(name = "id", required = true)
	private Integer id;

    @XmlAttribute(name = "name", required = true)
    private String name;

    /**
     * A wrapper type, so an absent legal attribute stays null instead of reading as 0.
     */
    @XmlAttribute(name = "legal", required = false)
    private Short legalId;

	/**
	 * The four switches are primitives, so any switch missing from the XML reads as false.
	 */
	@XmlAttribute(name = "showGreeting", required = true)
	private boolean showGreeting;

	@XmlAttribute(name = "showDenominationConfirm", required = true)
	private boolean showDenominationConfirm;

	@XmlAttribute(name = "autoPayout", required = true)
	private boolean autoPayout;

	@XmlAttribute(name = "requestRates", required = true)
	private boolean requestRates;

    /**
     * ExchangeDirectionStub defines no equals or hashCode, so this Set judges duplicates by
     * identity. Two direction elements with the same id are both kept, and iteration order follows
     * the set implementation, not the XML or sortOrder.
     */
    @XmlElementWrapper(name = "directions", required = false)
    @XmlElement(name = "direction", required = false)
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

	public Set<ExchangeDirectionStub> getDirections() {
		return directions;
	}

	public void setDirections(Set<ExchangeDirectionStub> directions) {
		this.directions = directions;
	}

    /**
     * Directions print through ExchangeDirectionStub's toString, so the output grows with every
     * range and rule they hold.
     */
    @Override
    public String toString() {
        return "ExchangeProfileStub{" +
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
}
