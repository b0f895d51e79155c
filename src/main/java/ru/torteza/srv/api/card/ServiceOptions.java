package ru.torteza.srv.api.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Per-service options delivered with the references; this library reads none of their content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serviceOptions")
public class ServiceOptions {
}
