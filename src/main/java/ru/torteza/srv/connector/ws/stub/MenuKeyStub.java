/*
 * Describes one menu key for JAXB XML exchange. The menu item id, service type id, name and logo
 * are attributes, while the screen type and flags are child elements. Per-language entries live in
 * a map keyed by string. Field access binds the fields directly, and the accessors add no logic.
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

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "MenuKey" )
public class MenuKeyStub implements Serializable {

    static final long serialVersionUID = 2440727064982518595L;
    @XmlAttribute(name = "mid")
    private Integer idMenuItem;
    @XmlAttribute(name = "stid")
    private Integer idServiceType;
    @XmlAttribute(name = "name")
    private String name;
    @XmlAttribute(name = "logo")
    private String logo;
    @XmlElement(name = "screen_type")
    private ScreenType screenType;
    /**
     * Unlike MenuItemStub, flags is written here as a child element rather than an attribute, so
     * the two forms are not interchangeable on the wire.
     */
    @XmlElement(name = "flags")
    private short flags;
    
    /**
     * Has no annotation but is still bound under the name langs because of field access. It starts
     * as an empty map, so getLangs returns null only after setLangs has been given null.
     */
    private Map<String,MenuKeyLangStub> langs = new HashMap<>();

    public Integer getIdMenuItem() {
        return idMenuItem;
    }

    public void setIdMenuItem(Integer idMenuItem) {
        this.idMenuItem = idMenuItem;
    }

    public Integer getIdServiceType() {
        return idServiceType;
    }

    public void setIdServiceType(Integer idServiceType) {
        this.idServiceType = idServiceType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public ScreenType getScreenType() {
        return screenType;
    }

    public void setScreenType(ScreenType screenType) {
        this.screenType = screenType;
    }

    public Map<String, MenuKeyLangStub> getLangs() {
        return langs;
    }

    /**
     * Replaces the reference, so the caller's map is shared, not copied.
     */
    public void setLangs(Map<String, MenuKeyLangStub> langs) {
        this.langs = langs;
    }

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }

}
