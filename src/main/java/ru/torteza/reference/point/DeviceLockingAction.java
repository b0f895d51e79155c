package ru.torteza.reference.point;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An action that locks a device, part of the point options sent by the server.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deviceLockingAction")
public class DeviceLockingAction implements Serializable {
    private static final long serialVersionUID = 1L;
}
