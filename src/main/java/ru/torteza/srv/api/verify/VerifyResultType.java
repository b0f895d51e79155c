/*
 * JAXB enum of six verification outcomes; VerifyResult requires one, defaulting to Ok, and each
 * marshals as its own constant name.
 */
package ru.torteza.srv.api.verify;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

@XmlEnum
public enum VerifyResultType {

    @XmlEnumValue("Ok")
    Ok,
    @XmlEnumValue("NotFound")
    NotFound,
    @XmlEnumValue("ProviderPermit")
    ProviderPermit,
    @XmlEnumValue("ProviderAnswerError")
    ProviderAnswerError,
    @XmlEnumValue("NoDebts")
    NoDebts,
    @XmlEnumValue("Redirect")
    Redirect;

}
