package ru.torteza.reference.adv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An advertising movie from the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "movie")
public class Movie {
}
