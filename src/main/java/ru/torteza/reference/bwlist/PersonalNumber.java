package ru.torteza.reference.bwlist;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An entry of the personal number list sent in the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personalNumber")
public class PersonalNumber {
}
