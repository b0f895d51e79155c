/*
 * Holds one language code and the name of a menu key in that language, both written as attributes.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * The name of a menu key in one language.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MenuKeyLang")
public class MenuKeyLangStub implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "lang")
    private String lang;
    @XmlAttribute(name = "name")
    private String name;

    /**
     * JAXB uses this constructor and fills the fields directly. There are no setters, so other
     * code can set values only through the two-argument constructor.
     */
    public MenuKeyLangStub() {
    }

    public MenuKeyLangStub(String lang, String name) {
        this.lang = lang;
        this.name = name;
    }

    public String getLang() {
        return lang;
    }

    public String getName() {
        return name;
    }
}
