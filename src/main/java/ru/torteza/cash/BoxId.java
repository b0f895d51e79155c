package ru.torteza.cash;

import java.io.Serializable;
import java.util.Objects;

/**
 * Identifies a cash box by device class, device number and box number. It is a value object used
 * as a map key, so equal parts give equal ids; any part may be null.
 */
public class BoxId implements Serializable {

    private static final long serialVersionUID = 1L;

    private Short deviceClass;
    private Short deviceNumber;
    private Short boxNumber;

    public BoxId(Short deviceClass, Short deviceNumber, Short boxNumber) {
        this.deviceClass = deviceClass;
        this.deviceNumber = deviceNumber;
        this.boxNumber = boxNumber;
    }

    public Short getDeviceClass() {
        return deviceClass;
    }

    public Short getDeviceNumber() {
        return deviceNumber;
    }

    public Short getBoxNumber() {
        return boxNumber;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BoxId other = (BoxId) obj;
        return Objects.equals(deviceClass, other.deviceClass)
                && Objects.equals(deviceNumber, other.deviceNumber)
                && Objects.equals(boxNumber, other.boxNumber);
    }

    @Override
    public int hashCode() {
        return Objects.hash(deviceClass, deviceNumber, boxNumber);
    }

    @Override
    public String toString() {
        return "BoxId{deviceClass=" + deviceClass + ", deviceNumber=" + deviceNumber
                + ", boxNumber=" + boxNumber + '}';
    }
}
