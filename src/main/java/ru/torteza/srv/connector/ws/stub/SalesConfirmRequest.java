/*
 * Carries a batch of SalesConfirmStub entries as XML, each written as a repeated confirms element;
 * the setter stores the caller's array without copying it.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesConfirmRequest")
public class SalesConfirmRequest {
    @XmlElement(name = "confirms")
    private SalesConfirmStub[] confirms;

    public SalesConfirmStub[] getConfirms() {
        return confirms;
    }

    public void setConfirms(SalesConfirmStub[] confirms) {
        this.confirms = confirms;
    }
}
