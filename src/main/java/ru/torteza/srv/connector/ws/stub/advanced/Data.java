/*
 * Payload of an advanced response: a transaction sum, repeated input elements, one nested block
 * and a fee sum. Field access binds them under the names sum, input, nested and fee. Every member
 * is optional and stays null when its element is missing.
 */
package ru.torteza.srv.connector.ws.stub.advanced;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.service.comission.FeeSum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdvancedData")
public class Data implements Serializable {

    @XmlElement(name = "sum")
    private TransactionSum sum;
    /**
     * There is no wrapper element: each InputElement is its own input element directly under the
     * data node, and the list keeps their document order.
     */
    @XmlElement(name = "input")
    private List<InputElement> elements;

    /**
     * The XML element is named nested, while the Java accessors are getData and setData.
     */
    @XmlElement(name = "nested")
    private NestedData data;
    @XmlElement(name = "fee")
    private FeeSum feeSum;

    public NestedData getData() {
        return data;
    }

    public void setData(NestedData data) {
        this.data = data;
    }

    public List<InputElement> getElements() {
        return elements;
    }

    public void setElements(List<InputElement> elements) {
        this.elements = elements;
    }

    public TransactionSum getSum() {
        return sum;
    }

    public void setSum(TransactionSum sum) {
        this.sum = sum;
    }

    public FeeSum getFeeSum() {
        return feeSum;
    }

    public void setFeeSum(FeeSum feeSum) {
        this.feeSum = feeSum;
    }


}
