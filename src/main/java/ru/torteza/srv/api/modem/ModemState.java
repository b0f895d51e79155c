package ru.torteza.srv.api.modem;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * State of the terminal's modem, reported to the server; this library reads none of its content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modemState")
public class ModemState implements Serializable {

    private static final long serialVersionUID = 1L;
}
