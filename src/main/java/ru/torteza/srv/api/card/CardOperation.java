/*
 * Serializable value object describing a card lookup result, mapped by JAXB field access: cover
 * becomes a child element and the other four fields become attributes. The five-argument
 * constructor fills everything and the class has no setters, so code outside JAXB only reads it
 * through the getters.
 */
package ru.torteza.srv.api.card;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardOperation",namespace = "http://soft-logic.ru")
public class CardOperation implements Serializable {
    /**
     * Fixed serialization id; changing it stops previously serialized instances from
     * deserializing.
     */
    static final long serialVersionUID = 4396618656469120307L;

    @XmlElement(name = "cover")
    private CardCover cover;
    @XmlAttribute(name = "cid")
    private long cid;
    @XmlAttribute(name = "serial")
    private String serial;

    //проверка PIN1
    @XmlAttribute(name = "pin1")
    private String pin1;
    //проверка PIN2
    @XmlAttribute(name = "pin2")
    private String pin2;

    /**
     * Needed by JAXB, which creates the object empty and then sets the fields directly.
     */
    public CardOperation() {
    }

    public CardOperation(CardCover cover, long cid, String serial, String pin1, String pin2) {
        this.cover = cover;
        this.cid = cid;
        this.serial = serial;
        this.pin1 = pin1;
        this.pin2 = pin2;
    }

    public CardCover getCover() {
        return cover;
    }

    public long getCid() {
        return cid;
    }

    public String getPin1() {
        return pin1;
    }

    public String getPin2() {
        return pin2;
    }

    public String getSerial() {
        return serial;
    }
    @Override
    public String toString(){
        // Prints cover under the label good, and prints pin1 and pin2 as they are, so anything
        // that prints this object prints those values too.
        return "CardOperation[good="+cover+",cid="+cid+",serial="+serial+",pin1="+pin1+",pin2="+pin2+"]";
    }
}
