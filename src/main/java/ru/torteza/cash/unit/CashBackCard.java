package ru.torteza.cash.unit;

import java.io.Serializable;

import ru.torteza.cash.Sum;

/**
 * A cash-back card held in a keeper: its nominal, its id and its reference number.
 */
public class CashBackCard implements Serializable {

    private static final long serialVersionUID = 1L;

    private Sum nominal;
    private int id;
    private int ref;

    public CashBackCard(Sum nominal, int id, int ref) {
        this.nominal = nominal;
        this.id = id;
        this.ref = ref;
    }

    public Sum getNominal() {
        return nominal;
    }

    public int getId() {
        return id;
    }

    public int getRef() {
        return ref;
    }

    @Override
    public String toString() {
        return "CashBackCard{nominal=" + nominal + ", id=" + id + ", ref=" + ref + '}';
    }
}
