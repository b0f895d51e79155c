/*
 * Serializable JAXB type "FraudControlRule" that carries one fraud-control rule as short-named XML
 * attributes: a service id, a reject count, a minimum note value, two timeouts and three boolean
 * switches. Only idService is a wrapper type and can be null or missing. Every other field is
 * primitive, so it defaults to 0 or false and is always marshalled. The class holds data only:
 * accessors read and write fields one to one, and toString prints all eight values.
 */
package ru.torteza.srv.connector.ws.stub;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FraudControlRule")
public class FraudControlRuleStub implements Serializable {

    /**
     * Java serialization picks up this constant even though it is package-private and not private.
     */
    static final long serialVersionUID = 1L;

    /**
     * Nullable service id. When it is null, the "service" attribute is left out.
     */
    @XmlAttribute(name = "service")
    private Short idService;

    /**
     * Short value under the attribute "rejectKol", stored without range checks, as is every
     * numeric field here.
     */
    @XmlAttribute(name = "rejectKol")
    private short rejectKol;

    @XmlAttribute(name = "mnn")
    private int minNominalNote;

    @XmlAttribute(name = "timeout")
    private short timeout;

    /**
     * Attribute names such as "optionalS", "st", "hd" and "ha" are the names used in XML, so
     * renaming the Java fields changes nothing on the wire.
     */
    @XmlAttribute(name = "optionalS")
    private boolean optionalSuccess;

    @XmlAttribute(name = "st")
    private int sendTimeout;

    @XmlAttribute(name = "hd")
    private boolean hardwareDetection;

    @XmlAttribute(name = "ha")
    private boolean heuristicAnalysis;


    public Short getIdService() {
        return idService;
    }

    public void setIdService(Short idService) {
        this.idService = idService;
    }

    public short getRejectKol() {
        return rejectKol;
    }

    public void setRejectKol(short rejectKol) {
        this.rejectKol = rejectKol;
    }

    public int getMinNominalNote() {
        return minNominalNote;
    }

    public void setMinNominalNote(int minNominalNote) {
        this.minNominalNote = minNominalNote;
    }

    public short getTimeout() {
        return timeout;
    }

    public void setTimeout(short timeout) {
        this.timeout = timeout;
    }

    public boolean isOptionalSuccess() {
        return optionalSuccess;
    }

    public void setOptionalSuccess(boolean optionalSuccess) {
        this.optionalSuccess = optionalSuccess;
    }

    public int getSendTimeout() {
        return sendTimeout;
    }

    public void setSendTimeout(int sendTimeout) {
        this.sendTimeout = sendTimeout;
    }

    public boolean isHardwareDetection() {
        return hardwareDetection;
    }

    public void setHardwareDetection(boolean hardwareDetection) {
        this.hardwareDetection = hardwareDetection;
    }

    public boolean isHeuristicAnalysis() {
        return heuristicAnalysis;
    }

    public void setHeuristicAnalysis(boolean heuristicAnalysis) {
        this.heuristicAnalysis = heuristicAnalysis;
    }

    @Override
    public String toString() {
        return "FraudControlRuleStub{" +
                "idService=" + idService +
                ", rejectKol=" + rejectKol +
                ", minNominalNote=" + minNominalNote +
                ", timeout=" + timeout +
                ", optionalSuccess=" + optionalSuccess +
                ", sendTimeout=" + sendTimeout +
                ", hardwareDetection=" + hardwareDetection +
                ", heuristicAnalysis=" + heuristicAnalysis +
                '}';
    }
}
