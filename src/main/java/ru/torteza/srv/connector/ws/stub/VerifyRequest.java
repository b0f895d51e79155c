package ru.torteza.srv.connector.ws.stub;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A request to verify form data for a service before payment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyRequest")
public class VerifyRequest {

    /**
     * No annotation, so FIELD access binds the map under its field name.
     */
    private Map<String, String> form;
    @XmlAttribute(name = "sid")
    private short idService;

    public Map<String, String> getForm() {
        return form;
    }

    public void setForm(Map<String, String> form) {
        this.form = form;
    }

    public short getIdService() {
        return idService;
    }

    public void setIdService(short idService) {
        this.idService = idService;
    }
}
