/*
 * JAXB-mapped reply to a CashBack card activation. The outcome type and operation id are written
 * as attributes and the remaining Sum as a child element. Other code builds it through the
 * three-argument constructor, while the empty constructor serves JAXB.
 */
package ru.torteza.srv.api.cbc;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="ActivationResult")
public class ActivationResult {
    @XmlAttribute(name = "error")
    private ActivationResultType error;
    /**
     * Written under the attribute name id, not idOperation.
     */
    @XmlAttribute(name = "id")
    private int idOperation;
    @XmlElement(name = "rest")
    private Sum rest;

    public ActivationResult(){}

    public ActivationResult(ActivationResultType error, int idOperation, Sum rest) {
        this.error = error;
        this.idOperation = idOperation;
        this.rest = rest;
    }

    public ActivationResultType getError() {
        return error;
    }

    public int getIdOperation() {
        return idOperation;
    }

    public Sum getRest() {
        return rest;
    }

    @Override
    public String toString(){
        // The error field prints under the label result, so a success shows result:Ok.
        return "["+"result:"+error+",operation:"+idOperation+",rest="+rest+"]";
    }


}
