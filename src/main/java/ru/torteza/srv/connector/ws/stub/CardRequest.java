/*
 * Pairs an OperationStub with a CardCover as the "operation" and "cover" elements. The object is
 * read-only after construction: its values come from the two-argument constructor or from JAXB
 * filling the fields.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.card.CardCover;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardRequest")
public class CardRequest {

    @XmlElement(name = "operation")
    private OperationStub operation;

    @XmlElement(name = "cover")
    private CardCover cover;

    /**
     * JAXB needs this for unmarshalling; both fields stay null until filled.
     */
    public CardRequest() {
    }

    public CardRequest(OperationStub operation, CardCover cover) {
        this.operation = operation;
        this.cover = cover;
    }

    public CardCover getCover() {
        return cover;
    }

    public OperationStub getOperation() {
        return operation;
    }
}
