package ru.torteza.srv.api.iface;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A network interface of the terminal, reported to the server; this library reads none of its
 * content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkDevice")
public class NetworkDevice {
}
