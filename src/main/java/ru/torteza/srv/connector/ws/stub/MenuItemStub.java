/*
 * Carries one menu item to and from XML through JAXB. Field-level access binds every instance
 * field directly, so the field annotations, not the getters and setters, decide the wire names.
 * The id, hotkey position, sort order, flags and option values become attributes. The service,
 * commission, schedules, cash units and unit profile become nested elements. The accessors only
 * read or replace fields, with no checks and no copies.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.menu.MenuItemSchedule;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.Commission;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MenuItem" )
public class MenuItemStub implements Serializable {
    /**
     * Fixes the Java serialization identity of the class, since it implements Serializable;
     * changing it stops previously serialized instances from being read back. It is static, so
     * JAXB does not bind it.
     */
    static final long serialVersionUID = 2440727064982518595L;
    @XmlAttribute( name = "idMenu" )
    private int idMenuItem;

    @XmlElement(name = "service")
    private Service service;
    @XmlElement(name = "comm")
    private Commission commission;
    /**
     * Boxed, so a null value leaves the hotkeyP attribute out of the XML entirely; the primitive
     * sort and flags attributes are always written, as 0 when never set.
     */
    @XmlAttribute(name = "hotkeyP")
    private Short hotkeyPosition;

    @XmlAttribute(name = "sort")
    private short sortOrder;
    @XmlAttribute(name = "flags")
    private short flags;

    /**
     * An array field maps to one repeated schedule element per entry, with no wrapper element; a
     * null array writes no schedule elements.
     */
    @XmlElement(name = "schedule")
    private MenuItemSchedule[] schedules;

    @XmlElement(name = "units")
    private CashUnitStub[] units;
    
    @XmlAttribute(name = "hu")
    private boolean hideUnactive;
    @XmlAttribute(name = "ignoreMMC")
    private boolean ignoreMinMaxCommission;
    @XmlAttribute(name = "serviceMaskFilename")
    private String serviceMaskFilename;
    
    @XmlAttribute( name = "logoAlt" )
    private String logoAlt;
    
    /**
     * A single nested unitProfile element; null omits it.
     */
    @XmlElement(name = "unitProfile")
    private CashUnitProfileStub cashUnitProfile;

    public Commission getCommission() {
        return commission;
    }

    public Service getService() {
        return service;
    }

    /**
     * Returns the array itself, so changes to its entries show up in this item.
     */
    public CashUnitStub[] getUnits() {
        return units;
    }

    public short getSortOrder() {
        return sortOrder;
    }

    public void setCommission(Commission commission) {
        this.commission = commission;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public void setSortOrder(short sortOrder) {
        this.sortOrder = sortOrder;
    }

    public void setUnits(CashUnitStub[] units) {
        this.units = units;
    }

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public Short getHotkeyPosition() {
        return hotkeyPosition;
    }

    public void setHotkeyPosition(Short hotkeyPosition) {
        this.hotkeyPosition = hotkeyPosition;
    }

    public MenuItemSchedule[] getSchedules() {
        return schedules;
    }

    public void setSchedules(MenuItemSchedule[] schedules) {
        this.schedules = schedules;
    }

    public int getIdMenuItem() {
        return idMenuItem;
    }

    public void setIdMenuItem(int idMenuItem) {
        this.idMenuItem = idMenuItem;
    }

    public boolean isHideUnactive() {
        return hideUnactive;
    }

    public void setHideUnactive(boolean hideUnactive) {
        this.hideUnactive = hideUnactive;
    }

    public boolean isIgnoreMinMaxCommission() {
        return ignoreMinMaxCommission;
    }

    public void setIgnoreMinMaxCommission(boolean ignoreMinMaxCommission) {
        this.ignoreMinMaxCommission = ignoreMinMaxCommission;
    }

    public String getServiceMaskFilename() {
        return serviceMaskFilename;
    }

    public void setServiceMaskFilename(String serviceMaskFilename) {
        this.serviceMaskFilename = serviceMaskFilename;
    }

    public String getLogoAlt() {
        return logoAlt;
    }

    public void setLogoAlt(String logoAlt) {
        this.logoAlt = logoAlt;
    }

    public CashUnitProfileStub getCashUnitProfile() {
        return cashUnitProfile;
    }

    public void setCashUnitProfile(CashUnitProfileStub cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

}
