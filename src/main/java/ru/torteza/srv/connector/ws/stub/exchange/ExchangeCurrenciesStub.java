/*
 * Binds one currency pair for exchange: an id, an enable flag, the source and target currency
 * codes, and the service and commission profile ids tied to the pair. Every field is a primitive
 * or a string, so a missing numeric or boolean attribute reads as 0 or false and a missing code
 * reads as null. ExchangeDirectionStub embeds one of these as its currencies element.
 */
package ru.torteza.srv.connector.ws.stub.exchange;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ExchangeCurrencies")
public class ExchangeCurrenciesStub implements Serializable {

    private static final long serialVersionUID = 4567199852230760758L;

    @XmlAttribute(name = "id", required = true)
    private int id;
    @XmlAttribute(name = "enable", required = true)
    private boolean enable;
    @XmlAttribute(name = "currencyF", required = true)
    private String currencyFrom;
    @XmlAttribute(name = "currency\u0415", required = true)
    private String currencyTo;
    /**
     * Both ids are shorts, which limits them to -32768..32767.
     */
    @XmlAttribute(name = "service", required = true)
    private short idService;
    @XmlAttribute(name = "commissionProfile", required = true)
    private short idCommissionProfile;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public String getCurrencyFrom() {
        return currencyFrom;
    }

    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
    }

    public String getCurrencyTo() {
        return currencyTo;
    }

    public void setCurrencyTo(String currencyTo) {
        this.currencyTo = currencyTo;
    }

    public short getIdService() {
        return idService;
    }

    public void setIdService(short idService) {
        this.idService = idService;
    }

    public short getIdCommissionProfile() {
        return idCommissionProfile;
    }

    public void setIdCommissionProfile(short idCommissionProfile) {
        this.idCommissionProfile = idCommissionProfile;
    }

    /**
     * The codes are quoted, so an empty code shows as '' and a null one as 'null'.
     */
    @Override
    public String toString() {
        return "ExchangeCurrencies{" +
                "id=" + id +
                ", enable=" + enable +
                ", currencyFrom='" + currencyFrom + '\'' +
                ", currencyTo='" + currencyTo + '\'' +
                ", idService=" + idService +
                ", idCommissionProfile=" + idCommissionProfile +
                '}';
    }
}
