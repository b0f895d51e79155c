/*
 * JAXB request body that carries a batch of group operations. Each array entry is marshalled as
 * its own "operations" element, and the array is stored and returned by reference.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupOperationRequest")
public class GroupOperationRequest {

    @XmlElement(name = "operations")
    private GroupOperationStub[] operations;

    public GroupOperationStub[] getOperations() {
        return operations;
    }

    public void setOperations(GroupOperationStub[] operations) {
        this.operations = operations;
    }

}
