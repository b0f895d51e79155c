package ru.torteza.reference.adv;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * One record of advertising statistics that the terminal queues and sends to the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "advStatistic")
public class AdvStatistic implements Serializable {
    private static final long serialVersionUID = 1L;
}
