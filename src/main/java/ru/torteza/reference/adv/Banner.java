package ru.torteza.reference.adv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An advertising banner from the server's references, handed on to the banner observers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "banner")
public class Banner {
}
