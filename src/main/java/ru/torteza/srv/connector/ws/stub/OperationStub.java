/*
 * Represents one operation exchanged over XML. The ids, check number, dates, PIN, flags and hash
 * are attributes. Input elements, keepers, sums, the payment tool and cashless data are child
 * elements. Three string maps hold form values, titles and views; they carry no annotation but are
 * bound under their field names through field access. The form map is owned by the object and
 * refilled on set, while titles, views and the input list are swapped by reference.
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
import ru.torteza.operation.CashlessData;
import ru.torteza.service.comission.SumResult;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;

@XmlAccessorType( XmlAccessType.FIELD )
@XmlType(name = "Operation")
public class OperationStub {

    @XmlAttribute(name = "id")
    private int idOperation;
    @XmlAttribute(name = "check")
    private int checkNumber;
    @XmlAttribute(name = "sid")
    private int idService;
    @XmlAttribute(name = "cid")
    private int idCommission;
    @XmlAttribute(name = "date")
    private Date date;
    @XmlAttribute(name = "cdate")
    private Date changeDate;
    /**
     * Starts as an empty list, so getInputElements returns null only after setInputElements has
     * been given null; entries are written as repeated inputElement elements.
     */
    @XmlElement(name = "inputElement")
    private List<InputElement> inputElements = new LinkedList<>();
    /**
     * Only setForm writes to it, and it refills this map rather than replacing it, so a reference
     * obtained from getForm stays live and sees later sets.
     */
    private Map<String, String> form = new HashMap<>();
    private Map<String, String> titles = new HashMap<>();
    private Map<String, String> views = new HashMap<>();
    /**
     * The keeper and change fields share the KeeperStub type but are written as separate keeper
     * and change elements.
     */
    @XmlElement(name = "keeper")
    private KeeperStub keeper;
    @XmlElement(name = "change")
    private KeeperStub change;
    @XmlElement(name = "sum")
    private SumResult sumResult;
    @XmlAttribute(name = "pin")
    private String pinCode;
    @XmlElement(name = "pinSum")
    private Sum pinCodeNominal;
    /**
     * A primitive int written as a child element, so it always appears, as 0 when never set.
     */
    @XmlElement(name = "paymentTool")
    private int paymentTool;
    @XmlElement(name = "cashless")
    private CashlessData cashlessData;
    /**
     * Boxed, so null leaves the flags attribute out.
     */
    @XmlAttribute(name = "flags")
    private Integer flags;
    @XmlAttribute(name = "feHash")
    private String feHash;

    public int getCheckNumber() {
        return checkNumber;
    }

    public Date getDate() {
        return date;
    }

    public Map<String, String> getForm() {
        return form;
    }

    public int getIdCommission() {
        return idCommission;
    }

    public int getIdOperation() {
        return idOperation;
    }

    public int getIdService() {
        return idService;
    }

    public KeeperStub getKeeper() {
        return keeper;
    }

    public String getPinCode() {
        return pinCode;
    }

    public SumResult getSumResult() {
        return sumResult;
    }

    public void setCheckNumber(int checkNumber) {
        this.checkNumber = checkNumber;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * Clears the map and then copies in every entry, so the argument itself is not kept. Passing
     * the map returned by getForm clears it before the copy and leaves it empty. A null argument
     * makes putAll throw NullPointerException after the clear has already run.
     */
    public void setForm(Map<String, String> form) {
        this.form.clear();
        this.form.putAll(form);
    }

    public void setIdCommission(int idCommission) {
        this.idCommission = idCommission;
    }

    public void setIdOperation(int idOperation) {
        this.idOperation = idOperation;
    }

    public void setIdService(int idService) {
        this.idService = idService;
    }

    public void setKeeper(KeeperStub keeper) {
        this.keeper = keeper;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setSumResult(SumResult sumResult) {
        this.sumResult = sumResult;
    }

    public Map<String, String> getTitles() {
        return titles;
    }

    /**
     * Unlike setForm, stores the caller's map itself, so both sides share it.
     */
    public void setTitles(Map<String, String> titles) {
        this.titles = titles;
    }

    public Map<String, String> getViews() {
        return views;
    }

    public void setViews(Map<String, String> views) {
        this.views = views;
    }

    public KeeperStub getChange() {
        return change;
    }

    public void setChange(KeeperStub change) {
        this.change = change;
    }

    public Sum getPinCodeNominal() {
        return pinCodeNominal;
    }

    public void setPinCodeNominal(Sum pinCodeNominal) {
        this.pinCodeNominal = pinCodeNominal;
    }

    public int getPaymentTool() {
        return paymentTool;
    }

    public void setPaymentTool(int paymentTool) {
        this.paymentTool = paymentTool;
    }

    public CashlessData getCashlessData() {
        return cashlessData;
    }

    public void setCashlessData(CashlessData cashlessData) {
        this.cashlessData = cashlessData;
    }

    public Integer getFlags() {
        return flags;
    }

    public void setFlags(Integer flags) {
        this.flags = flags;
    }

    public Date getChangeDate() {
        return changeDate;
    }

    public void setChangeDate(Date changeDate) {
        this.changeDate = changeDate;
    }

    public List<InputElement> getInputElements() {
        return inputElements;
    }

    public void setInputElements(List<InputElement> inputElements) {
        this.inputElements = inputElements;
    }

    public String getFeHash() {
        return feHash;
    }

    public void setFeHash(String feHash) {
        this.feHash = feHash;
    }
}
