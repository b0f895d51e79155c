/*
 * Carries the result of searching for an operation: an integer state and the time it was
 * processed, written as the XML attributes state and time. Both fields can change through setters,
 * and a new instance starts with state 0 and a null time.
 */
package ru.torteza.srv.api.oth;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Результат поиска проведения операции
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindOperationResult")
public class FindOperationResult implements Serializable{

    @XmlAttribute(name = "state")
    private int state;
    /**
     * Written as the attribute time, not timeProcess, so XML readers must use that name.
     */
    @XmlAttribute(name = "time")
    private Date timeProcess;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public Date getTimeProcess() {
        return timeProcess;
    }

    public void setTimeProcess(Date timeProcess) {
        this.timeProcess = timeProcess;
    }

    @Override
    public String toString() {
        return "FindOperationResult{" + "state=" + state + ", timeProcess=" + timeProcess + '}';
    }

}
