/*
 * Read-only JAXB record of one entry that carries a money unit id, an amount and a currency as the
 * XML attributes idMU, amount and cur. There are no setters, so values come only from
 * unmarshalling or deserialization.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EncashmentEntred")
public class EncashmentEntred implements Serializable{

	private static final long serialVersionUID = -992459181292026710L;

	@XmlAttribute(name = "idMU")
	private short idMoneyUnit;
	/**
	 * Held as a short, so only values from -32768 to 32767 fit.
	 */
	@XmlAttribute(name = "amount")
	private short amount;
	@XmlAttribute(name = "cur")
	private String currency;

	public short getIdMoneyUnit() {
		return idMoneyUnit;
	}

	public short getAmount() {
		return amount;
	}

	public String getCurrency() {
		return currency;
	}

	@Override
	public String toString() {
		return "EncashmentEntred{" +
				"idMoneyUnit=" + idMoneyUnit +
				", amount=" + amount +
				", currency=" + currency +
				'}';
	}
}
