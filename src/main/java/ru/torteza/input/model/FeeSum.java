package ru.torteza.input.model;

/**
 * Fee returned with advanced request data: the fee amount, its name and its percentage.
 */
public class FeeSum {

    private int fee;
    private String feeName;
    private double feePercent;

    public FeeSum() {
    }

    public int getFee() {
        return fee;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public String getFeeName() {
        return feeName;
    }

    public void setFeeName(String feeName) {
        this.feeName = feeName;
    }

    public double getFeePercent() {
        return feePercent;
    }

    public void setFeePercent(double feePercent) {
        this.feePercent = feePercent;
    }
}
