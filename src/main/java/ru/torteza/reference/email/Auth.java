package ru.torteza.reference.email;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Mail authentication settings sent in the server's references.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auth")
public class Auth {
}
