package ru.torteza.srv.api.operation;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Outcome of online processing of an operation; XML carries the XmlEnumValue names.
 */
@XmlEnum
public enum ProcessingResultType {
    @XmlEnumValue("Ok")
    Ok,
    @XmlEnumValue("Error")
    Error
}
