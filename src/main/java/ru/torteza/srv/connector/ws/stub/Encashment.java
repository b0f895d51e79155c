/*
 * Serializable, JAXB-mapped encashment record: a money collection element plus entred items
 * wrapped in an entreds element, alongside two local flags. The flags only move one way.
 * setStarted and setFinished can only turn them true, nothing resets them, and no check makes
 * started come before finished.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Encashment")
public class Encashment implements Serializable {

	private static final long serialVersionUID = 3475012810472643523L;

	@XmlElement(name = "mCollection")
	private MoneyCollectionStub moneyCollection;

	@XmlElementWrapper(name = "entreds")
	@XmlElement(name = "entred")
	private List<EncashmentEntred> encasmentEntreds;

	/**
	 * These booleans carry no annotation, but with FIELD access they still map to XML elements
	 * named started and finished.
	 */
	private boolean started = false;
	private boolean finished = false;

	public MoneyCollectionStub getMoneyCollection() {
		return moneyCollection;
	}

	public List<EncashmentEntred> getEncasmentEntreds() {
		return encasmentEntreds;
	}

	public boolean isStarted() {
		return started;
	}

	public void setStarted() {
		this.started = true;
	}

	public boolean isFinished() {
		return finished;
	}

	public void setFinished() {
		this.finished = true;
	}

	@Override
	public String toString() {
		return "Encashment{" +
				"moneyCollection=" + moneyCollection +
				", encasmentEntreds=" + encasmentEntreds +
				", started=" + started +
				", finished=" + finished +
				'}';
	}
}
