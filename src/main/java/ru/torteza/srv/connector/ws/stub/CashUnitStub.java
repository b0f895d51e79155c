/*
 * Describes one cash unit by nominal, numeric id and type, which JAXB writes as a nominal element
 * with id and type attributes. The constructors copy these from a domain CashUnit or take them
 * directly; there are no setters.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashUnit")
public class CashUnitStub implements Serializable { // номинал, тип
    
    @XmlElement(name = "nominal")
    private Sum nominal;        // номинал
    @XmlAttribute(name = "id")
    private int id;
    @XmlAttribute(name = "type")
    private int type = 3;           // тип единицы

    public CashUnitStub() {            
    }
    
    public CashUnitStub(CashUnit cu) {            
        this.id = cu.getId();
        this.type = cu.getType();
        this.nominal = cu.getNominal();
    }
    
    public CashUnitStub(Sum nominal, int id) {
        this.nominal = nominal;            
        this.id = id;
    }
    
    public CashUnitStub(Sum nominal, int id, int type) {
        this.nominal = nominal;            
        this.id = id;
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
    
}
