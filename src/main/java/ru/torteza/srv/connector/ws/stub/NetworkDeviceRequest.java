/*
 * Wraps an array of network devices for a request. Each entry is written as a repeated devices
 * element, and the array is held and returned by reference.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.iface.NetworkDevice;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "NetworkDeviceRequest")
public class NetworkDeviceRequest {
    
    @XmlElement(name = "devices" )
    private NetworkDevice[] devices;

    public NetworkDevice[] getDevices() {
        return devices;
    }

    public void setDevices(NetworkDevice[] devices) {
        this.devices = devices;
    }

}
