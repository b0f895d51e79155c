/*
 * JAXB request body that reports jams as an array of JammInfo. Each entry is marshalled as a
 * separate "info" element, and the array is kept by reference.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.oth.JammInfo;

/**
 * Пакет отчета о замятии.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "JammRequest")
public class JammRequest {

    /**
     * Информация о замятии.
     */
    @XmlElement(name = "info")
    private JammInfo[] infos;

    public JammInfo[] getInfos() {
        return infos;
    }

    /**
     * Stores the caller's array directly, with no copy or null check.
     */
    public void setInfos(JammInfo[] infos) {
        this.infos = infos;
    }

}
