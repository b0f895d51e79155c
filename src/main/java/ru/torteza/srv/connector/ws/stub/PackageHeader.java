/*
 * Header for a package exchanged with the service, with every value written as an XML attribute.
 * It carries the point number, signature, reference version, status, version string, hardware
 * code, server date and terminal state.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "packageHeader")
public class PackageHeader {

    @XmlAttribute(name = "point")
    private int point;
    @XmlAttribute(name = "sign")
    private String signature;
    @XmlAttribute(name = "rv")
    private long referenceVersion;
    @XmlAttribute(name = "s")
    private int status;
    @XmlAttribute(name = "ver")
    private String version;
    /**
     * Starts at 0 rather than null, so the hwcode attribute is written even when never set; a null
     * passed to setHwCode omits it.
     */
    @XmlAttribute(name = "hwcode")
    private Long hwCode = 0l;
    @XmlAttribute(name = "date")
    private Date serverDate;
    /**
     * Has a setter but no getter; field access still writes it as the ts attribute, and null omits
     * it.
     */
    @XmlAttribute(name = "ts")
    private Integer terminalState;

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public long getReferenceVersion() {
        return referenceVersion;
    }

    public void setReferenceVersion(long referenceVersion) {
        this.referenceVersion = referenceVersion;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Long getHwCode() {
        return hwCode;
    }

    public void setHwCode(Long hwCode) {
        this.hwCode = hwCode;
    }

    public Date getServerDate() {
        return serverDate;
    }

    public void setServerDate(Date serverDate) {
        this.serverDate = serverDate;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * The only way to fill terminalState from Java code; reading it back happens only through XML.
     */
    public void setTerminalState(Integer terminalState) {
        this.terminalState = terminalState;
    }

}
