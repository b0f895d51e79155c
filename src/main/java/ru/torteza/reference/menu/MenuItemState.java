package ru.torteza.reference.menu;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The state of a menu item, as sent in the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "menuItemState")
public class MenuItemState {
}
