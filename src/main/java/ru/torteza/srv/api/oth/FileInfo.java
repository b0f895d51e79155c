/*
 * Describes one detected file as a JAXB value with final fields, written as the short XML
 * attributes n, s, m and c for name, size, modification time and checksum. SystemInfo carries an
 * array of these under its files element. Nothing here computes the values; callers pass them to
 * the public constructor.
 */
package ru.torteza.srv.api.oth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Информация об обнаруженном файле
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FileInfo")
public class FileInfo {
    @XmlAttribute(name = "n")
    private final String name;
    @XmlAttribute(name = "s")
    private final long size;
    @XmlAttribute(name = "m")
    private final long modified; //unix-time в seconds
    @XmlAttribute(name = "c")
    private final long crc;

    /**
     * Private constructor for JAXB, which needs one with no arguments; it delegates with a null
     * name and zero size, time and checksum.
     */
    private FileInfo() {
        this(null, 0, 0, 0);
    }

    public FileInfo(String name, long size, long modified, long crc) {
        this.name = name;
        this.size = size;
        this.modified = modified;
        this.crc = crc;
    }

    public String getName() {
        return name;
    }

    public long getModified() {
        return modified;
    }

    public long getCrc() {
        return crc;
    }

    public long getSize() {
        return size;
    }

    @Override
    public String toString() {
        return "FileInfo{" + "name=" + name + ", size=" + size + ", modified=" + modified + ", crc=" + crc + '}';
    }
}
