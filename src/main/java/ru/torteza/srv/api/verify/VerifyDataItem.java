/*
 * One XML-bound key/value row with titles, a kind from ArgumentType and optional integer flags,
 * all written as attributes of a verifyDataItem element. The full constructor requires the type
 * and every text field, while flags stays null until setFlags is called. VerifyResult and
 * VerifyTableItem carry these rows in arrays and read them back through the getters.
 */
package ru.torteza.srv.api.verify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB read and write the private fields directly, so the getters play no part
 * in the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verifyDataItem")
public class VerifyDataItem {

    @XmlAttribute(name = "type")
    private ArgumentType type;
    @XmlAttribute(name = "key")
    private String key;
    @XmlAttribute(name = "keyTitle")
    private String keyTitle;
    @XmlAttribute(name = "value")
    private String value;
    @XmlAttribute(name = "valueTitle")
    private String valueTitle;
    @XmlAttribute(name = "flags")
    private Integer flags;

    /**
     * JAXB needs this no-argument constructor when unmarshalling; objects built here start with
     * every field null.
     */
    public VerifyDataItem() {
    }

    /**
     * Rejects a null in any of the five arguments with IllegalArgumentException, checked in
     * argument order so the first null found is the one reported; empty strings pass.
     */
    public VerifyDataItem(ArgumentType type, String key, String keyHumanName, String value, String valueTitle) {
        if (type == null) {
            throw new IllegalArgumentException("Нуждаюсь в ArgumentType");
        }
        if (key == null) {
            throw new IllegalArgumentException("Нуждаюсь в key");
        }
        if (keyHumanName == null) {
            throw new IllegalArgumentException("Нуждаюсь в keyTitle");
        }
        if (value == null) {
            throw new IllegalArgumentException("Нуждаюсь в value");
        }
        if (valueTitle == null) {
            throw new IllegalArgumentException("Нуждаюсь в valueTitle");
        }
        this.type = type;
        this.key = key;
        this.keyTitle = keyHumanName;
        this.value = value;
        this.valueTitle = valueTitle;
    }

    public ArgumentType getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getKeyTitle() {
        return keyTitle;
    }

    public String getValue() {
        return value;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    @Override
    public String toString() {
        return "VerifyDataItem[type=" + type + ",key=" + key + ",keyTitle=" + keyTitle + ",value=" + value + ",valueTitle=" + valueTitle + ",flags=" + flags + "]";
    }

}
