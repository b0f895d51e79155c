package ru.torteza.reference.point;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A user of the terminal's service menu, as sent by the server; a money collection records which
 * one performed it.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "serverUser")
public class ServerUser implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private short id;

    public ServerUser() {
    }

    public ServerUser(short id) {
        this.id = id;
    }

    public short getId() {
        return id;
    }

    @Override
    public String toString() {
        return "ServerUser{id=" + id + '}';
    }
}
