/*
 * Mutable description of one menu entry, linking the service it pays for, the commission, the
 * accepted cash units and display options. It also holds a reference up to its containing service
 * type, and that type lists its items, so the object graph has a cycle; the setters store
 * references without checks or copies and never update the other side.
 */
package ru.torteza.reference.menu;

import ru.torteza.cash.unit.CashUnit;
import ru.torteza.cash.unit.CashUnitProfile;
import ru.torteza.reference.service.Service;
import ru.torteza.reference.service.ServiceType;
import ru.torteza.service.comission.Commission;

/**
 * An item of the terminal menu: the service it pays for, its commission, cash units and display
 * settings. It points back to the service type that contains it.
 */
public class MenuItem {

    private int idMenuItem;
    private Commission commission;
    /**
     * Boxed so an item without a hotkey keeps null; compare with equals rather than ==.
     */
    private Short hotkeyPosition;
    /**
     * Stored as a raw short; this class defines no bit meanings for it.
     */
    private short flags;
    /**
     * Ordering key held as a short, so values above 32767 cannot be stored; a cast such as (short)
     * 40000 gives -25536.
     */
    private short sortOrder;
    private Service service;
    private boolean hideUnactive;
    private MenuItemSchedule[] schedules;
    private CashUnit[] units;
    private boolean ignoreMinMaxCommission;
    private String serviceMaskFilename;
    private String logoAlt;
    private CashUnitProfile cashUnitProfile;
    /**
     * Back reference to the containing type; code that walks the graph recursively must stop here
     * or it reaches this item again.
     */
    private ServiceType serviceType;

    public MenuItem() {
    }

    public int getIdMenuItem() {
        return idMenuItem;
    }

    public void setIdMenuItem(int idMenuItem) {
        this.idMenuItem = idMenuItem;
    }

    public Commission getCommission() {
        return commission;
    }

    public void setCommission(Commission commission) {
        this.commission = commission;
    }

    public Short getHotkeyPosition() {
        return hotkeyPosition;
    }

    public void setHotkeyPosition(Short hotkeyPosition) {
        this.hotkeyPosition = hotkeyPosition;
    }

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

    public short getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(short sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public boolean isHideUnactive() {
        return hideUnactive;
    }

    public void setHideUnactive(boolean hideUnactive) {
        this.hideUnactive = hideUnactive;
    }

    public MenuItemSchedule[] getSchedules() {
        return schedules;
    }

    public void setSchedules(MenuItemSchedule[] schedules) {
        this.schedules = schedules;
    }

    public CashUnit[] getUnits() {
        return units;
    }

    public void setUnits(CashUnit[] units) {
        this.units = units;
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

    public CashUnitProfile getCashUnitProfile() {
        return cashUnitProfile;
    }

    public void setCashUnitProfile(CashUnitProfile cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

    public ServiceType getServiceType() {
        return serviceType;
    }

    /**
     * Only stores the reference; adding this item to the type's own list is left to the caller, so
     * the two can disagree.
     */
    public void setServiceType(ServiceType serviceType) {
        this.serviceType = serviceType;
    }

    /**
     * Prints the containing service type by id and name only, since that type lists this item
     * again.
     */
    @Override
    public String toString() {
        // For a type with id 5 and name Cash the last part reads serviceType=5:Cash, and a null
        // type prints as null; schedules, units, cash unit profile and display flags such as
        // hideUnactive are left out.
        return "MenuItem{"
                + "idMenuItem=" + idMenuItem
                + ", service=" + service
                + ", commission=" + commission
                + ", hotkeyPosition=" + hotkeyPosition
                + ", flags=" + flags
                + ", sortOrder=" + sortOrder
                + ", serviceType=" + (serviceType == null ? null : serviceType.getId() + ":" + serviceType.getName())
                + '}';
    }
}
