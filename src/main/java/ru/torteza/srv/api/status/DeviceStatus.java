/*
 * Serializable status record of one device: a class code, a number, a timestamp, a status and a
 * warning value. JAXB marshals these as attributes of a deviceStatusNg element, and instances are
 * passed in arrays to DeviceStatusInterface.sendStatuses.
 */
package ru.torteza.srv.api.status;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceStatusNg")
public class DeviceStatus implements Serializable {

	static final long serialVersionUID = 8135405031626941964L;

	/**
	 * @see DeviceClass
	 */
	@XmlAttribute(name = "class")
	private Short deviceClass;

	@XmlAttribute(name = "number")
	private Short number;

	@XmlAttribute(name = "date")
	private Date date;

	@XmlAttribute(name = "status")
	private int status;

	@XmlAttribute(name = "warning")
	private int warning;

	public DeviceStatus() {

	}

	/**
	 * Rejects a null class and stamps the current time, so statuses built this way always carry a
	 * date.
	 */
	public DeviceStatus(Short deviceClass, int status) {
		if (deviceClass == null)
			throw new IllegalArgumentException("Нуждаюсь в DeviceClass");
		this.deviceClass = deviceClass;
		this.status = status;
		this.date = new Date();
	}

	/**
	 * Also stores the warning, but unlike the two-argument form it neither checks the class for
	 * null nor sets a date, which stays null.
	 */
	public DeviceStatus(Short deviceClass, int status, int warning) {
		this.deviceClass = deviceClass;
		this.status = status;
		this.warning = warning;
	}

	public Short getDeviceClass() {
		return deviceClass;
	}

	public int getStatus() {
		return status;
	}

	public Date getDate() {
		return date;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		final DeviceStatus other = (DeviceStatus) obj;
		if (!Objects.equals(this.deviceClass, other.deviceClass)) {
			return false;
		}
		// Dates match if they are the same reference, including both null, or if they are equal; a
		// null date against a non-null one is unequal. Neither number nor warning takes part in
		// equality.
		if (this.date != other.date
				&& (this.date == null || !this.date.equals(other.date))) {
			return false;
		}
		if (this.status != other.status) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// A constant hash gives equal objects equal hashes whatever fields equals compares.
		return 7;
	}

	@Override
	public String toString() {
		return "DeviceStatus{" + "deviceClass=" + deviceClass + ", number="
				+ number + ", date=" + date + ", status=" + status
				+ ", warning=" + warning + '}';
	}
}
