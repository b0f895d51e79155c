package ru.torteza.reference.menu;

/**
 * The caption of a menu key in one language.
 */
public class MenuKeyLang {

    private String lang;
    private String name;

    public MenuKeyLang() {
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
