/*
 * Holds one payment service as JAXB binds it from the server's XML, with all three values as
 * attributes of its element. The no-argument constructor is the one JAXB uses, and the other
 * constructor sets every field at once. There are no setters, so after construction the values
 * change only through unmarshalling or Java serialization.
 */
package ru.torteza.reference.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A payment service of the menu: its id, how its payments are processed and the currency it
 * accepts.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "service")
public class Service implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private short id;

    @XmlAttribute(name = "processingType")
    private ProcessingType processingType;

    /**
     * Kept as the raw attribute text; nothing here checks it against any list of currencies.
     */
    @XmlAttribute(name = "inCurrency")
    private String inCurrency;

    public Service() {
    }

    public Service(short id, ProcessingType processingType, String inCurrency) {
        this.id = id;
        this.processingType = processingType;
        this.inCurrency = inCurrency;
    }

    public short getId() {
        return id;
    }

    public ProcessingType getProcessingType() {
        return processingType;
    }

    public String getInCurrency() {
        return inCurrency;
    }

    @Override
    public String toString() {
        return "Service{"
                + "id=" + id
                + ", processingType=" + processingType
                + ", inCurrency=" + inCurrency
                + '}';
    }
}
