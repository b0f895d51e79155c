/*
 * Wraps a batch of money collection records for a request, writing each array entry as a repeated
 * moneyCollection element with no enclosing wrapper; a null array writes no elements.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "MoneyCollectionRequest")
public class MoneyCollectionRequest {
    
    @XmlElement(name = "moneyCollection")
    private MoneyCollectionStub[] moneyCollections;

    public MoneyCollectionStub[] getMoneyCollections() {
        return moneyCollections;
    }

    public void setMoneyCollections(MoneyCollectionStub[] moneyCollections) {
        this.moneyCollections = moneyCollections;
    }
    
}
