/*
 * Carries an array of operation copies, each written as a repeated copies element, although the
 * Java field is named operations. The accessors pass the array reference through unchanged.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "OperationCopyResult")
public class OperationCopyResult {

    @XmlElement(name = "copies")
    private OperationCopy[] operations;

    /**
     * @return the operations
     */
    public OperationCopy[] getOperations() {
        return operations;
    }

    /**
     * @param operations the operations to set
     */
    public void setOperations(OperationCopy[] operations) {
        this.operations = operations;
    }
}
