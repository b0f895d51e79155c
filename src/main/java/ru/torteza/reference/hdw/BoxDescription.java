/*
 * Value key naming one box of one device by three nullable numbers, filled either by the
 * constructor or by JAXB, which reads and writes the fields directly as XML attributes. equals and
 * hashCode both use all three fields, so a freshly built instance finds a map entry stored under
 * an equal one.
 */
package ru.torteza.reference.hdw;

import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Identifies one box of one device (device class, device number, box number); it keys the
 * denomination map of a dispense profile, so it compares by value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxDescription")
public class BoxDescription {

    @XmlAttribute(name = "deviceClass")
    private Short deviceClass;

    @XmlAttribute(name = "deviceNumber")
    private Short deviceNumber;

    @XmlAttribute(name = "boxNumber")
    private Short boxNumber;

    /**
     * JAXB needs this constructor to create an instance before it sets the fields from the
     * attributes.
     */
    public BoxDescription() {
    }

    public BoxDescription(Short deviceClass, Short deviceNumber, Short boxNumber) {
        this.deviceClass = deviceClass;
        this.deviceNumber = deviceNumber;
        this.boxNumber = boxNumber;
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    public Short getDeviceNumber() {
        return deviceNumber;
    }

    public Short getBoxNumber() {
        return boxNumber;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The exact class check keeps a subclass from ever equalling a plain instance, which keeps
        // equals symmetric.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        BoxDescription other = (BoxDescription) o;
        // Objects.equals treats two nulls as equal, so (1, null, 3) equals (1, null, 3).
        return Objects.equals(deviceClass, other.deviceClass)
                && Objects.equals(deviceNumber, other.deviceNumber)
                && Objects.equals(boxNumber, other.boxNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceClass, deviceNumber, boxNumber);
    }

    @Override
    public String toString() {
        return "BoxDescription{"
                + "deviceClass=" + deviceClass
                + ", deviceNumber=" + deviceNumber
                + ", boxNumber=" + boxNumber
                + '}';
    }
}
