/*
 * Carries a bonus request as four attributes of one XML element, with JAXB reading and writing the
 * fields directly. It relies on the implicit no-arg constructor, so an instance starts empty and
 * is filled through setters or by unmarshalling.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="BonusRequest")
public class BonusRequest {
    @XmlAttribute(name = "account")
    private String account;

    @XmlAttribute(name = "sum")
    private int sum;

    /**
     * The idBonus field appears in XML under the attribute name "id".
     */
    @XmlAttribute(name = "id")
    private int idBonus;

    /**
     * Stays null until set, and JAXB leaves out a null attribute, while the int fields are always
     * written, as 0 by default.
     */
    @XmlAttribute(name = "lastPayment")
    private Date lastPayment;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public int getIdBonus() {
        return idBonus;
    }

    public void setIdBonus(int idBonus) {
        this.idBonus = idBonus;
    }

    public Date getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(Date lastPayment) {
        this.lastPayment = lastPayment;
    }
}
