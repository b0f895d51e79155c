package ru.torteza.reference.point;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The dealer that owns the point, as sent by the server; operations keep it too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dealer")
public class Dealer implements Serializable {
    private static final long serialVersionUID = 1L;
}
