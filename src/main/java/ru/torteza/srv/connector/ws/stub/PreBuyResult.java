/*
 * Wraps an array of CardOperation values for XML transfer, one operations element per entry; the
 * constructor's array is kept and returned without copying.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.card.CardOperation;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PreBuyResult")
public class PreBuyResult {
    @XmlElement(name = "operations")
    private CardOperation[] operations;

    public PreBuyResult() {
    }

    public PreBuyResult(CardOperation[] operations) {
        this.operations = operations;
    }

    public CardOperation[] getOperations() {
        return operations;
    }
}
