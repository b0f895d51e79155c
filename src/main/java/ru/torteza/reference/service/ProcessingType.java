package ru.torteza.reference.service;

import javax.xml.bind.annotation.XmlEnum;

/**
 * How a service's payments are processed: online, offline (queued), or half online.
 */
@XmlEnum
public enum ProcessingType {
    Online,
    Offline,
    HalfOnline
}
