/*
 * Immutable snapshot of environment risk data for SecurityInterface.sendEnvRiskFactors: a bit set
 * of detected factors plus suspicious files, system services and a port map. JAXB writes the flags
 * as attribute f and the rest as elements sf, s and p, reading and writing the fields directly.
 * Value equality and hashing cover all four parts and compare array contents rather than array
 * identity.
 */
package ru.torteza.srv.api.security;

import java.util.Arrays;
import java.util.Map;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.oth.FileInfo;

/**
 * Предназначен для передачи факторов риска, окружения.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnvRiskFactors")
public class EnvRiskFactors {

    /**
     * Each factor flag is one bit, so flags combine with OR: FACTOR_BASE 0 means no factor, and
     * both flags together give 0x0003. A flag is present when factors & flag is non-zero.
     */
    public static final int FACTOR_BASE = 0x0000;

    /** Имеются виртуальные последовательные порты. */
    public static final int FACTOR_HAS_SERIAL_VIRTUAL_PORTS = 0x0001;
    
    /** Имеются снифферы последовательных портов. */
    public static final int FACTOR_HAS_SERIAL_SNIFFERS = 0x0002;

    /** Факторы. */
    @XmlAttribute(name="f")
    private final int factors;

    /** Файлы. */
    @XmlElement(name="sf")
    private final FileInfo[] suspiciousFiles;

    /** Службы. */
    @XmlElement(name="s")
    private final SystemService[] services;

    /** Порты. */
    @XmlElement(name="p")
    private final Map<String, String> ports;

    /**
     * Gives JAXB an instance with no factors and null parts, which it fills when reading XML.
     */
    private EnvRiskFactors() {
        this(FACTOR_BASE, null, null, null);
    }

    public EnvRiskFactors(
            int factors,
            FileInfo[] suspiciousFiles,
            SystemService[] services,
            Map<String, String> ports) {
        this.factors = factors;
        this.suspiciousFiles = suspiciousFiles;
        this.services = services;
        this.ports = ports;
    }

    public int getFactors() {
        return factors;
    }

    public FileInfo[] getSuspiciousFiles() {
        return suspiciousFiles;
    }

    public SystemService[] getServices() {
        return services;
    }

    public Map<String, String> getPorts() {
        return ports;
    }

    @Override
    public String toString() {
        return "EnvRiskFactors{" + 
                "factors=" + factors +
                ", suspiciousFiles=" + Arrays.toString(suspiciousFiles) +
                ", services=" + Arrays.toString(services) +
                ", ports=" + ports + '}';
    }

    @Override
    public int hashCode() {
        // Seed 7 and multiplier 79 fold the parts in order. deepHashCode hashes array contents,
        // matching the deepEquals checks in equals, and null parts hash to 0.
        int hash = 7;
        hash = 79 * hash + this.factors;
        hash = 79 * hash + Arrays.deepHashCode(this.suspiciousFiles);
        hash = 79 * hash + Arrays.deepHashCode(this.services);
        hash = 79 * hash + Objects.hashCode(this.ports);
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final EnvRiskFactors other = (EnvRiskFactors) obj;
        if (this.factors != other.factors) {
            return false;
        }
        // deepEquals compares arrays element by element, so two separately built arrays with equal
        // items count as equal, and two null arrays also match.
        if (!Arrays.deepEquals(this.suspiciousFiles, other.suspiciousFiles)) {
            return false;
        }
        if (!Arrays.deepEquals(this.services, other.services)) {
            return false;
        }
        if (!Objects.equals(this.ports, other.ports)) {
            return false;
        }
        return true;
    }
}
