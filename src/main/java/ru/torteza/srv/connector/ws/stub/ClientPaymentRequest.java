/*
 * Carries a client payment query as XML attributes: an account string, sid, point, promo id, an
 * integer sum and the last payment time. It is filled only through setters or by JAXB and holds no
 * logic.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ClientPaymentRequest")
public class ClientPaymentRequest {

    /**
     * The Java names differ from the wire names: account travels as id and point as pid, so code
     * reading the XML must use those names.
     */
    @XmlAttribute(name = "id")
    private String account;
    @XmlAttribute(name = "sid")
    private int sid;
    @XmlAttribute(name = "pid")
    private short point;
    @XmlAttribute(name = "idPromo")
    private int idPromo;
    @XmlAttribute(name = "sum")
    private int sum;
    /**
     * Stays null when the attribute is absent; JAXB writes a Date attribute in its standard
     * date-time text form.
     */
    @XmlAttribute(name = "lastPayment")
    private Date lastPayment;

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public short getPoint() {
        return point;
    }

    public void setPoint(short point) {
        this.point = point;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public int getIdPromo() {
        return idPromo;
    }

    public void setIdPromo(int idPromo) {
        this.idPromo = idPromo;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public Date getLastPayment() {
        return lastPayment;
    }

    public void setLastPayment(Date lastPayment) {
        this.lastPayment = lastPayment;
    }
}
