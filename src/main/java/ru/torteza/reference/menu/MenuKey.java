/*
 * Mutable key of the terminal menu with nullable ids of a menu item and of a service type, plus
 * its name, logo, screen type, flags and per-language captions; setters store values unchecked.
 */
package ru.torteza.reference.menu;

import java.util.Map;

import ru.torteza.reference.service.ScreenType;

/**
 * A key of the terminal menu that leads to a menu item or a service type, with its captions per
 * language.
 */
public class MenuKey {

    /**
     * Both ids are boxed and nothing here requires exactly one of them to be set, so readers must
     * handle both being null and both being set.
     */
    private Integer idMenuItem;
    private Integer idServiceType;
    private String name;
    private String logo;
    private ScreenType screenType;
    /**
     * Keyed by a string, while each MenuKeyLang carries its own lang field; this class does not
     * check that the two match.
     */
    private Map<String, MenuKeyLang> langs;
    private short flags;

    public MenuKey() {
    }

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

    public Map<String, MenuKeyLang> getLangs() {
        return langs;
    }

    public void setLangs(Map<String, MenuKeyLang> langs) {
        this.langs = langs;
    }

    public short getFlags() {
        return flags;
    }

    public void setFlags(short flags) {
        this.flags = flags;
    }
}
