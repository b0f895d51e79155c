package ru.torteza.reference.menu;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A schedule entry of a menu item, as sent by the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "menuItemSchedule")
public class MenuItemSchedule implements Serializable {
    private static final long serialVersionUID = 1L;
}
