package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Server's answer to a bonus registration; this library reads none of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BonusResult")
public class BonusResult {
}
