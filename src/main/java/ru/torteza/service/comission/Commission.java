package ru.torteza.service.comission;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Reference to the commission applied to a menu item or an operation, identified by its id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "commission")
public class Commission implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private int id;

    public Commission() {
    }

    public Commission(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
