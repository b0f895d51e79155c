/*
 * Describes one money collection for the XML service under the type name MoneyCollectionNg. The
 * id, both dates, device and box identifiers, type and user are attributes, and the counted cash
 * units go in a map. An instance can be created empty for JAXB and filled by setters, or filled
 * all at once by the full constructor.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Date;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "MoneyCollectionNg")
public class MoneyCollectionStub {
 
    @XmlAttribute(name = "id")
    private int id;
    @XmlAttribute(name = "date")
    private Date date;
    @XmlAttribute(name = "ldate")
    private Date lastDate;
    /**
     * The boxed Short fields are optional on the wire, since null omits the attribute, while the
     * primitive type is always written.
     */
    @XmlAttribute(name = "class")
    private Short deviceClass;
    @XmlAttribute(name = "dnum")
    private Short deviceNumber;
    @XmlAttribute(name = "bnum")
    private Short boxNumber;
    @XmlAttribute(name = "type")
    private short type;
    @XmlAttribute(name = "mu")
    private Short menuUser;

    /**
     * Has no annotation, yet field access binds it under the element name cashUnits, even though
     * its accessors are named getUnits and setUnits.
     */
    private Map<CashUnitStub,Integer> cashUnits;

    /**
     * JAXB needs a no-argument constructor to create instances while reading XML.
     */
    public MoneyCollectionStub() {
    }

    public MoneyCollectionStub(int id, Date date, Date lastDate, Short deviceClass,
            Short deviceNumber, Short boxNumber, short type, Short menuUser,
            Map<CashUnitStub, Integer> units) {
        this.id = id;
        this.date = date;
        this.lastDate = lastDate;
        this.deviceClass = deviceClass;
        this.deviceNumber = deviceNumber;
        this.boxNumber = boxNumber;
        this.type = type;
        this.menuUser = menuUser;
        // Keeps the given map reference rather than copying it, so later changes to the caller's
        // map show up here.
        this.cashUnits = units;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(Short deviceClass) {
        this.deviceClass = deviceClass;
    }

    public Short getDeviceNumber() {
        return deviceNumber;
    }

    public void setDeviceNumber(Short deviceNumber) {
        this.deviceNumber = deviceNumber;
    }

    public Short getBoxNumber() {
        return boxNumber;
    }

    public void setBoxNumber(Short boxNumber) {
        this.boxNumber = boxNumber;
    }

    public short getType() {
        return type;
    }

    public void setType(short type) {
        this.type = type;
    }

    public Short getMenuUser() {
        return menuUser;
    }

    public void setMenuUser(Short menuUser) {
        this.menuUser = menuUser;
    }

    public Map<CashUnitStub, Integer> getUnits() {
        return cashUnits;
    }

    public void setUnits(Map<CashUnitStub, Integer> units) {
        this.cashUnits = units;
    }

    public Date getLastDate() {
        return lastDate;
    }

    public void setLastDate(Date lastDate) {
        this.lastDate = lastDate;
    }
}
