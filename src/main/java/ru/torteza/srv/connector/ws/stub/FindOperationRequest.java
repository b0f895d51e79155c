/*
 * JAXB request carrying criteria for finding an operation: date, sum, check number, account and
 * point, all written as XML attributes. sum is a primitive int, so it is always written and is 0
 * when never set. check and point are wrapper types that stay null and are left out when unset.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindOperationRequest")
public class FindOperationRequest {
    /**
     * Kept as a plain string. No date parsing or format check happens here.
     */
    @XmlAttribute(name = "date")
    private String date;

    @XmlAttribute(name = "sum")
    private int sum;

    @XmlAttribute(name = "check")
    private Integer check;

    @XmlAttribute(name = "account")
    private String account;

    @XmlAttribute(name = "point")
    private Short point;


    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public Integer getCheck() {
        return check;
    }

    public void setCheck(Integer check) {
        this.check = check;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public int getSum() {
        return sum;
    }

    public void setSum(int sum) {
        this.sum = sum;
    }

    public Short getPoint() {
        return point;
    }

    public void setPoint(Short point) {
        this.point = point;
    }

}
