/*
 * A mutable bean for one entered field. It is serializable because operations keep their input
 * elements in maps that are serialized into the queue.
 */
package ru.torteza.input.model;

import java.io.Serializable;

/**
 * One field entered for an operation: its key and title, the original and current values with
 * the value title, and flags.
 */
public class InputElement implements Serializable {

    /**
     * Fixed so that serialized elements inside stored operations can still be read after
     * compatible changes to the class.
     */
    private static final long serialVersionUID = 1L;

    private int flags;
    private String key;
    private String keyTitle;
    /**
     * Kept apart from value, so the first value survives when value is later replaced.
     */
    private String originalValue;
    private String value;
    private String valueTitle;

    /**
     * All strings start as null and flags as zero until set.
     */
    public InputElement() {
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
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
