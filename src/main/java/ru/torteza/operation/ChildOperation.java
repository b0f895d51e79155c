/*
 * One service payment inside a group. The service, outgoing sum, commission, id and check number
 * are fixed by the constructor and have no setters. The four maps start empty and are filled
 * through the live references their getters return. It is serializable so it can be stored with
 * its parent GroupOperation.
 */
package ru.torteza.operation;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.torteza.cash.Sum;
import ru.torteza.input.model.InputElement;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.Commission;

/**
 * One service payment inside a group operation, with its own outgoing sum, commission, check
 * number and entered data.
 */
public class ChildOperation implements Serializable {

    private static final long serialVersionUID = 1L;

    private Service service;
    private Sum sumOutcome;
    /**
     * Created at construction so getForm never returns null; callers add entries to this same map.
     */
    private Map<String, String> form = new HashMap<String, String>();
    private Commission commission;
    private int idOperation;
    private int checkNumber;
    /**
     * A LinkedHashMap keeps the input elements in the order they were put in, unlike the form,
     * titles and views maps, which are HashMaps with no order.
     */
    private Map<String, InputElement> inputElements = new LinkedHashMap<String, InputElement>();
    private Map<String, String> titles = new HashMap<String, String>();
    private Map<String, String> views = new HashMap<String, String>();

    /**
     * None of the arguments is checked, so a null service, sum or commission is stored as given.
     */
    public ChildOperation(Service service, Sum sumOutcome, Commission commission, int idOperation,
            int checkNumber) {
        this.service = service;
        this.sumOutcome = sumOutcome;
        this.commission = commission;
        this.idOperation = idOperation;
        this.checkNumber = checkNumber;
    }

    public Service getService() {
        return service;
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

    public Map<String, InputElement> getInputElements() {
        return inputElements;
    }

    public Map<String, String> getTitles() {
        return titles;
    }

    public Map<String, String> getViews() {
        return views;
    }
}
