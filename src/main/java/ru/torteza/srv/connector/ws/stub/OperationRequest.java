/*
 * Wraps a batch of operations sent to the service, writing each array entry as a repeated
 * operations element.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "OperationRequest")
public class OperationRequest {

    @XmlElement(name = "operations")
    private OperationStub[] operations;

    public OperationStub[] getOperations() {
        return operations;
    }

    public void setOperations(OperationStub[] operations) {
        this.operations = operations;
    }
}
