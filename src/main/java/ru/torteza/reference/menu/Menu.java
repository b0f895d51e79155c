/*
 * Mutable root of the converted terminal menu: setters store arrays and objects as given and
 * getters hand the same references back, so edits to a returned array change the menu. The types
 * array is the top of the service type tree that menu items hang under, while menu keys refer to
 * items or types by id.
 */
package ru.torteza.reference.menu;

import java.util.Arrays;

import ru.torteza.reference.service.ScreenType;
import ru.torteza.reference.service.ServiceType;

/**
 * The terminal menu converted from the server's references: its keys and the tree of service
 * types with their menu items.
 */
public class Menu {

    private String iclass;
    private String iface;
    private String menuDesign;
    /**
     * May be null or empty; nothing here ties these keys to the types array.
     */
    private MenuKey[] menuKeys;
    private ScreenType screenType;
    private ServiceType[] types;
    /**
     * Starts at zero until set; a short holds at most 32767, and this class fixes no unit.
     */
    private short serviceRotationInterval;

    public Menu() {
    }

    public String getIclass() {
        return iclass;
    }

    public void setIclass(String iclass) {
        this.iclass = iclass;
    }

    public String getIface() {
        return iface;
    }

    public void setIface(String iface) {
        this.iface = iface;
    }

    public String getMenuDesign() {
        return menuDesign;
    }

    public void setMenuDesign(String menuDesign) {
        this.menuDesign = menuDesign;
    }

    public MenuKey[] getMenuKeys() {
        return menuKeys;
    }

    public void setMenuKeys(MenuKey[] menuKeys) {
        this.menuKeys = menuKeys;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public ServiceType[] getTypes() {
        return types;
    }

    public void setTypes(ServiceType[] types) {
        this.types = types;
    }

    public short getServiceRotationInterval() {
        return serviceRotationInterval;
    }

    public void setServiceRotationInterval(short serviceRotationInterval) {
        this.serviceRotationInterval = serviceRotationInterval;
    }

    /**
     * Prints the top-level types by id and name only, not their subtrees.
     */
    @Override
    public String toString() {
        // Leaves out menuKeys and screenType; Arrays.toString prints a null types array as null
        // and otherwise prints each element through its own toString.
        return "Menu{"
                + "iclass=" + iclass
                + ", iface=" + iface
                + ", menuDesign=" + menuDesign
                + ", serviceRotationInterval=" + serviceRotationInterval
                + ", types=" + Arrays.toString(types)
                + '}';
    }
}
