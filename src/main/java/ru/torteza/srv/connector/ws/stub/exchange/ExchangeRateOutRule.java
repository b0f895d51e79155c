/*
 * A JAXB-mapped, serializable bean that carries one exchange-rate rule for a shortage of change,
 * with a payout sum, an optional input-excess sum and a rounding type. It has the same shape as
 * ExchangeRateInRule except for the sum fields. Field access binds the annotated fields directly,
 * and the class holds no logic.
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
 * Описание транспортной сущности, для нехватки сдачи
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeRateOutRule")
public class ExchangeRateOutRule implements Serializable {

    /**
     * The value is the same as ExchangeRateInRule's; the check is made per class, so the two do
     * not conflict.
     */
    private static final long serialVersionUID = 7412399852239542358L;

    @XmlAttribute(name = "id", required = true)
    private Integer id;

    @XmlAttribute(name = "enable", required = true)
    private boolean enable;

    @XmlAttribute(name = "hot", required = true)
    private boolean hot;

    @XmlElement(name = "unitProfile", required = false)
    private CashUnitProfile cashUnitProfile;

    /**
     * As a primitive, this is 0 when the attribute is missing.
     */
    @XmlAttribute(name = "sumPayout", required = true)
    private int sumPayout;

    /**
     * This is null when the attribute is absent, unlike sumPayout, so callers must check for null
     * before unboxing.
     */
    @XmlAttribute(name = "sumInputExcess")
    private Integer sumInputExcess;

    /**
     * Bound as a child element and left null when absent.
     */
    @XmlElement(name = "roundType")
    private RoundType roundType;

    public ExchangeRateOutRule() {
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

    public int getSumPayout() {
        return sumPayout;
    }

    public void setSumPayout(int sumPayout) {
        this.sumPayout = sumPayout;
    }

    public Integer getSumInputExcess() {
        return sumInputExcess;
    }

    public void setSumInputExcess(Integer sumInputExcess) {
        this.sumInputExcess = sumInputExcess;
    }

    public RoundType getRoundType() {
        return roundType;
    }

    public void setRoundType(RoundType roundType) {
        this.roundType = roundType;
    }

    @Override
    public String toString() {
        // Prints every field; an unset profile, excess sum or round type shows as "null".
        return "ExchangeRateOutRule{" +
                "id=" + id +
                ", enable=" + enable +
                ", hot=" + hot +
                ", cashUnitProfile=" + cashUnitProfile +
                ", sumPayout=" + sumPayout +
                ", sumInputExcess=" + sumInputExcess +
                ", roundType=" + roundType +
                '}';
    }
}
