/*
 * Binds a ServiceType XML node that describes one entry of a menu tree: scalar attributes, an
 * array of menu items and an array of child ServiceTypeStub nodes. Because children have the same
 * type, a whole hierarchy unmarshals recursively from nested childs elements. With field access,
 * JAXB reads and writes the private fields directly, so the accessors serve only Java callers.
 * Wrapper-typed attributes stay null when absent, while primitive ones fall back to 0 or false, so
 * callers can tell a missing hotkey, block flag or label from one that was set.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.service.ScreenType;
import ru.torteza.reference.service.ServiceTypeLang;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceType")
public class ServiceTypeStub implements Serializable {
    static final long serialVersionUID = 2570599596431724224L;

    @XmlAttribute(name = "id")
    private int id;
    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "invitation")
    private String invitation;
    @XmlAttribute(name = "image")
    private String image;
    @XmlAttribute(name = "sort")
    private short sortOrder;
    /**
     * Null means the hotkeyP attribute was absent, a case a primitive short could not express.
     */
    @XmlAttribute(name = "hotkeyP")
    private Short hotkeyPosition;

    @XmlElement(name = "items")
    private MenuItemStub[] menuItems;

    /**
     * Each childs element is itself a full ServiceTypeStub with its own items and childs, so the
     * depth of the tree is bounded only by the XML.
     */
    @XmlElement(name = "childs")
    private ServiceTypeStub[] types;

    @XmlElement(name = "screen_type")
    private ScreenType screenType;

    @XmlAttribute(name="blocked")
    private Boolean blocked;

    @XmlAttribute(name="desc")
    private String desc;
    @XmlAttribute(name="style")
    private String style;
    @XmlAttribute(name = "label")
    private Integer label;
    @XmlAttribute(name = "hidden")
    private boolean hidden;

    /**
     * This field has no annotation, but field access still maps it under its own name. It starts
     * as an empty HashMap, so getLangs returns non-null unless setLangs is given null.
     */
    private Map<String, ServiceTypeLang> langs = new HashMap<String, ServiceTypeLang>();

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Returns the live map rather than a copy, so callers that change it change this stub.
     */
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

    public MenuItemStub[] getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(MenuItemStub[] menuItems) {
        this.menuItems = menuItems;
    }

    public ServiceTypeStub[] getTypes() {
        return types;
    }

    public void setTypes(ServiceTypeStub[] types) {
        this.types = types;
    }

    public short getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(short sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getInvitation() {
        return invitation;
    }

    public void setInvitation(String invitation) {
        this.invitation = invitation;
    }

    public Short getHotkeyPosition() {
        return hotkeyPosition;
    }

    public void setHotkeyPosition(Short hotkeyPosition) {
        this.hotkeyPosition = hotkeyPosition;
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

    /**
     * style has no setter, so it is filled only by unmarshalling and otherwise stays null.
     */
    public String getStyle() {
        return style;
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

    /**
     * menuItems and types are arrays, so concatenation prints their type and identity hash, not
     * their elements; langs prints through the map's own toString.
     */
    @Override
    public String toString() {
        return "ServiceTypeStub{" +
                "id=" + id +
                ", name=" + name +
                ", invitation=" + invitation +
                ", image=" + image +
                ", sortOrder=" + sortOrder +
                ", hotkeyPosition=" + hotkeyPosition +
                ", menuItems=" + menuItems +
                ", types=" + types +
                ", screenType=" + screenType +
                ", blocked=" + blocked +
                ", desc=" + desc +
                ", style=" + style +
                ", label=" + label +
                ", langs=" + langs +
                ", hidden=" + hidden +
                '}';
    }
}
