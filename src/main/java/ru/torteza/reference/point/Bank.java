package ru.torteza.reference.point;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The bank of the point, as sent in the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "bank")
public class Bank {
}
