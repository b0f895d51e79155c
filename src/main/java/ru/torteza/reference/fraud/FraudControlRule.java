/*
 * Plain mutable holder of one fraud control rule: setters store values unchecked and getters
 * return them, so a rule built with the no-argument constructor reads zero and false until each
 * field is set. Only idService is boxed, which lets a rule carry no service id at all.
 */
package ru.torteza.reference.fraud;

import java.io.Serializable;

/**
 * A card fraud control rule from the server references; idService may be null.
 */
public class FraudControlRule implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Null means the rule names no service; compare with equals, not ==, since Short values beyond
     * -128 to 127 are distinct objects.
     */
    private Short idService;
    /**
     * Short fields hold at most 32767; a caller casting a larger int wraps it, for example (short)
     * 40000 becomes -25536.
     */
    private short rejectKol;
    private int minNominalNote;
    /**
     * This class fixes no unit for this timeout or for sendTimeout; both are stored exactly as
     * given.
     */
    private short timeout;
    private boolean optionalSuccess;
    private int sendTimeout;
    private boolean hardwareDetection;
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

    /**
     * Lists all eight fields, printing a missing idService as null.
     */
    @Override
    public String toString() {
        return "FraudControlRule{" +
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
