/*
 * XML-bound, serializable record of counts for one id and device class over a from-to period:
 * optic, transport and common rejects plus a total. The constructor fixes the identifying fields,
 * which have no setters, while the four counters start at zero and are filled through setters.
 * equals and hashCode use the same eight fields, so records that are equal always hash alike.
 */
package ru.torteza.srv.cash;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "statistics")
public class Statistics implements Serializable {

    /**
     * Fixed serial version keeps Java serialization compatible while the fields stay the same.
     */
    static final long serialVersionUID = -7142878273048881404L;

    @XmlAttribute(name = "id")
    private int id;

    @XmlAttribute(name = "from")
    private Date from;

    @XmlAttribute(name = "to")
    private Date to;

    /**
     * The XML attribute name here is class, not deviceClass.
     */
    @XmlAttribute(name = "class")
    private short deviceClass;

    @XmlAttribute(name = "or")
    private int opticReject;

    @XmlAttribute(name = "tr")
    private int transportReject;

    @XmlAttribute(name = "cr")
    private int commonReject;

    @XmlAttribute(name = "total")
    private int total;

    /**
     * Needed by JAXB to unmarshal; all fields start at zero or null.
     */
    public Statistics() {
    }

    public Statistics(int id, Date from, Date to, short deviceClass) {
        this.id = id;
        this.from = from;
        this.to = to;
        this.deviceClass = deviceClass;
    }

    public int getCommonReject() {
        return commonReject;
    }

    public void setCommonReject(int commonReject) {
        this.commonReject = commonReject;
    }

    public int getOpticReject() {
        return opticReject;
    }

    public void setOpticReject(int opticReject) {
        this.opticReject = opticReject;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTransportReject() {
        return transportReject;
    }

    public void setTransportReject(int transportReject) {
        this.transportReject = transportReject;
    }

    public Date getFrom() {
        return from;
    }

    public Date getTo() {
        return to;
    }

    public short getDeviceClass() {
        return deviceClass;
    }

    public int getId() {
        return id;
    }

    @Override
    public int hashCode() {
        // Polynomial hash with seed 7 and multiplier 59 over every field that equals compares; a
        // null date adds 0. Example: id 1 gives 59*7+1 = 414, then a null from gives 59*414 =
        // 24426; later steps can overflow int and wrap silently, which a hash code tolerates.
        int hash = 7;
        hash = 59 * hash + this.id;
        hash = 59 * hash + Objects.hashCode(this.from);
        hash = 59 * hash + Objects.hashCode(this.to);
        hash = 59 * hash + this.deviceClass;
        hash = 59 * hash + this.opticReject;
        hash = 59 * hash + this.transportReject;
        hash = 59 * hash + this.commonReject;
        hash = 59 * hash + this.total;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // Exact class comparison, so an instance never equals an instance of a subclass.
        if (getClass() != obj.getClass()) {
            return false;
        }
        final Statistics other = (Statistics) obj;
        if (this.id != other.id) {
            return false;
        }
        // Objects.equals treats two null dates as equal and a single null as unequal.
        if (!Objects.equals(this.from, other.from)) {
            return false;
        }
        if (!Objects.equals(this.to, other.to)) {
            return false;
        }
        if (this.deviceClass != other.deviceClass) {
            return false;
        }
        if (this.opticReject != other.opticReject) {
            return false;
        }
        if (this.transportReject != other.transportReject) {
            return false;
        }
        if (this.commonReject != other.commonReject) {
            return false;
        }
        return this.total == other.total;
    }

    @Override
    public String toString() {
        return "Statistics{" + "id=" + id + ", from=" + from + ", to=" + to + ", deviceClass=" + deviceClass + ", opticReject=" + opticReject + ", transportReject=" + transportReject + ", commonReject=" + commonReject + ", total=" + total + '}';
    }
}
