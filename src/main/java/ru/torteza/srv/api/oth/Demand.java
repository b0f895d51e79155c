/*
 * Holds one service demand as a JAXB value. A client id and a service code become the XML
 * attributes id and sid, and the demand text becomes the element txt. There are no setters, so
 * values come only from the three-argument constructor or from unmarshalling.
 */
package ru.torteza.srv.api.oth;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Заявка на услугу
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Demand")
public class Demand implements Serializable {
    /**
     * Идентификатор клиента в рамках услуги
     */    
    @XmlAttribute(name = "id")
    private int id;
    /**
     * Услуга на которую подана заявка
     */
    @XmlAttribute(name = "sid")
    private short idService;
    /**
     * Текст заявки
     */
    @XmlElement(name = "txt")
    private String text;

    /**
     * Left empty for JAXB, which needs a no-argument constructor; with field access it then fills
     * id, idService and text directly.
     */
    public Demand() {
    }

    public Demand(int id, short idService, String text) {
        this.id = id;
        this.idService = idService;
        this.text = text;
    }

    public int getId() {
        return id;
    }

    public short getIdService() {
        return idService;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "Demand{" + "id=" + id + ", idService=" + idService + ", text=" + text + '}';
    }
}
