/*
 * Holds the copy of a past operation as JAXB binds it, with scalars as attributes and nested model
 * objects as child elements. It is read and written through plain getters and setters that make no
 * checks. The list and the three maps start empty, so a new object has no null collections until a
 * setter replaces them.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Date;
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
import ru.torteza.reference.point.Dealer;
import ru.torteza.reference.point.Point;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.Commission;
import ru.torteza.service.comission.SumResult;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;

/**
 * Copy of a past operation returned by a check-copy request: ids, check number, pin and date are
 * attributes; sums, service, commission, point, dealer and input elements are child elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OperationCopy")
public class OperationCopy {

    /**
     * id and check are ints, so a missing attribute reads back as 0.
     */
    @XmlAttribute(name = "id")
    private int idOperation;
    @XmlAttribute(name = "check")
    private int checkNumber;
    /**
     * JAXB writes a java.util.Date as xs:dateTime text inside the attribute.
     */
    @XmlAttribute(name = "date")
    private Date date;
    @XmlAttribute(name = "pin")
    private String pinCode;
    /**
     * The element is named pinSum in the XML, not after the field.
     */
    @XmlElement(name = "pinSum")
    private Sum pinCodeNominal;
    @XmlElement(name = "commission")
    private Commission commission;
    @XmlElement(name = "service")
    private Service service;
    /**
     * Bound as sum in the XML, although the Java type is SumResult.
     */
    @XmlElement(name = "sum")
    private SumResult sumResult;
    @XmlElement(name = "point")
    private Point point;
    @XmlElement(name = "dealer")
    private Dealer dealer;
    /**
     * Each entry is its own inputElement element with no wrapper, and an empty list writes
     * nothing.
     */
    @XmlElement(name = "inputElement")
    private List<InputElement> inputElements = new LinkedList<InputElement>();
    /**
     * form, titles and views have no annotation, so FIELD access binds them under their field
     * names.
     */
    private Map<String, String> form = new HashMap<String, String>();
    private Map<String, String> titles = new HashMap<String, String>();
    private Map<String, String> views = new HashMap<String, String>();

    public int getIdOperation() {
        return idOperation;
    }

    public void setIdOperation(int idOperation) {
        this.idOperation = idOperation;
    }

    public int getCheckNumber() {
        return checkNumber;
    }

    public void setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getPinCode() {
        return pinCode;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public Sum getPinCodeNominal() {
        return pinCodeNominal;
    }

    public void setPinCodeNominal(Sum pinCodeNominal) {
        this.pinCodeNominal = pinCodeNominal;
    }

    public Commission getCommission() {
        return commission;
    }

    public void setCommission(Commission commission) {
        this.commission = commission;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public SumResult getSumResult() {
        return sumResult;
    }

    public void setSumResult(SumResult sumResult) {
        this.sumResult = sumResult;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    /**
     * Returns the live list, so callers can add to it in place.
     */
    public List<InputElement> getInputElements() {
        return inputElements;
    }

    /**
     * Keeps the given list itself, and passing null makes getInputElements return null.
     */
    public void setInputElements(List<InputElement> inputElements) {
        this.inputElements = inputElements;
    }

    public Map<String, String> getForm() {
        return form;
    }

    /**
     * Keeps the given map itself instead of copying it, and the titles and views setters do the
     * same.
     */
    public void setForm(Map<String, String> form) {
        this.form = form;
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
