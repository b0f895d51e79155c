package ru.torteza.srv.connector.ws.stub.advanced;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A nested block of advanced data: an id and a list of further Data blocks, each its own data
 * element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NestedData")
public class NestedData implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private int id;
    @XmlElement(name = "data")
    private List<Data> data;

    public NestedData() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }
}
