/*
 * Reports the status of one box of a device at a given time, marshalled as XML attributes: class,
 * device and box numbers, date, and integer status and warning codes. The public constructor takes
 * every value except the device number, which starts at 0. Getters box the short fields to Short,
 * and setters unbox them back.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxStatus")
public class BoxStatus implements Serializable {

    @XmlAttribute(name = "class")
    private short deviceClass;

    @XmlAttribute(name = "deviceNumber")
    private short deviceNumber = 0;

    @XmlAttribute(name = "boxNumber")
    private short boxNumber;

    /**
     * Bound as an XML attribute; JAXB writes a Date in xs:dateTime form and leaves the attribute
     * out when it is null.
     */
    @XmlAttribute(name = "date")
    private Date date;

    @XmlAttribute(name = "status")
    private int status;

    @XmlAttribute(name = "warning")
    private int warning;


    /**
     * A private no-arg constructor so that JAXB can create an instance before filling its fields.
     */
    private BoxStatus() {
    }

    public BoxStatus(short deviceClass, short boxNumber, Date date, int status, int warning) {
        this.deviceClass = deviceClass;
        this.boxNumber = boxNumber;
        this.date = date;
        this.status = status;
        this.warning = warning;
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    /**
     * Because of unboxing, a null argument throws NullPointerException; the same is true of the
     * device number and box number setters.
     */
    public void setDeviceClass(Short deviceClass) {
        this.deviceClass = deviceClass;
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

    public void setBoxNumber(Short boxNumber) {
        this.boxNumber = boxNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getWarning() {
        return warning;
    }

    public void setWarning(int warning) {
        this.warning = warning;
    }

    @Override
    public String toString() {
        return "BoxStatus{" +
                "deviceClass=" + deviceClass +
                ", deviceNumber=" + deviceNumber +
                ", boxNumber=" + boxNumber +
                ", date=" + date +
                ", status=" + status +
                ", warning=" + warning +
                '}';
    }
}
