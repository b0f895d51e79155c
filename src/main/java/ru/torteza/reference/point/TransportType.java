package ru.torteza.reference.point;

import javax.xml.bind.annotation.XmlEnum;

/**
 * How the terminal reaches the server: Http allows plain http for everything, while
 * HttpWithoutOperations keeps operation batches on https.
 */
@XmlEnum
public enum TransportType {
    Http,
    HttpWithoutOperations
}
