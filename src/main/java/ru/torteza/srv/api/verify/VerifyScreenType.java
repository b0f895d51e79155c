/*
 * JAXB enum of four screen kinds a VerifyResult may name; that field may also be null.
 */
package ru.torteza.srv.api.verify;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum VerifyScreenType {

    @XmlEnumValue("Table1x")
    Table1x,
    @XmlEnumValue("Table2x")
    Table2x,
    @XmlEnumValue("Default")
    Default,
    @XmlEnumValue("Selector")
    Selector
}
