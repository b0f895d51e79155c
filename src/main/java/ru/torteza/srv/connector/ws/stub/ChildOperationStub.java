/*
 * Holds one child operation of a group operation in the shape JAXB writes to and reads from the
 * server. The constructor sets the ids, sum, commission and form. Input elements are added through
 * the live list from getInputElements, and titles and views are replaced through their setters.
 * With FIELD access every field is bound, whether or not it has a getter.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;
import ru.torteza.service.comission.Commission;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;

/**
 * Wire form of one child operation of a group operation: ids and check number are attributes;
 * the outgoing sum, commission and input elements are child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChildOperation")
public class ChildOperationStub {

    @XmlAttribute(name = "id")
    private int idOperation;

    @XmlAttribute(name = "check")
    private int checkNumber;

    @XmlAttribute(name = "sid")
    private int sid;

    @XmlElement(name = "sumOutcome")
    private Sum sumOutcome;

    @XmlElement(name = "commission")
    private Commission commission;

    /**
     * Starts as an empty LinkedList so callers can append at once; each entry is written as its
     * own inputElement element.
     */
    @XmlElement(name = "inputElement")
    private List<InputElement> inputElements = new LinkedList<InputElement>();

    /**
     * No annotation, so FIELD access binds the map under its field name. It starts empty, so a
     * stub made by the no-argument constructor gives an empty map rather than null.
     */
    private Map<String, String> form = new HashMap<String, String>();

    /**
     * Bound under its field name like form; it stays empty until setTitles replaces it.
     */
    private Map<String, String> titles = new HashMap<String, String>();

    /**
     * Bound under its field name like form; it stays empty until setViews replaces it.
     */
    private Map<String, String> views = new HashMap<String, String>();

    public ChildOperationStub() {
    }

    /**
     * Keeps the given form map itself.
     */
    public ChildOperationStub(int sid, Sum sumOutcome, Map<String, String> form, Commission commission,
            int idOperation, int checkNumber) {
        this.sid = sid;
        this.sumOutcome = sumOutcome;
        // This replaces the initial empty map, so a null argument leaves the field null.
        this.form = form;
        this.commission = commission;
        this.idOperation = idOperation;
        this.checkNumber = checkNumber;
    }

    public int getSid() {
        return sid;
    }

    public Sum getSumOutcome() {
        return sumOutcome;
    }

    public Map<String, String> getForm() {
        return form;
    }

    public Commission getCommission() {
        return commission;
    }

    public int getIdOperation() {
        return idOperation;
    }

    public int getCheckNumber() {
        return checkNumber;
    }

    /**
     * Returns the live list; callers add to it in place.
     */
    public List<InputElement> getInputElements() {
        return inputElements;
    }

    public Map<String, String> getTitles() {
        return titles;
    }

    public void setTitles(Map<String, String> titles) {
        this.titles = titles;
    }

    public Map<String, String> getViews() {
        return views;
    }

    public void setViews(Map<String, String> views) {
        this.views = views;
    }
}
