/*
 * Command outcome values; each @XmlEnumValue matches its constant name, so XML carries names like
 * Timeout.
 */
package ru.torteza.srv.api.command;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum CommandResultType {
    @XmlEnumValue("Ok")
    Ok,
    @XmlEnumValue("Timeout")
    Timeout,
    @XmlEnumValue("BadParams")
    BadParams,
    @XmlEnumValue("Error")
    Error

}
