/*
 * JAXB-mapped carrier of four string lists, iin, valid, invalid and capture, each bound to a
 * repeated XML element of the same name. The values arrive either when unmarshalling fills the
 * fields directly or through the four-list constructor. Afterwards they can only be read back,
 * since the class has no setters.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BINList")
public class BINListStub {
	@XmlElement(name = "iin")
	private List<String> iin;
	@XmlElement(name = "valid")
	private List<String> valid;
	@XmlElement(name = "invalid")
	private List<String> invalid;
	@XmlElement(name = "capture")
	private List<String> capture;

	/**
	 * JAXB needs this no-argument constructor to create the object before it fills the fields.
	 */
	public BINListStub() {
	}

	public BINListStub(List<String> iin, List<String> valid, List<String> invalid, List<String> capture) {
		this.iin = iin;
		this.valid = valid;
		this.invalid = invalid;
		this.capture = capture;
	}

	public List<String> getIin() {
		return iin;
	}

	public List<String> getValid() {
		return valid;
	}

	public List<String> getInvalid() {
		return invalid;
	}

	public List<String> getCapture() {
		return capture;
	}

	@Override
	public String toString() {
		return "BINList{" +
				"iin=" + iin +
				", valid=" + valid +
				", invalid=" + invalid +
				", capture=" + capture +
				'}';
	}
}
