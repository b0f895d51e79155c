/*
 * Binds one exchange direction within a profile. Its attributes are the id, enable flag, sort
 * order, handler type, flags, commission and sum limits. It may also hold a cash unit profile, a
 * currency pair and three wrapped lists: ranges, incoming rate rules and outgoing rate rules. Each
 * list sits inside its own wrapper element of repeated children, such as ranges/range, and a
 * missing wrapper leaves the list null rather than empty. The class defines no equals or hashCode,
 * so any Set of directions tells them apart only by identity.
 */
package ru.torteza.srv.connector.ws.stub.exchange;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.connector.ws.stub.CashUnitProfileStub;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeDirection")
public class ExchangeDirectionStub implements Serializable {

    private static final long serialVersionUID = 4567199852239542358L;

    /**
     * id and enable are wrappers marked required. They still stay null when the attribute is
     * missing, because required is not enforced without a schema; isEnable then reads false.
     */
    @XmlAttribute(name = "id", required = true)
    private Integer id;
    @XmlElement(name = "unitProfile", required = false)
    private CashUnitProfileStub cashUnitProfile;
    @XmlAttribute(name = "enable", required = true)
    private Boolean enable;
    /**
     * sortOrder is primitive, so a missing order attribute reads as 0 and ties with any direction
     * that sets 0 explicitly.
     */
    @XmlAttribute(name = "order", required = true)
    private int sortOrder;
    /**
     * handlerType and flags are plain ints passed through unchanged; an absent attribute reads as
     * 0.
     */
    @XmlAttribute(name = "handlerType")
    private int handlerType;
    @XmlElementWrapper(name = "ranges", required = false)
    @XmlElement(name = "range", required = false)
    private List<ExchangeRangeStub> ranges;

    @XmlElementWrapper(name = "rateInRules", required = false)
    @XmlElement(name = "rateInRule", required = false)
    private List<ExchangeRateInRule> rateInRules;

    @XmlElementWrapper(name = "rateOutRules", required = false)
    @XmlElement(name = "rateOutRule", required = false)
    private List<ExchangeRateOutRule> rateOutRules;

    @XmlAttribute(name = "flags")
    private int flags;
    /**
     * The commission defaults to 0.0 when the attribute is absent.
     */
    @XmlAttribute(name = "commission")
    private double commission;
    /**
     * minSum and maxSum are wrappers, so a missing limit stays null and differs from a limit of 0.
     * Nothing here checks that minSum does not exceed maxSum.
     */
    @XmlAttribute(name = "minSum")
    private Integer minSum;
    @XmlAttribute(name = "maxSum")
    private Integer maxSum;
    /**
     * changeCurrency is a free string, and no link to the currencies pair is checked here.
     */
    @XmlAttribute(name = "changeCurrency")
    private String changeCurrency;

    public CashUnitProfileStub getCashUnitProfile() {
        return cashUnitProfile;
    }

    public boolean isEnable() {
        return Boolean.TRUE.equals(enable);
    }

    public int getSortOrder() {
        return sortOrder;
    }

    /**
     * Returns the wrapper, so callers that unbox it must handle null when the id attribute was
     * absent.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setCashUnitProfile(CashUnitProfileStub cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

    /**
     * Unlike isEnable, this returns the raw wrapper and so yields null when the attribute was
     * missing.
     */
    public Boolean getEnable() {
        return enable;
    }

    public void setEnable(Boolean enable) {
        this.enable = enable;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    /**
     * This field is declared among the accessors, but field access maps it the same way as the
     * others, as the currencies element.
     */
    @XmlElement(name = "currencies", required = false)
    private ExchangeCurrenciesStub currencies;

    public ExchangeCurrenciesStub getCurrencies() {
        return currencies;
    }

    public void setCurrencies(ExchangeCurrenciesStub currencies) {
        this.currencies = currencies;
    }

    public int getHandlerType() {
        return handlerType;
    }

    public void setHandlerType(int handlerType) {
        this.handlerType = handlerType;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    public double getCommission() {
        return commission;
    }

    public void setCommission(double commission) {
        this.commission = commission;
    }

    public Integer getMinSum() {
        return minSum;
    }

    public void setMinSum(Integer minSum) {
        this.minSum = minSum;
    }

    public Integer getMaxSum() {
        return maxSum;
    }

    public void setMaxSum(Integer maxSum) {
        this.maxSum = maxSum;
    }

    public String getChangeCurrency() {
        return changeCurrency;
    }

    public void setChangeCurrency(String changeCurrency) {
        this.changeCurrency = changeCurrency;
    }


    /**
     * Returns the live list rather than a copy. It is null when the ranges wrapper was absent.
     */
    public List<ExchangeRangeStub> getRanges() {
        return ranges;
    }

    public void setRanges(List<ExchangeRangeStub> ranges) {
        this.ranges = ranges;
    }

    public List<ExchangeRateInRule> getRateInRules() {
        return rateInRules;
    }

    public void setRateInRules(List<ExchangeRateInRule> rateInRules) {
        this.rateInRules = rateInRules;
    }

    public List<ExchangeRateOutRule> getRateOutRules() {
        return rateOutRules;
    }

    public void setRateOutRules(List<ExchangeRateOutRule> rateOutRules) {
        this.rateOutRules = rateOutRules;
    }

    /**
     * The lists print through List.toString, which renders each element with its own toString. The
     * cash unit profile and currencies also print through their own toString.
     */
    @Override
    public String toString() {
        return new StringBuilder().
                append("ExchangeDirectionStub").append('{').
                append("id=").append(id).append(", ").
                append("ranges=").append(ranges).append(", ").
                append("cashUnitProfile=").append(cashUnitProfile).append(", ").
                append("enable=").append(enable).append(", ").
                append("sortOrder=").append(sortOrder).append(", ").
                append("handlerType=").append(handlerType).append(", ").
                append("flags=").append(flags).append(", ").
                append("commission=").append(commission).append(", ").
                append("minSum=").append(minSum).append(", ").
                append("maxSum=").append(maxSum).append(", ").
                append("changeCurrency=").append(changeCurrency).append(", ").
                append("rateInRules=").append(rateInRules).append(", ").
                append("rateOutRules=").append(rateOutRules).append(", ").
                append("currencies=").append(currencies).
                append('}').toString();
    }
}
