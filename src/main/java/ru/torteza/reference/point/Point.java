package ru.torteza.reference.point;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The payment point (terminal) itself, as sent by the server; operations keep it too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "point")
public class Point implements Serializable {
    private static final long serialVersionUID = 1L;
}
