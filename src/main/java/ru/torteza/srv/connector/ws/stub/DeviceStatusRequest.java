/*
 * JAXB request body that reports device status changes as an array of DeviceStatus. With field
 * access, each array entry is marshalled as its own "statuses" element, and a null array produces
 * no elements.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.status.DeviceStatus;

/**
 * Пакет отчета об изменении статуса устройств.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "deviceStatusRequest")
public class DeviceStatusRequest {

    /**
     * Изменения состояния устройств.
     */
    @XmlElement(name = "statuses")
    private DeviceStatus[] statuses;

    public DeviceStatus[] getStatuses() {
        return statuses;
    }

    /**
     * Stores the caller's array reference as is, so later changes to that array show up in this
     * request.
     */
    public void setStatuses(DeviceStatus[] statuses) {
        this.statuses = statuses;
    }

}
