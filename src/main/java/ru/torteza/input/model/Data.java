package ru.torteza.input.model;

import java.util.List;

/**
 * Data returned by an advanced request: input elements, an optional transaction sum, optional
 * nested data and an optional fee.
 */
public class Data {

    private List<InputElement> elements;
    private TransactionSum sum;
    private NestedData nestedData;
    private FeeSum feeSum;

    public Data() {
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

    public NestedData getNestedData() {
        return nestedData;
    }

    public void setNestedData(NestedData nestedData) {
        this.nestedData = nestedData;
    }

    public FeeSum getFeeSum() {
        return feeSum;
    }

    public void setFeeSum(FeeSum feeSum) {
        this.feeSum = feeSum;
    }
}
