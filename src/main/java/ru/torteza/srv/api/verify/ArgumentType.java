/*
 * JAXB enum of three argument kinds, each marshalled under its own constant name.
 */
package ru.torteza.srv.api.verify;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum ArgumentType {

    @XmlEnumValue("In")
    In, @XmlEnumValue("InOut")
    InOut, @XmlEnumValue("Out")
    Out
}
