/*
 * A JAXB wrapper that carries an array of DeviceStatusNg entries, each written as a repeated
 * statuses element. Unlike its element type, it does not implement Serializable.
 */
package ru.torteza.srv.connector.ws.stub.ng;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceStatusRequestNg")
public class DeviceStatusRequestNg {

    @XmlElement(name = "statuses")
    private DeviceStatusNg[] statuses;

    public DeviceStatusRequestNg() {
    }

    public DeviceStatusNg[] getStatuses() {
        return statuses;
    }

    /**
     * This stores the caller's array reference itself, so later changes to that array show through
     * getStatuses.
     */
    public void setStatuses(DeviceStatusNg[] statuses) {
        this.statuses = statuses;
    }
}
