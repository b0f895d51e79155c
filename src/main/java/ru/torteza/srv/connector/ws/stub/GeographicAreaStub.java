package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Wire form of a geographic area in the references. The library reads none of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeographicArea")
public class GeographicAreaStub implements Serializable {

    private static final long serialVersionUID = 1L;

    public GeographicAreaStub() {
    }
}
