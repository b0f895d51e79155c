package ru.torteza.reference.hdw;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Payout profile of a dispense profile, as sent by the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "payoutProfile")
public class PayoutProfile implements Serializable {
    private static final long serialVersionUID = 1L;
}
