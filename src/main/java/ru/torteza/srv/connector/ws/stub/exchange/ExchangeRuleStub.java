/*
 * A serializable JAXB DTO for one exchange rule exchanged over the web services, under the XML
 * type name ExchangeRule. It pairs a CashUnitProfileStub with accepted sums, dispensed-sum bounds,
 * a preferred dispensed sum and the hot and enable flags. It holds no logic; the accessors read
 * and write the fields directly.
 */
package ru.torteza.srv.connector.ws.stub.exchange;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.connector.ws.stub.CashUnitProfileStub;

/**
 * DTO класс для системы правил begin - WebServices
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeRule")
public class ExchangeRuleStub implements Serializable {
    /**
     * Changing this value makes instances serialized before the change unreadable.
     */
    private static final long serialVersionUID = 1631479852239542358L;

    /**
     * The id is a primitive int, unlike the Integer ids of the rate rule classes, so an unset id
     * reads 0 and never null.
     */
    @XmlAttribute(name = "id", required = true)
    private int id;

    /**
     * This uses the stub profile type, not CashUnitProfile, and stays null when the element is
     * absent.
     */
    @XmlElement(name = "unitProfile", required = false)
    private CashUnitProfileStub cashUnitProfile;

    @XmlAttribute(name = "accSum", required = true)
    private int acceptedSum;

    /**
     * This is the only nullable sum here: null means no maximum was sent, which is distinct from
     * 0.
     */
    @XmlAttribute(name = "accMaxSum")
    private Integer acceptedMaxSum;

    /**
     * prefSum is marked required but is a primitive, so a missing attribute still yields 0.
     */
    @XmlAttribute(name = "prefSum", required = true)
    private int prefDispensedSum;

    /**
     * This is optional in the XML, but because the field is primitive an absent minSum reads 0,
     * the same as an explicit zero.
     */
    @XmlAttribute(name = "minSum", required = false)
    private int minDispensedSum;

    /**
     * An absent maxSum likewise reads 0, so a caller cannot tell "no bound given" from a bound of
     * 0.
     */
    @XmlAttribute(name = "maxSum", required = false)
    private int maxDispensedSum;

    @XmlAttribute(name = "hot", required = true)
    private boolean hot;

    /**
     * This defaults to false when the object is built by the no-argument constructor and never
     * set.
     */
    @XmlAttribute(name = "enable", required = true)
    private boolean enable;

    public ExchangeRuleStub() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public CashUnitProfileStub getCashUnitProfile() {
        return cashUnitProfile;
    }

    public void setCashUnitProfile(CashUnitProfileStub cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

    public int getAcceptedSum() {
        return acceptedSum;
    }

    public void setAcceptedSum(int acceptedSum) {
        this.acceptedSum = acceptedSum;
    }

    public int getPrefDispensedSum() {
        return prefDispensedSum;
    }

    public void setPrefDispensedSum(int prefDispensedSum) {
        this.prefDispensedSum = prefDispensedSum;
    }

    public int getMinDispensedSum() {
        return minDispensedSum;
    }

    public void setMinDispensedSum(int minDispensedSum) {
        this.minDispensedSum = minDispensedSum;
    }

    public int getMaxDispensedSum() {
        return maxDispensedSum;
    }

    public void setMaxDispensedSum(int maxDispensedSum) {
        this.maxDispensedSum = maxDispensedSum;
    }

    public boolean isHot() {
        return hot;
    }

    public void setHot(boolean hot) {
        this.hot = hot;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Integer getAcceptedMaxSum() {
        return acceptedMaxSum;
    }

    public void setAcceptedMaxSum(Integer acceptedMaxSum) {
        this.acceptedMaxSum = acceptedMaxSum;
    }

    @Override
    public String toString() {
        // The output leaves out id and enable, and labels acceptedMaxSum as acceptedSumMax, so
        // these strings do not show which rule it is or whether it is enabled.
        return "ExchangeRule{" +
                "cashUnitProfile=" + cashUnitProfile +
                ", acceptedSum=" + acceptedSum +
                ", acceptedSumMax=" + acceptedMaxSum +
                ", prefDispensedSum=" + prefDispensedSum +
                ", minDispensedSum=" + minDispensedSum +
                ", maxDispensedSum=" + maxDispensedSum +
                ", hot=" + hot +
                '}';
    }
}
