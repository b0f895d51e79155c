/*
 * Pairs one cash unit with a count and keeps both fixed after construction, since the class has no
 * setters; toString shows the unit through its own toString.
 */
package ru.torteza.reference.exchange;

import java.io.Serializable;

import ru.torteza.cash.unit.CashUnit;

/**
 * One cash unit together with how many of it a box holds.
 */
public class CashBoxContent implements Serializable {

    private static final long serialVersionUID = 1L;

    private CashUnit cashUnit;
    /**
     * The constructor does not check this count, so zero or negative values are stored as given.
     */
    private int cashUnitCount;

    public CashBoxContent(CashUnit cashUnit, int cashUnitCount) {
        this.cashUnit = cashUnit;
        this.cashUnitCount = cashUnitCount;
    }

    public CashUnit getCashUnit() {
        return cashUnit;
    }

    public int getCashUnitCount() {
        return cashUnitCount;
    }

    @Override
    public String toString() {
        return "CashBoxContent{"
                + "cashUnit=" + cashUnit
                + ", cashUnitCount=" + cashUnitCount
                + '}';
    }
}
