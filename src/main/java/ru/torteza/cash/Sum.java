/*
 * An immutable amount-and-currency pair: the only constructor with arguments sets both fields, and
 * nothing changes them afterwards. Keeper therefore builds a new Sum each time it adds cash. JAXB
 * reads and writes the two fields directly as XML attributes.
 */
package ru.torteza.cash;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * An amount of money in minor units together with its currency code. Two sums are equal when both
 * the amount and the currency are equal.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sum")
public class Sum implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "amount")
    private long amount;
    @XmlAttribute(name = "currency")
    private String currency;

    /**
     * JAXB needs this no-argument constructor; with field access it then fills amount and currency
     * straight into the fields.
     */
    public Sum() {
    }

    public Sum(long amount, String currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public long getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }

    /**
     * Only the amount counts, so Sum(0, "RUB") and Sum(0, null) are both empty even though they
     * are not equal.
     */
    public boolean isEmpty() {
        return amount == 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        Sum other = (Sum) obj;
        // The currency is compared null-safely, so two sums with a null currency and the same
        // amount are equal.
        return amount == other.amount && Objects.equals(currency, other.currency);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal sums give equal hashes when used as keys.
        return Objects.hash(amount, currency);
    }

    @Override
    public String toString() {
        return "Sum{amount=" + amount + ", currency=" + currency + '}';
    }
}
