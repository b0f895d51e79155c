package ru.torteza.srv.connector.ws.stub;

import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A service request: the service id and the form fields to send for it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestStub")
public class RequestStub {

    /**
     * No annotation, so FIELD access binds the map under its field name.
     */
    private Map<String, String> form;
    @XmlAttribute(name = "sid")
    private short sid;

    public Map<String, String> getForm() {
        return form;
    }

    public void setForm(Map<String, String> form) {
        this.form = form;
    }

    public short getSid() {
        return sid;
    }

    public void setSid(short sid) {
        this.sid = sid;
    }
}
