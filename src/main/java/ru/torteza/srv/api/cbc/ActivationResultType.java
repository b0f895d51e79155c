/*
 * Activation outcomes, each pairing its XML name with a fixed numeric code, from Ok as 0 up to
 * ErrCurrency as 9.
 */
package ru.torteza.srv.api.cbc;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum ActivationResultType {
    @XmlEnumValue("Ok")
    Ok(0),
    @XmlEnumValue("NotExist")
    NotExist(1),
    @XmlEnumValue("Empty")
    Empty(2),
    @XmlEnumValue("ErrBalance")
    ErrBalance(3),
    @XmlEnumValue("ErrSum")
    ErrSum(4),
    @XmlEnumValue("ErrLocked")
    ErrLocked(5),
    @XmlEnumValue("ErrDealer")
    ErrDealer(6),
    @XmlEnumValue("ErrNetwork")
    ErrNetwork(7),
    @XmlEnumValue("ErrPermit")
    ErrPermit(8),
    @XmlEnumValue("ErrCurrency")
    ErrCurrency(9);

    private final int code;

    ActivationResultType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
