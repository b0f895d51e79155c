package ru.torteza.operation;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Cashless payment details attached to an operation; this library passes it through without
 * reading it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashlessData")
public class CashlessData implements Serializable {

    private static final long serialVersionUID = 1L;

    public CashlessData() {
    }
}
