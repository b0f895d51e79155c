/*
 * A serializable status snapshot for one device class, bound to XML attributes. The two-argument
 * constructor stamps the current time. Equality compares the class, the date and the status, and
 * the hash is a constant that stays consistent with that.
 */
package ru.torteza.srv.connector.ws.stub.ng;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceStatusNg")
public class DeviceStatusNg implements Serializable {

    static final long serialVersionUID = 8135405031626941964L;

    @XmlAttribute(name = "class")
    private Short deviceClass;

    @XmlAttribute(name = "number")
    private Short number;

    @XmlAttribute(name = "date")
    private Date date;

    /**
     * This holds the status code; getStatus returns it and equals compares it.
     */
    @XmlAttribute(name = "status")
    private int status;

    /**
     * This is filled only by unmarshalling: neither constructor sets it, and it takes no part in
     * equals or toString.
     */
    @XmlAttribute(name = "warning")
    private int warning;

    public DeviceStatusNg() {
    }

    /**
     * The class is checked before any field is set, so a rejected call builds nothing. number
     * stays null and date gets the moment of construction.
     */
    public DeviceStatusNg(Short deviceClass, int status) {
        if (deviceClass == null) {
            throw new IllegalArgumentException("Нуждаюсь в DeviceClass");
        }
        this.deviceClass = deviceClass;
        this.status = status;
        this.date = new Date();
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    public int getStatus() {
        return status;
    }

    public Date getDate() {
        return date;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final DeviceStatusNg other = (DeviceStatusNg) obj;
        if (!Objects.equals(this.deviceClass, other.deviceClass)) {
            return false;
        }
        // A reference check first lets two null dates, or the same Date object, count as equal.
        // Otherwise a null on this side fails, and Date.equals compares the millisecond values.
        if (this.date != other.date && (this.date == null || !this.date.equals(other.date))) {
            return false;
        }
        return this.status == other.status;
    }

    @Override
    public int hashCode() {
        // Returning a constant satisfies the hashCode contract for any fields that equals
        // compares, but every instance falls into the same hash bucket.
        return 7;
    }

    @Override
    public String toString() {
        // The output shows class, date and status only; number and warning are left out.
        return "DeviceStatus[" + "class=" + deviceClass + ", date=" + date + ", status=" + status + ']';
    }

}
