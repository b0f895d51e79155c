/*
 * JAXB wrapper around an array of ZReportInfo, each written as a repeated info element. The array
 * stays null until setInfo or unmarshalling fills it.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.connector.ZReportInfo;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ZReportInfoRequest")
public class ZReportInfoRequest {
	@XmlElement(name = "info")
	private ZReportInfo[] info;

	public ZReportInfo[] getInfo() {
		return info;
	}

	public void setInfo(ZReportInfo[] info) {
		this.info = info;
	}
}
