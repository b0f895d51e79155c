/*
 * Describes one denomination a box handles. The box is tied to its device by class, type, device
 * number and box number, and all of these are XML attributes along with the nominal value and
 * currency. The public constructor sets class, type, nominal and currency; device and box numbers
 * start at 0 and change only through setters. Every field has a setter. serialVersionUID is fixed
 * at 1L, so Java serialization does not depend on a computed value.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Номинал купюр/монет приемника.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxNominal")
public class BoxNominal implements Serializable {
    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "class")
    private short deviceClass;

    @XmlAttribute(name = "type")
    private String deviceType;

    @XmlAttribute(name = "deviceNumber")
    private Short deviceNumber = 0;

    @XmlAttribute(name = "boxNumber")
    private Short boxNumber = 0;

    @XmlAttribute(name = "nominal")
    private int nominal;

    @XmlAttribute(name = "currency")
    private String currency;

    /**
     * An empty private constructor for JAXB unmarshalling, after which JAXB fills the fields
     * directly.
     */
    private BoxNominal() {
    }

    public BoxNominal(short deviceClass, String deviceType, int nominal, String currency) {
        this.deviceClass = deviceClass;
        this.deviceType = deviceType;
        this.nominal = nominal;
        this.currency = currency;
    }

    public short getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(short deviceClass) {
        this.deviceClass = deviceClass;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Short getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(Short deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Short getBoxNumber() {
        return boxNumber;
    }

    /**
     * The field is boxed, so a null is kept and the attribute is then left out of the XML; the
     * same holds for setDeviceNumber.
     */
    public void setBoxNumber(Short boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getNominal() {
        return nominal;
    }

    /**
     * Takes any int, as the constructor does.
     */
    public void setNominal(int nominal) {
        this.nominal = nominal;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * No format check is made, so any string, or null, is stored.
     */
    public void setCurrency(String currency) {
        this.currency = currency;
    }

    @Override
    public String toString() {
        return "BoxNominal{" +
                "deviceClass=" + deviceClass +
                ", deviceType=" + deviceType +
                ", deviceNumber=" + deviceNumber +
                ", boxNumber=" + boxNumber +
                ", nominal=" + nominal +
                ", currency=" + currency +
                '}';
    }
}
