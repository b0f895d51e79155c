/*
 * Carries a CardCover and a count over the web service as XML, with the cover as a nested element
 * and the count as an attribute.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.card.CardCover;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreBuyRequest")
public class PreBuyRequest {

    @XmlElement(name = "cover")
    private CardCover cover;

    @XmlAttribute(name = "count")
    private int count;

    /**
     * JAXB needs this to create the object before filling its fields; it leaves cover null and
     * count zero.
     */
    public PreBuyRequest() {
    }

    /**
     * Stores both arguments as given, with no range check, so any int count is written out
     * unchanged.
     */
    public PreBuyRequest(CardCover cover, int count) {
        this.cover = cover;
        this.count = count;
    }

    public int getCount() {
        return count;
    }

    public CardCover getCover() {
        return cover;
    }
}
