/*
 * A note or coin kind, bound to XML with id and type as attributes and the nominal as a nested sum
 * element. Because equals and hashCode cover all three fields, Keeper can use a unit as a key both
 * in its count map and when matching box contents.
 */
package ru.torteza.cash.unit;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

/**
 * A kind of note or coin: its id, nominal and unit type. Units with equal id, nominal and type
 * are equal, so a unit can serve as a map key.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cashUnit")
public class CashUnit implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private int id;
    @XmlElement(name = "nominal")
    private Sum nominal;
    @XmlAttribute(name = "type")
    private int type;

    /**
     * JAXB uses this constructor and then fills the fields directly.
     */
    public CashUnit() {
    }

    public CashUnit(int id, Sum nominal, int type) {
        this.id = id;
        this.nominal = nominal;
        this.type = type;
    }

    public int getId() {
        return id;
    }

    public Sum getNominal() {
        return nominal;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        CashUnit other = (CashUnit) obj;
        // The nominal takes part in equality, so two units with the same id and type but a
        // different amount or currency are different keys. For example, Keeper counts them apart.
        return id == other.id && type == other.type && Objects.equals(nominal, other.nominal);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, which keeps HashMap lookups in Keeper
        // consistent.
        return Objects.hash(id, nominal, type);
    }

    @Override
    public String toString() {
        return "CashUnit{id=" + id + ", nominal=" + nominal + ", type=" + type + '}';
    }
}
