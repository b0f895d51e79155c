/*
 * A response holding an array of CardCover goods, each marshalled as a "goods" element.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.card.CardCover;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardGoodsResponse")
public class CardGoodsResponse {

    @XmlElement(name = "goods")
    private CardCover[] goods;

    public CardCover[] getGoods() {
        return goods;
    }

    /**
     * Stores the array reference unchanged, so the caller and this object share the same array.
     */
    public void setGoods(CardCover[] goods) {
        this.goods = goods;
    }
}
