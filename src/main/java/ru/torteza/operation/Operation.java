/*
 * A mutable bean for one payment. Its keeper is created empty and filled with Keeper.addCash, and
 * its input, form, title and view maps are also created up front and filled through their getters.
 * Example sets the id, check number, date, service, commission and sum result before handing the
 * operation to the client. The change keeper, change date, fe hash, payment tool and cashless data
 * have no setters here, so they keep their defaults unless something else assigns them.
 */
package ru.torteza.operation;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import ru.torteza.cash.Keeper;
import ru.torteza.cash.Sum;
import ru.torteza.input.model.InputElement;
import ru.torteza.reference.point.Dealer;
import ru.torteza.reference.point.Point;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.Commission;
import ru.torteza.service.comission.SumResult;

/**
 * A payment operation made at the terminal: the service, the cash taken and given back, the
 * entered data and the commission result. It is stored in the persisted queue until sent.
 */
public class Operation implements Serializable {

    /**
     * Fixed so that operations serialized into the queue stay readable after compatible changes;
     * changing the value makes stored operations unreadable.
     */
    private static final long serialVersionUID = 1L;

    private String feHash;
    /**
     * Never null on a new operation, so cash can be added right away without a null check.
     */
    private Keeper keeper = new Keeper();
    /**
     * Starts as null, unlike keeper, so callers must check it before reading its sum.
     */
    private Keeper change;
    private int checkNumber;
    private Date date;
    private Date changeDate;
    /**
     * Insertion order is kept here, while form, titles and views have no order.
     */
    private Map<String, InputElement> inputElements = new LinkedHashMap<String, InputElement>();
    private Map<String, String> form = new HashMap<String, String>();
    private Map<String, String> titles = new HashMap<String, String>();
    private Map<String, String> views = new HashMap<String, String>();
    private int paymentTool;
    private CashlessData cashlessData;
    private int flags;
    private Commission commission;
    private int idOperation;
    private Service service;
    private String pinCode;
    private Sum pinCodeNominal;
    private SumResult sumResult;
    private Point point;
    private Dealer dealer;

    public Operation() {
    }

    public String getFeHash() {
        return feHash;
    }

    public Keeper getKeeper() {
        return keeper;
    }

    public Keeper getChange() {
        return change;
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

    public Date getChangeDate() {
        return changeDate;
    }

    public Map<String, InputElement> getInputElements() {
        return inputElements;
    }

    public Map<String, String> getForm() {
        return form;
    }

    public Map<String, String> getTitles() {
        return titles;
    }

    public Map<String, String> getViews() {
        return views;
    }

    public int getPaymentTool() {
        return paymentTool;
    }

    public CashlessData getCashlessData() {
        return cashlessData;
    }

    public int getFlags() {
        return flags;
    }

    public void setFlags(int flags) {
        this.flags = flags;
    }

    /**
     * True when any bit of f is also set in flags. For example, flags 5 (0101) and f 6 (0110)
     * share bit 4, so the result is true; f equal to 0 always gives false.
     */
    public boolean hasFlag(int f) {
        return (flags & f) != 0;
    }

    public Commission getCommission() {
        return commission;
    }

    public void setCommission(Commission commission) {
        this.commission = commission;
    }

    public int getIdOperation() {
        return idOperation;
    }

    public void setIdOperation(int idOperation) {
        this.idOperation = idOperation;
    }

    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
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

    @Override
    public String toString() {
        // getClass makes a GroupOperation print its own name. The pin code, commission, sum
        // result, point, dealer and input elements are not included in the text.
        return getClass().getSimpleName() + "{idOperation=" + idOperation + ", checkNumber=" + checkNumber
                + ", date=" + date + ", service=" + service + ", flags=" + flags
                + ", paymentTool=" + paymentTool + ", keeper=" + keeper + ", change=" + change
                + ", form=" + form + ", feHash=" + feHash + '}';
    }
}
