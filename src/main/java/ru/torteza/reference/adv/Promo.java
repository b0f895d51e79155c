package ru.torteza.reference.adv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A promotion from the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "promo")
public class Promo {
}
