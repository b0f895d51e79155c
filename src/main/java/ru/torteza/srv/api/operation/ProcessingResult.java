/*
 * Wraps the outcome of one online operation in the result attribute, which is set only by the
 * constructor or by JAXB.
 */
package ru.torteza.srv.api.operation;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Server's answer to online processing of an operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "processingResult")
public class ProcessingResult {

    /**
     * Null when the attribute is missing, so a check against Ok cannot assume that one of the two
     * values is present.
     */
    @XmlAttribute(name = "result")
    private ProcessingResultType result;

    public ProcessingResult() {
    }

    public ProcessingResult(ProcessingResultType result) {
        this.result = result;
    }

    public ProcessingResultType getResult() {
        return result;
    }

    @Override
    public String toString() {
        return "ProcessingResult[result=" + result + "]";
    }
}
