/*
 * Models a cash box identified by device class, device number and box number, with its contents
 * held as a list of CashBoxContentStub. JAXB writes the three ids as the "class", "dnum" and
 * "bnum" attributes, and wraps the list in a "content" element with one "cash" element per entry.
 * The DEFAULT_ constants are shorts, so they autobox into the Short fields.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CashBox")
public class CashBoxStub implements Serializable {

	public static final short DEFAULT_NOTE_DEVICE_CLASS = 3;

	public static final short DEFAULT_COIN_DEVICE_CLASS = 4;

	public static final short DEFAULT_VIRTUAL_DEVICE_CLASS = 100;

	public static final short DEFAULT_BOX_NUM = 0;

	public static final short DEFAULT_DEVICE_NUM = 0;

	private static final long serialVersionUID = 1L;

	@XmlAttribute(name = "class", required = true)
	private Short deviceClass;

	@XmlAttribute(name = "bnum", required = true)
	private Short boxNum;

	@XmlAttribute(name = "dnum", required = true)
	private Short deviceNum;

	/**
	 * Starts as an empty list, so an instance built with the no-arg constructor returns a non-null
	 * list.
	 */
	@XmlElementWrapper(name = "content", required = true)
	@XmlElement(name = "cash", required = true)
	private List<CashBoxContentStub> cashContent = new ArrayList<CashBoxContentStub>();

    public CashBoxStub() {}

    /**
     * The argument order is class, device number, box number, which differs from the field order;
     * passing the two shorts the wrong way round swaps them without any error.
     */
    public CashBoxStub(
        Short deviceClass,
        Short deviceNum,
        Short boxNum,
        List<CashBoxContentStub> cashContent
    ) {
        this.deviceClass = deviceClass;
        this.boxNum = boxNum;
        this.deviceNum = deviceNum;
        // The given list is kept as is, so a null replaces the empty default, and any later change
        // the caller makes to the list also shows in this box.
        this.cashContent = cashContent;
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    public void setDeviceClass(Short deviceClass) {
        this.deviceClass = deviceClass;
    }

    public Short getBoxNum() {
        return boxNum;
    }

    public void setBoxNum(Short boxNum) {
        this.boxNum = boxNum;
    }

    public Short getDeviceNum() {
        return deviceNum;
    }

    public void setDeviceNum(Short deviceNum) {
        this.deviceNum = deviceNum;
    }

        public List<CashBoxContentStub> getCashContent() {
        return cashContent;
    }

    public void setCashContent(List<CashBoxContentStub> cashContent) {
        this.cashContent = cashContent;
    }

    @Override
    public String toString() {
        return "CashBox{" +
            "deviceClass=" + deviceClass +
            ", boxNum=" + boxNum +
            ", deviceNum=" + deviceNum +
            ", cashContent=" + cashContent +
            '}';
    }
}
