/*
 * Wraps an array of SystemInfo records as repeated infos elements of a SystemInfoRequest XML type.
 * The array stays null when no infos element is present.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.oth.SystemInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemInfoRequest")
public class SystemInfoRequest {
    @XmlElement(name = "infos")
    private SystemInfo[] infos;

    public SystemInfo[] getInfos() {
        return infos;
    }

    public void setInfos(SystemInfo[] infos) {
        this.infos = infos;
    }
}
