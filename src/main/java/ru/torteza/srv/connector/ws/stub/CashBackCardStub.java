/*
 * A cashback card record with a Sum nominal as a child element and integer id and ref as
 * attributes. It has no setters, so values come only from the constructor or from JAXB, which
 * writes the fields directly.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashBackCard")
public class CashBackCardStub {

    @XmlElement(name = "nominal")
    private Sum nominal;

    @XmlAttribute(name = "id")
    private int id;

    @XmlAttribute(name = "ref")
    private int ref;

    /**
     * Leaves id and ref at 0 and nominal null.
     */
    public CashBackCardStub() {
    }

    public CashBackCardStub(Sum nominal, int id, int ref) {
        this.nominal = nominal;
        this.id = id;
        this.ref = ref;
    }

    public int getId() {
        return id;
    }

    public Sum getNominal() {
        return nominal;
    }

    public int getRef() {
        return ref;
    }

}
