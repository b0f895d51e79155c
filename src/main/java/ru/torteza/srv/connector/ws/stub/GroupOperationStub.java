/*
 * JAXB type "GroupOperation" for one operation sent over the web service. It holds its ids, check
 * number, date, PIN and feHash as attributes. Input elements, keeper and change holders, the sum
 * result, child operations and the payment tool are elements. The unannotated form, titles and
 * views maps are bound by the field-access default. Collections start as empty, non-null
 * containers, except childs, which stays null until set. setForm copies entries into the map it
 * already holds, whereas the other setters replace the reference.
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

import ru.torteza.service.comission.SumResult;
import ru.torteza.srv.connector.ws.stub.advanced.InputElement;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GroupOperation")
public class GroupOperationStub {

    /**
     * The numeric attributes are primitive ints, so each is written and reads 0 when never set.
     */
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

    /**
     * Starts as an empty LinkedList, so callers can add to getInputElements() without a null check
     * until setInputElements puts in another list or null.
     */
    @XmlElement(name = "inputElement")
    private List<InputElement> inputElements = new LinkedList<InputElement>();

    /**
     * Created once here and kept for the object's life by setForm. titles and views, by contrast,
     * can be swapped or nulled through their setters.
     */
    private Map<String, String> form = new HashMap<String, String>();

    private Map<String, String> titles = new HashMap<String, String>();

    private Map<String, String> views = new HashMap<String, String>();

    /**
     * keeper and change are both KeeperStub, told apart only by element name, and both are null by
     * default.
     */
    @XmlElement(name = "keeper")
    private KeeperStub keeper;

    @XmlElement(name = "change")
    private KeeperStub change;

    @XmlElement(name = "sum")
    private SumResult sumResult;

    @XmlAttribute(name = "pin")
    private String pinCode;

    /**
     * Unlike the other collections, this one has no initial value, so getChilds returns null until
     * setChilds is called.
     */
    @XmlElement(name = "child")
    private List<ChildOperationStub> childs;

    @XmlAttribute(name = "feHash")
    private String feHash;
    /**
     * Marked as an element, not an attribute, so it is written as a child element. It is 0 by
     * default.
     */
    @XmlElement(name = "paymentTool")
    private int paymentTool;


    public int getCheckNumber() {
        return checkNumber;
    }

    public Date getDate() {
        return date;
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

    /**
     * Returns the live map, so changes through it, or through setForm, show up for every holder of
     * the reference.
     */
    public Map<String,String> getForm() {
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

    public void setForm(Map<String,String> form) {
        // Clearing and refilling keeps the same map instance. A null argument makes putAll throw
        // NullPointerException after the clear has already emptied the form.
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

    public List<ChildOperationStub> getChilds() {
        return childs;
    }

    public void setChilds(List<ChildOperationStub> childs) {
        this.childs = childs;
    }

    public KeeperStub getChange() {
        return change;
    }

    public void setChange(KeeperStub change) {
        this.change = change;
    }

    public List<InputElement> getInputElements() {
        return inputElements;
    }

    /**
     * Replaces the list reference. Passing null makes getInputElements return null.
     */
    public void setInputElements(List<InputElement> inputElements) {
        this.inputElements = inputElements;
    }

    public String getFeHash() {
        return feHash;
    }

    public void setFeHash(String feHash) {
        this.feHash = feHash;
    }

    public int getPaymentTool() {
        return paymentTool;
    }

    public void setPaymentTool(int paymentTool) {
        this.paymentTool = paymentTool;
    }

}
