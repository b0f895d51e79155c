/*
 * Binds a SalesConfirm XML type with one nested operation element and a numeric cid attribute. It
 * has no setters, so the values are fixed once the constructor or unmarshalling has set them.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SalesConfirm")
public class SalesConfirmStub {
	@XmlElement(name = "operation")
	private OperationStub operation;
	@XmlAttribute(name = "cid")
	private long cid;

	/**
	 * JAXB needs this no-argument constructor. It leaves operation null and cid 0 until
	 * unmarshalling writes the fields directly.
	 */
	public SalesConfirmStub() {
	}

	public SalesConfirmStub(OperationStub operation, long cid) {
		this.operation = operation;
		this.cid = cid;
	}

	public long getCid() {
		return cid;
	}

	public OperationStub getOperation() {
		return operation;
	}
}
