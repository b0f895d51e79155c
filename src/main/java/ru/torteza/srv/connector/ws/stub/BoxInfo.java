/*
 * Describes one cash-handling box for XML exchange. Device class, type and number, box number,
 * capacity, info, title and feature flags become attributes, and the BoxNominal list becomes
 * nested "nominals" elements. The three constructors fill the four core values and add either info
 * or title, and everything else is set through setters. deviceNumber starts at 0 and nominals at
 * null. The deviceClass getter boxes the value to Short, while boxNumber is set from a Short but
 * read back as an int.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Информация об устройстве отдающего купюры/монеты.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxInfo")
public class BoxInfo implements Serializable {

    // класс устройства
    @XmlAttribute(name = "class")
    private short deviceClass;

    // тип устройства
    @XmlAttribute(name = "type")
    private String deviceType;

    // номер устройства
    @XmlAttribute(name = "deviceNumber")
    private Short deviceNumber = 0;

    // номер приемника
    @XmlAttribute(name = "boxNumber")
    private int boxNumber;

    // вместимость приемника
    @XmlAttribute(name = "capacity")
    private int capacity;

    // дополнительная информация
    @XmlAttribute(name = "info")
    private String info;

    // Имя системное (если имеется)
    @XmlAttribute(name = "title")
    private String title;

    // флаги возможностей приемника
    @XmlAttribute(name = "flags")
    private int featureFlags;

    /**
     * Null until setNominals is called; JAXB then writes one "nominals" element per list item, and
     * an empty list writes none.
     */
    @XmlElement(name = "nominals")
    private List<BoxNominal> nominals;

    /**
     * Used by JAXB, which fills the fields directly because access is by field.
     */
    public BoxInfo() {
    }

    public BoxInfo(short deviceClass, String deviceType, int boxNumber, int capacity) {
        this.deviceClass = deviceClass;
        this.deviceType = deviceType;
        this.boxNumber = boxNumber;
        this.capacity = capacity;
    }

    public BoxInfo(short deviceClass, String deviceType, int boxNumber, int capacity, String info) {
        this.deviceClass = deviceClass;
        this.deviceType = deviceType;
        this.boxNumber = boxNumber;
        this.capacity = capacity;
        this.info = info;
    }

    /**
     * Title comes first so that this overload's signature differs from the five-argument one that
     * takes info; each of these sets either title or info, never both.
     */
    public BoxInfo(String title, short deviceClass, String deviceType, int boxNumber, int capacity) {
        this.deviceClass = deviceClass;
        this.deviceType = deviceType;
        this.boxNumber = boxNumber;
        this.capacity = capacity;
        this.title = title;
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    /**
     * Unboxes the argument into the short field, so a null argument throws NullPointerException.
     */
    public void setDeviceClass(Short deviceClass) {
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

    /**
     * Accepts null, unlike the short-backed setters, and a null device number leaves its attribute
     * out when marshalled.
     */
    public void setDeviceNumber(Short deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public int getBoxNumber() {
        return boxNumber;
    }

    /**
     * Widens the Short to the int field, so a null argument throws NullPointerException; the
     * constructors take an int instead.
     */
    public void setBoxNumber(Short boxNumber) {
        this.boxNumber = boxNumber;
    }

    public int getCapacity() {
        return capacity;
    }

    public void setCapacity(int capacity) {
        this.capacity = capacity;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<BoxNominal> getNominals() {
        return nominals;
    }

    public void setNominals(List<BoxNominal> nominals) {
        this.nominals = nominals;
    }

    public int getFeatureFlags() {
        return featureFlags;
    }

    /**
     * Stored as given; this class does not interpret the individual bits.
     */
    public void setFeatureFlags(int featureFlags) {
        this.featureFlags = featureFlags;
    }

    @Override
    public String toString() {
        return "BoxInfo{" +
                "deviceClass=" + deviceClass +
                ", deviceType=" + deviceType +
                ", deviceNumber=" + deviceNumber +
                ", boxNumber=" + boxNumber +
                ", capacity=" + capacity +
                ", info=" + info +
                ", title=" + title +
                ", featureFlags=" + featureFlags +
                ", nominals=" + nominals +
                '}';
    }
}
