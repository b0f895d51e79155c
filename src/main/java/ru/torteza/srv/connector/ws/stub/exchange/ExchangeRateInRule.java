/*
 * A JAXB-mapped, serializable bean that carries one rule for exchange rates on incoming money,
 * including a cash unit profile, accepted sums, payout accuracy and a rounding type. Field access
 * is used, so the XML names come from the field annotations and not from the getters. It holds no
 * logic; the accessors read and write the fields directly and toString prints every field.
 */
package ru.torteza.srv.connector.ws.stub.exchange;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.unit.CashUnitProfile;
import ru.torteza.reference.RoundType;

/**
 * Описание транспортной сущности, для оплаты
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeRateInRule")
public class ExchangeRateInRule implements Serializable {
    /**
     * Java serialization checks this value per class, so sharing the number with
     * ExchangeRateOutRule causes no clash, but changing it makes earlier serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 7412399852239542358L;

    /**
     * The field is an Integer, so it can still be null: required only shapes a generated schema,
     * and without schema validation a missing attribute leaves it unset.
     */
    @XmlAttribute(name = "id", required = true)
    private Integer id;

    @XmlAttribute(name = "enable", required = true)
    private boolean enable;

    @XmlAttribute(name = "hot", required = true)
    private boolean hot;

    /**
     * Bound as a child element rather than an attribute; when it is absent the field stays null.
     */
    @XmlElement(name = "unitProfile", required = false)
    private CashUnitProfile cashUnitProfile;

    /**
     * As a primitive, this reads 0 when the attribute is missing, the same as an explicit zero.
     */
    @XmlAttribute(name = "accSum", required = true)
    private int acceptedSum;

    /**
     * As an Integer, this stays null when the attribute is absent, which keeps "not given" apart
     * from 0.
     */
    @XmlAttribute(name = "accMaxSum")
    private Integer acceptedMaxSum;

    @XmlAttribute(name = "payoutAccuracy", required = true)
    private int payoutAccuracy;

    /**
     * Bound as a child element and left null when absent.
     */
    @XmlElement(name = "roundType")
    private RoundType roundType;

    public ExchangeRateInRule() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public CashUnitProfile getCashUnitProfile() {
        return cashUnitProfile;
    }

    public void setCashUnitProfile(CashUnitProfile cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

    public int getAcceptedSum() {
        return acceptedSum;
    }

    public void setAcceptedSum(int acceptedSum) {
        this.acceptedSum = acceptedSum;
    }

    public Integer getAcceptedMaxSum() {
        return acceptedMaxSum;
    }

    public void setAcceptedMaxSum(Integer acceptedMaxSum) {
        this.acceptedMaxSum = acceptedMaxSum;
    }

    public int getPayoutAccuracy() {
        return payoutAccuracy;
    }

    public void setPayoutAccuracy(int payoutAccuracy) {
        this.payoutAccuracy = payoutAccuracy;
    }

    public RoundType getRoundType() {
        return roundType;
    }

    public void setRoundType(RoundType roundType) {
        this.roundType = roundType;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on the profile and the round type, and prints "null" for
        // any unset reference field.
        return "ExchangeRateInRule{" +
                "id=" + id +
                ", enable=" + enable +
                ", hot=" + hot +
                ", cashUnitProfile=" + cashUnitProfile +
                ", acceptedSum=" + acceptedSum +
                ", acceptedMaxSum=" + acceptedMaxSum +
                ", payoutAccuracy=" + payoutAccuracy +
                ", roundType=" + roundType +
                '}';
    }
}
