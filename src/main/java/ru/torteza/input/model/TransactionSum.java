package ru.torteza.input.model;

/**
 * The transaction amount, in minor units, returned with advanced request data.
 */
public class TransactionSum {

    private int sum;

    public TransactionSum(int sum) {
        this.sum = sum;
    }

    public int getSum() {
        return sum;
    }
}
