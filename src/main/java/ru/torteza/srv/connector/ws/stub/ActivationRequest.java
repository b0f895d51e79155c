/*
 * Holds an activation request that JAXB maps to XML field by field: pin and activation number
 * become attributes, and sum and maxSum become child elements. An instance is either built empty
 * for unmarshalling or filled through the four-argument constructor, and only pin and the two sums
 * have getters.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ActivationRequest")
public class ActivationRequest {
    @XmlAttribute(name = "pin")
    private String pin;

    @XmlAttribute(name = "number")
    private Integer activationNumber;

    @XmlElement(name = "sum")
    private Sum sum;

    @XmlElement(name = "maxSum")
    private Sum maxSum;

    public ActivationRequest() {
    }

    public ActivationRequest(String pin, Sum sum, Sum maxSum, Integer activationNumber) {
        this.pin = pin;
        this.sum = sum;
        this.maxSum = maxSum;
        this.activationNumber = activationNumber;
    }

    public String getPin() {
        return pin;
    }

    public Sum getSum() {
        return sum;
    }

    public Sum getMaxSum() {
        return maxSum;
    }

    @Override
    public String toString() {
        // The text shows only pin and sum, and leaves out maxSum and the activation number.
        return "Request[pin:" + pin + ",sum:" + sum + "]";
    }

}
