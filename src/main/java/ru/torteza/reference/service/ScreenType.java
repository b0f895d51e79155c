package ru.torteza.reference.service;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The kind of screen a menu, menu key or service type is shown on, as sent by the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "screenType")
public class ScreenType implements Serializable {
    private static final long serialVersionUID = 1L;
}
