/*
 * XML-bound answer of a verification: a mandatory VerifyResultType plus an optional sum, title,
 * rows, table and screen kind. The three shorter constructors all delegate to the five-argument
 * one, so its null check on the type holds for every object built in code, and the no-argument
 * form defaults to Ok. Only the table has a setter, so editableSum, showSumWithoutComm and
 * redirectService stay false, false and null unless JAXB fills them while unmarshalling.
 */
package ru.torteza.srv.api.verify;

import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

/**
 * With FIELD access the short element names below (rt, di, es, sswc and so on) form the XML, so
 * renaming a Java field leaves the format alone but changing an annotation name changes it.
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "verifyResult")
public class VerifyResult {

    @XmlElement(name = "rt")
    private VerifyResultType resultType;
    @XmlElement(name = "sum")
    private Sum sumPurchase;
    @XmlElement(name = "title")
    private String title;
    @XmlElement(name = "table")
    private VerifyTableItem[] dataTable;
    @XmlElement(name = "di")
    private VerifyDataItem[] dataItems;
    @XmlElement(name = "screen")
    private VerifyScreenType screenType;
    @XmlElement(name = "es")
    private boolean editableSum;
    @XmlElement(name = "sswc")
    private boolean showSumWithoutComm;
    @XmlElement(name = "redirectService")
    private Integer redirectService;

    public VerifyResult() {
        this(VerifyResultType.Ok, null, null, null, null);
    }

    public VerifyResult(VerifyResultType resultType) {
        this(resultType, null, null, null, null);
    }

    public VerifyResult(VerifyResultType resultType, Sum sumPurchase) {
        this(resultType, sumPurchase, null, null, null);
    }

    /**
     * Arrays are kept by reference, not copied, so later changes to the caller's array show
     * through getDataItems.
     */
    public VerifyResult(VerifyResultType resultType, Sum sumPurchase, String title, VerifyDataItem[] dataItems, VerifyScreenType screenType) {
        if (resultType == null) {
            throw new IllegalArgumentException("Нуждаюсь в VerifyResultType");
        }
        this.resultType = resultType;
        this.sumPurchase = sumPurchase;
        this.title = title;
        this.dataItems = dataItems;
        this.screenType = screenType;
    }

    public VerifyDataItem[] getDataItems() {
        return dataItems;
    }

    public VerifyResultType getResultType() {
        return resultType;
    }

    public Sum getSumPurchase() {
        return sumPurchase;
    }

    public VerifyScreenType getScreenType() {
        return screenType;
    }

    public String getTitle() {
        return title;
    }

    public VerifyTableItem[] getDataTable() {
        return dataTable;
    }

    public void setDataTable(VerifyTableItem[] dataTable) {
        this.dataTable = dataTable;
    }

    public boolean isEditableSum() {
        return editableSum;
    }

    public boolean isShowSumWithoutComm() {
        return showSumWithoutComm;
    }

    public Integer getRedirectService() {
        return redirectService;
    }
    
    /**
     * Arrays.toString prints a null array as null; the two boolean flags are left out of this
     * text.
     */
    @Override
    public String toString() {
        return "[result=" + resultType + ", sumPurchase=" + sumPurchase + ",title=" + title + ",data=" + Arrays.toString(dataItems) + ",screen=" + screenType + ",table=" + Arrays.toString(dataTable) + ",redirect=" + redirectService + "]";
    }
    
}
