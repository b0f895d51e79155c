package ru.torteza.srv.api.network;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Network traffic statistics of the terminal, reported to the server; this library reads none of
 * their content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkStatistics")
public class NetworkStatistics implements Serializable {

    private static final long serialVersionUID = 1L;
}
