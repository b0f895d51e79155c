/*
 * Holds one input field of an operation as XML attributes: key, value, their titles, the original
 * value and flags. It is a plain mutable bean, and each setter replaces one attribute without any
 * checks.
 */
package ru.torteza.srv.connector.ws.stub.advanced;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire form of one input field of an operation: key and value with their display titles, the
 * original value and flags. Every property is an attribute; flags is boxed and left out when null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "InputElement")
public class InputElement implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * getFlags returns null when the attribute was absent, so callers must check for null before
     * unboxing it to an int.
     */
    @XmlAttribute(name = "flags")
    private Integer flags;
    /**
     * A null string attribute is omitted from the XML, while an empty string is written as an
     * empty attribute.
     */
    @XmlAttribute(name = "key")
    private String key;
    @XmlAttribute(name = "keyTitle")
    private String keyTitle;
    @XmlAttribute(name = "originalValue")
    private String originalValue;
    @XmlAttribute(name = "value")
    private String value;
    @XmlAttribute(name = "valueTitle")
    private String valueTitle;

    public Integer getFlags() {
        return flags;
    }

    /**
     * Passing null removes the flags attribute from the next marshalled output.
     */
    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyTitle() {
        return keyTitle;
    }

    public void setKeyTitle(String keyTitle) {
        this.keyTitle = keyTitle;
    }

    public String getOriginalValue() {
        return originalValue;
    }

    public void setOriginalValue(String originalValue) {
        this.originalValue = originalValue;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueTitle() {
        return valueTitle;
    }

    public void setValueTitle(String valueTitle) {
        this.valueTitle = valueTitle;
    }
}
