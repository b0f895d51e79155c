/*
 * Holds a money amount as an integer count of minor units plus the number of fraction digits that
 * count uses. For example, 1234 with 2 digits stands for 12.34.
 */
package ru.torteza.srv.connector.ws.stub.advanced;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionSum")
public class TransactionSum implements Serializable {

    static final long serialVersionUID = 2440727064982518595L;

    /**
     * This static field is public and mutable. Changing it affects every sum built afterwards
     * through the int and float constructors, not sums already built.
     */
    public static int defaultFractionDigits = 2;

    @XmlAttribute(name = "sum")
    private int sum;
    @XmlAttribute(name = "fraction")
    private int fractionDigits;


    /**
     * Leaves fractionDigits at 0 rather than at defaultFractionDigits.
     */
    public TransactionSum() {
    }

    public TransactionSum(int sum) {
        this.sum = sum;
        this.fractionDigits = defaultFractionDigits;
    }

    public TransactionSum(float floatSum) {
        // Scales by 10 raised to the default digits, then rounds. For example, 12.34f times 100
        // gives about 1234.00002, which rounds to 1234. Math.round yields a long, and the cast
        // keeps only its low 32 bits, so results beyond the int range wrap.
        this.sum = (int) Math.round(floatSum * Math.pow(10, defaultFractionDigits));
        this.fractionDigits = defaultFractionDigits;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    @Override
    public String toString() {
        return "TransactionSum{" +
                "sum=" + sum +
                ", fractionDigits=" + fractionDigits +
                '}';
    }

}
