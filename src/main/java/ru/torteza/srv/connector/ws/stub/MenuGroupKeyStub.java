/*
 * Serializable JAXB pair of a menu item id and a hotkey position, written as the XML attributes
 * idMenu and hotkeyP, with a getter and setter for each.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MenuGroupKey")
public class MenuGroupKeyStub implements Serializable{
	
	/**
	 * Unlike in the other stubs this is package-private, but Java serialization still uses it
	 * because it is a static final long.
	 */
	static final long serialVersionUID = 2440727064982518595L;
	@XmlAttribute(name = "idMenu") 
	private int idMenuItem;
	@XmlAttribute(name = "hotkeyP") 
	private short hotkeyPosition;
	
	public int getIdMenuItem() {
		return idMenuItem;
	}
	public void setIdMenuItem(int idMenuItem) {
		this.idMenuItem = idMenuItem;
	}
	public short getHotkeyPosition() {
		return hotkeyPosition;
	}
	public void setHotkeyPosition(short hotkeyPosition) {
		this.hotkeyPosition = hotkeyPosition;
	}
	
	

}
