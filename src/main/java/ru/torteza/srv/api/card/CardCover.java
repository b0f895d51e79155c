/*
 * Describes one card kind as JAXB reads it: id, name and logo as attributes and the price as a
 * nested Sum element, all fixed after construction. Its XmlType names an explicit namespace, while
 * the other bound types shown here use the default one.
 */
package ru.torteza.srv.api.card;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

/**
 * A kind of card the terminal can sell: id, name, logo image and price.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cardCover", namespace = "http://soft-logic.ru")
public class CardCover implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "id")
    private int id;
    @XmlAttribute(name = "name")
    private String name;
    /**
     * Kept as text; this class neither loads nor checks the image.
     */
    @XmlAttribute(name = "logo")
    private String logo;
    @XmlElement(name = "price")
    private Sum price;

    public CardCover() {
    }

    public CardCover(int id, String name, String logo, Sum price) {
        this.id = id;
        this.name = name;
        this.logo = logo;
        this.price = price;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public Sum getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // The price is printed through Sum's own toString, and any null field appears as the word
        // null.
        return "CardCover[id=" + id + ",name=" + name + ",logo=" + logo + ",price=" + price + "]";
    }
}
