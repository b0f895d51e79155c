/*
 * Packs one jam report: the id of the affected service, taken from a Service, and a map of form
 * field names to values. Only the service id has its own XML annotation (sid).
 */
package ru.torteza.srv.api.oth;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.service.Service;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JammInfo")
public class JammInfo implements Serializable {
    static final long serialVersionUID = -5599237473548758870L;

    @XmlAttribute(name = "sid")
    private short service;
    /**
     * Starts as an empty map, so an instance made with the no-argument constructor returns an
     * empty form rather than null.
     */
    private Map<String, String> form = new HashMap<>();

    public JammInfo() {
    }

    public JammInfo(Service s, Map<String, String> values) {
        service = s.getId();
        // Keeps the caller's map itself, so later changes to that map show through getForm.
        form = values;
    }

    public Map<String, String> getForm() {
        return form;
    }

    public short getService() {
        return service;
    }

    @Override
    public String toString() {
        return "JammInfo{" + "service=" + service + ", form=" + form + '}';
    }
}
