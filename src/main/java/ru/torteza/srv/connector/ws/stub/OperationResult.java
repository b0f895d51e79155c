/*
 * Carries a reply of operation states, one result element per array entry. A null array writes
 * none, and the accessors pass the reference through unchanged.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.operation.OperationState;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "OperationResult")
public class OperationResult {

    @XmlElement(name = "result")
    private OperationState[] results;

    /**
     * @return the results
     */
    public OperationState[] getResults() {
        return results;
    }

    /**
     * @param results the results to set
     */
    public void setResults(OperationState[] results) {
        this.results = results;
    }
}
