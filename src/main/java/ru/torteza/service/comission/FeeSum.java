/*
 * Carries one fee line from the server as three XML attributes, read-only after construction; JAXB
 * fills it through the no-argument constructor and field access.
 */
package ru.torteza.service.comission;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Fee reported by the server in an advanced response: the fee amount, its name and its
 * percentage.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "feeSum")
public class FeeSum implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * An int amount beside a double percentage; neither is computed from the other here, and a
     * missing attribute leaves 0 or 0.0.
     */
    @XmlAttribute(name = "fee")
    private int fee;
    @XmlAttribute(name = "feeName")
    private String feeName;
    @XmlAttribute(name = "feePercent")
    private double feePercent;

    public FeeSum() {
    }

    public FeeSum(int fee, String feeName, double feePercent) {
        this.fee = fee;
        this.feeName = feeName;
        this.feePercent = feePercent;
    }

    public int getFee() {
        return fee;
    }

    public String getFeeName() {
        return feeName;
    }

    public double getFeePercent() {
        return feePercent;
    }
}
