/*
 * Wraps an array of DeviceInfoStub values; JAXB binds it to the XML type deviceInfoRequestNg and
 * writes each entry as a repeated infos element, not deviceInfos.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceInfoRequestNg")
public class DeviceInfoRequest {

    @XmlElement(name = "infos")
    private DeviceInfoStub[] deviceInfos;

    public DeviceInfoStub[] getDeviceInfos() {
        return deviceInfos;
    }

    public void setDeviceInfos(DeviceInfoStub[] deviceInfos) {
        this.deviceInfos = deviceInfos;
    }
}
