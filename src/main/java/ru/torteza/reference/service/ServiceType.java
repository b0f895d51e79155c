/*
 * Holds one node of the service menu tree as a mutable bean with a getter and a setter for every
 * field. Unlike the reference classes beside it, it has no JAXB annotations and does not implement
 * Serializable. The tree is formed by the types array, whose elements are themselves ServiceType
 * nodes, so walking the menu means recursing through getTypes, while getMenuItems gives the
 * entries at this node. Setters store and getters return the very arrays and map passed in, so
 * callers share them with the node.
 */
package ru.torteza.reference.service;

import java.util.Map;

import ru.torteza.reference.menu.MenuItem;

/**
 * A node of the menu tree: a group of services with its own menu items and child types.
 */
public class ServiceType {

    private int id;
    private String image;
    /**
     * Translations keyed by a String; this stays null until setLangs is called, so callers must
     * check it before a lookup.
     */
    private Map<String, ServiceTypeLang> langs;
    private String name;
    /**
     * Boxed, like blocked and label, so null means unset, apart from 0 or false, and unboxing a
     * null throws NullPointerException; sortOrder and hidden are primitives that start at 0 and
     * false.
     */
    private Short hotkeyPosition;
    private String invitation;
    private short sortOrder;
    private ScreenType screenType;
    private Boolean blocked;
    private String desc;
    private String style;
    private Integer label;
    private boolean hidden;
    private MenuItem[] menuItems;
    /**
     * Child nodes; this stays null if setTypes is never called, and nothing stops a node from
     * being placed under itself, so a recursive walk relies on the data really being a tree.
     */
    private ServiceType[] types;

    public ServiceType() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Map<String, ServiceTypeLang> getLangs() {
        return langs;
    }

    public void setLangs(Map<String, ServiceTypeLang> langs) {
        this.langs = langs;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Short getHotkeyPosition() {
        return hotkeyPosition;
    }

    public void setHotkeyPosition(Short hotkeyPosition) {
        this.hotkeyPosition = hotkeyPosition;
    }

    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public short getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(short sortOrder) {
        this.sortOrder = sortOrder;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public Boolean getBlocked() {
        return blocked;
    }

    public void setBlocked(Boolean blocked) {
        this.blocked = blocked;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getStyle() {
        return style;
    }

    public void setStyle(String style) {
        this.style = style;
    }

    public Integer getLabel() {
        return label;
    }

    public void setLabel(Integer label) {
        this.label = label;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public MenuItem[] getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(MenuItem[] menuItems) {
        this.menuItems = menuItems;
    }

    public ServiceType[] getTypes() {
        return types;
    }

    public void setTypes(ServiceType[] types) {
        this.types = types;
    }

    /**
     * Prints the id and name only; the items and child types are left out.
     */
    @Override
    public String toString() {
        return "ServiceType{id=" + id + ", name=" + name + '}';
    }
}
