package ru.torteza.reference;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Rounding rule of an exchange rate rule. The library only carries it from the server's XML; it reads nothing from it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "roundType")
public class RoundType implements Serializable {
    private static final long serialVersionUID = 1L;
}
