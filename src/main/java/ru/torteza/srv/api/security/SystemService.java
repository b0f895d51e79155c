/*
 * Immutable description of a system service: a name, a description and a driver file. JAXB writes
 * these as the XML attributes name, desc and drv of one element, which EnvRiskFactors carries in
 * its s elements.
 */
package ru.torteza.srv.api.security;

import java.io.File;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Предназначен для передачи факторов риска, служб.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemService")
public class SystemService {

    @XmlAttribute(name = "name")
    private final String name;

    @XmlAttribute(name = "desc")
    private final String description;

    @XmlAttribute(name = "drv")
    private final File driver;

    /**
     * Lets JAXB create an instance with all three fields null before filling them from the
     * attributes.
     */
    private SystemService() {
        this(null, null, null);
    }

    public SystemService(String name, String description, File driver) {
        this.name = name;
        this.description = description;
        this.driver = driver;
    }

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public File getDriver() {
        return driver;
    }

    @Override
    public String toString() {
        return "SystemService{" + 
                "name=" + name + 
                ", description=" + description + 
                ", driver=" + driver + '}';
    }
}
