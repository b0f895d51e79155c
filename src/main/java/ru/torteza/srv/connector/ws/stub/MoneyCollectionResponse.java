/*
 * Has the same shape as the request, so one MoneyCollectionStub type serves both directions. The
 * reply carries its records as repeated moneyCollection elements, and the array passes through by
 * reference.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "MoneyCollectionResponse")
public class MoneyCollectionResponse {
    
    @XmlElement(name = "moneyCollection")
    private MoneyCollectionStub[] moneyCollections;

    public void setMoneyCollections(MoneyCollectionStub[] moneyCollections) {
        this.moneyCollections = moneyCollections;
    }

    public MoneyCollectionStub[] getMoneyCollections() {
        return moneyCollections;
    }
    
}
