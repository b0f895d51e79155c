package ru.torteza.reference.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A translation of a service type for one language, as sent by the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceTypeLang")
public class ServiceTypeLang implements Serializable {
    private static final long serialVersionUID = 1L;
}
