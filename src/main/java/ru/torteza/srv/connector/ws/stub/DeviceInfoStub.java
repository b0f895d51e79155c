/*
 * Serializable JAXB value object describing one device for the web-service connector, bound to the
 * XML type "deviceInfoNg". Identity and descriptor fields (class, type, number, vendor, model,
 * serial, port, three firmware strings, protocol, info, driver, update flag and update text) are
 * written as XML attributes. The three collection fields carry no annotation, so field-level
 * access binds them as child elements by default. Most descriptor strings start as "undefined" and
 * info, driver and updateInfo start empty, so an object that is only partly filled still marshals
 * those placeholders. equals and hashCode agree on the same thirteen fields and leave out
 * hasUpdate, updateInfo and the collections.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceInfoNg")
public class DeviceInfoStub implements Serializable {

    /**
     * Fixed explicitly, so Java serialization compatibility depends on this constant and not on a
     * hash computed from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Wrapper type with no default, so it stays null until a constructor or setter assigns it, and
     * JAXB then leaves the attribute out.
     */
    @XmlAttribute(name = "class")
    private Short deviceClass;

    @XmlAttribute(name = "type")
    private String deviceType;

    /**
     * Starts at 0 rather than null, so the "number" attribute is written even when no caller sets
     * it.
     */
    @XmlAttribute(name = "number")
    private Short number = (short)0;

    /**
     * The "undefined" placeholder is what gets marshalled for any descriptor a caller never fills
     * in. The same default is used for model, serial, port, the firmware strings and proto.
     */
    @XmlAttribute(name = "vendor")
    private String vendor = "undefined";

    @XmlAttribute(name = "model")
    private String model = "undefined";

    @XmlAttribute(name = "serial")
    private String serial = "undefined";

    @XmlAttribute(name = "port")
    private String port = "undefined";

    @XmlAttribute(name = "firmware")
    private String firmware = "undefined";

    @XmlAttribute(name = "firmware1")
    private String firmware1 = "undefined";

    @XmlAttribute(name = "firmware2")
    private String firmware2 = "undefined";

    @XmlAttribute(name = "proto")
    private String proto = "undefined";

    /**
     * Defaults to an empty string, not "undefined", so the attribute is still present but blank.
     * driver and updateInfo follow the same rule.
     */
    @XmlAttribute(name = "info")
    private String info = "";

    @XmlAttribute(name = "driver")
    private String driver = "";

    /**
     * Primitive, so it defaults to false and is always written. It is not part of equals or
     * hashCode.
     */
    @XmlAttribute(name = "has-update")
    private boolean hasUpdate;

    @XmlAttribute(name = "update-info")
    private String updateInfo = "";

    /**
     * Null until setCashBoxInfos is called. Like currencies and cashUnits, it is bound by JAXB's
     * field default, appears in toString, and is ignored by equals and hashCode.
     */
    private Map<Integer, CashBoxInfoStub> cashBoxInfos;

    private Set<String> currencies;

    private Set<Integer> cashUnits;


    /**
     * No-argument constructor that JAXB needs for unmarshalling. Every field keeps its declared
     * default.
     */
    public DeviceInfoStub() {
    }

    /**
     * Sets only class and type. All descriptor strings keep their "undefined" or empty defaults.
     */
    public DeviceInfoStub(Short deviceClass, String deviceType) {
        this.deviceClass = deviceClass;
        this.deviceType = deviceType;
    }

    /**
     * Overwrites every descriptor, including with null if null is passed, which then drops that
     * attribute on marshal. number, hasUpdate, updateInfo and the collections keep their defaults.
     */
    public DeviceInfoStub(Short deviceClass, String deviceType, String vendor, String model, String serial, String port, String firmware, String firmware1, String firmware2, String proto, String info, String driver) {
        this.deviceClass = deviceClass;
        this.deviceType = deviceType;
        this.firmware = firmware;
        this.model = model;
        this.port = port;
        this.serial = serial;
        this.vendor = vendor;
        this.firmware1 = firmware1;
        this.firmware2 = firmware2;
        this.proto = proto;
        this.info = info;
        this.driver = driver;
    }
    // <editor-fold defaultstate="collapsed" desc="getters & setters">

    public Short getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(Short deviceClass) {
        this.deviceClass = deviceClass;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public Short getNumber() {
        return number;
    }

    public void setNumber(Short number) {
        this.number = number;
    }

    public String getVendor() {
        return vendor;
    }

    public void setVendor(String vendor) {
        this.vendor = vendor;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public String getFirmware() {
        return firmware;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public String getFirmware1() {
        return firmware1;
    }

    public void setFirmware1(String firmware1) {
        this.firmware1 = firmware1;
    }

    public String getFirmware2() {
        return firmware2;
    }

    public void setFirmware2(String firmware2) {
        this.firmware2 = firmware2;
    }

    public String getProto() {
        return proto;
    }

    public void setProto(String proto) {
        this.proto = proto;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDriver() {
        return driver;
    }

    public void setDriver(String driver) {
        this.driver = driver;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it change this object. It
     * is null if the map was never set.
     */
    public Map<Integer, CashBoxInfoStub> getCashBoxInfos() {
        return cashBoxInfos;
    }

    public void setCashBoxInfos(Map<Integer, CashBoxInfoStub> cashBoxInfos) {
        this.cashBoxInfos = cashBoxInfos;
    }

    public Set<String> getCurrencies() {
        return currencies;
    }

    public void setCurrencies(Set<String> currencies) {
        this.currencies = currencies;
    }

    public Set<Integer> getCashUnits() {
        return cashUnits;
    }

    public void setCashUnits(Set<Integer> cashUnits) {
        this.cashUnits = cashUnits;
    }

    public boolean isHasUpdate() {
        return hasUpdate;
    }

    public void setHasUpdate( boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

// </editor-fold>

    @Override
    public int hashCode() {
        // Classic 41-multiplier hash over the fields that equals compares, in the same order.
        // Objects.hashCode gives 0 for null, so a null deviceClass makes the first step 41*7+0 =
        // 287.
        int hash = 7;
        hash = 41 * hash + Objects.hashCode(this.deviceClass);
        hash = 41 * hash + Objects.hashCode(this.deviceType);
        hash = 41 * hash + Objects.hashCode(this.number);
        hash = 41 * hash + Objects.hashCode(this.vendor);
        hash = 41 * hash + Objects.hashCode(this.model);
        hash = 41 * hash + Objects.hashCode(this.serial);
        hash = 41 * hash + Objects.hashCode(this.port);
        hash = 41 * hash + Objects.hashCode(this.firmware);
        hash = 41 * hash + Objects.hashCode(this.firmware1);
        hash = 41 * hash + Objects.hashCode(this.firmware2);
        hash = 41 * hash + Objects.hashCode(this.proto);
        hash = 41 * hash + Objects.hashCode(this.info);
        hash = 41 * hash + Objects.hashCode(this.driver);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        // Comparing getClass, not using instanceof, means an instance of a subclass never equals
        // an instance of this class.
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DeviceInfoStub other = (DeviceInfoStub) obj;
        if (!Objects.equals(this.deviceClass, other.deviceClass)) {
            return false;
        }
        if (!Objects.equals(this.deviceType, other.deviceType)) {
            return false;
        }
        if (!Objects.equals(this.number, other.number)) {
            return false;
        }
        if (!Objects.equals(this.vendor, other.vendor)) {
            return false;
        }
        if (!Objects.equals(this.model, other.model)) {
            return false;
        }
        if (!Objects.equals(this.serial, other.serial)) {
            return false;
        }
        if (!Objects.equals(this.port, other.port)) {
            return false;
        }
        if (!Objects.equals(this.firmware, other.firmware)) {
            return false;
        }
        if (!Objects.equals(this.firmware1, other.firmware1)) {
            return false;
        }
        if (!Objects.equals(this.firmware2, other.firmware2)) {
            return false;
        }
        if (!Objects.equals(this.proto, other.proto)) {
            return false;
        }
        if (!Objects.equals(this.info, other.info)) {
            return false;
        }
        if (!Objects.equals(this.driver, other.driver)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // Prints the three collections but leaves out hasUpdate and updateInfo.
        return "DeviceInfoStub{" + "deviceClass=" + deviceClass + ", deviceType=" + deviceType + ", number=" + number + ", vendor=" + vendor + ", model=" + model + ", serial=" + serial + ", port=" + port + ", firmware=" + firmware + ", firmware1=" + firmware1 + ", firmware2=" + firmware2 + ", proto=" + proto + ", info=" + info + ", driver=" + driver + ", cashBoxInfos=" + cashBoxInfos + ", currencies=" + currencies + ", cashUnits=" + cashUnits + '}';
    }

}
