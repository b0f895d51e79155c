package ru.torteza.reference.adv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An advertisement printed on the receipt, as sent in the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "checkAdv")
public class CheckAdv {
}
