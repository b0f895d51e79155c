/*
 * Wraps a single Sum taken from the out child element; it performs no calculation of its own and
 * has no setter, so the value comes from the constructor or from JAXB unmarshalling.
 */
package ru.torteza.service.comission;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

/**
 * Result of the commission calculation for an operation, holding the outgoing sum.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sumResult")
public class SumResult implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the reply carries no out element.
     */
    @XmlElement(name = "out")
    private Sum out;

    public SumResult() {
    }

    public SumResult(Sum out) {
        this.out = out;
    }

    public Sum getOut() {
        return out;
    }
}
