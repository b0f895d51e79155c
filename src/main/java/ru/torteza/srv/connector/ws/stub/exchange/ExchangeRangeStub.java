/*
 * Binds one amount range of a direction: an id, from and to bounds, an enable flag, and a set of
 * rules inside a rules wrapper. The bounds are plain doubles stored as given, and nothing here
 * checks that from is at most to. Callers comparing amounts must decide whether the ends are
 * inclusive.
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
@XmlType(name = "ExchangeRange")
public class ExchangeRangeStub implements Serializable {

    private static final long serialVersionUID = 7412399852239542358L;

    @XmlAttribute(name = "id", required = true)
    private int id;
    @XmlAttribute(name = "from", required = true)
    private double from;
    @XmlAttribute(name = "to", required = true)
    private double to;
    /**
     * A primitive, so a missing enable attribute reads as false.
     */
    @XmlAttribute(name = "enable", required = true)
    private boolean enable;

    /**
     * Rules appear as rule elements inside a rules wrapper, and without the wrapper the set stays
     * null. How duplicate rules collapse depends on ExchangeRuleStub's equals and hashCode.
     */
    @XmlElementWrapper(name = "rules", required = false)
    @XmlElement(name = "rule", required = false)
    private Set<ExchangeRuleStub> rules;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getFrom() {
        return from;
    }

    public void setFrom(double from) {
        this.from = from;
    }

    public double getTo() {
        return to;
    }

    public void setTo(double to) {
        this.to = to;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }


    public Set<ExchangeRuleStub> getRules() {
        return rules;
    }

    public void setRules(Set<ExchangeRuleStub> rules) {
        this.rules = rules;
    }

    @Override
    public String toString() {
        return "ExchangeRange{" +
                "id=" + id +
                ", from=" + from +
                ", to=" + to +
                ", enable=" + enable +
                ", rules=" + rules +
                '}';
    }
}
