/*
 * Holds the technical data of a cash box under short XML attribute names: t for type, c for
 * capacity, f for features, mf for minimum filling and da for dispensing accuracy. It has only the
 * implicit constructor, plus a getter and setter for each field.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashBoxInfo")
public class CashBoxInfoStub implements Serializable {

	private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "t", required = false)
	private int type;

    /**
     * Boxed, unlike the other fields, so a capacity can be absent: when it is null JAXB leaves out
     * the "c" attribute, while the primitive fields are always written, as 0 by default.
     */
    @XmlAttribute(name = "c", required = false)
	private Integer capacity;

    /**
     * Kept as a single int; this class reads none of its bits.
     */
    @XmlAttribute(name = "f", required = false)
	private int features;

    /**
     * Stored as a double, which JAXB writes in xs:double form.
     */
    @XmlAttribute(name = "mf", required = false)
	private double minimumFilling;

    @XmlAttribute(name = "da", required = false)
	private int dispensingAccuracy;

	public int getType() {
		return type;
	}

    public void setType(int type) {
        this.type = type;
    }

    public Integer getCapacity() {
        return capacity;
    }

    public void setCapacity(Integer capacity) {
        this.capacity = capacity;
    }

    public int getFeatures() {
        return features;
    }

    public void setFeatures(int features) {
        this.features = features;
    }

    public double getMinimumFilling() {
        return minimumFilling;
    }

    public void setMinimumFilling(double minimumFilling) {
        this.minimumFilling = minimumFilling;
    }

    public int getDispensingAccuracy() {
        return dispensingAccuracy;
    }

    public void setDispensingAccuracy(int dispensingAccuracy) {
        this.dispensingAccuracy = dispensingAccuracy;
    }

    @Override
    public String toString() {
        return "CashBoxInfoStub{" +
            "type=" + type +
            ", capacity=" + capacity +
            ", features=" + features +
            ", minimumFilling=" + minimumFilling +
            ", dispensingAccuracy=" + dispensingAccuracy +
            '}';
    }
}
