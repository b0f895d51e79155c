/*
 * Serializable XML group of VerifyDataItem rows with a title attribute and an optional sum, used
 * as one entry of VerifyResult's table array. Unlike VerifyDataItem, the constructor accepts null
 * for every argument.
 */
package ru.torteza.srv.api.verify;

import java.io.Serializable;
import java.util.Arrays;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.cash.Sum;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "verifyTableItem")
public class VerifyTableItem implements Serializable {

    /**
     * Fixed serial version keeps serialized forms readable across builds as long as the fields
     * stay the same.
     */
    static final long serialVersionUID = 2440727064982518595L;
    @XmlAttribute(name = "title")
    private String title;
    @XmlElement(name = "sum")
    private Sum sumPurchase;
    /**
     * Each array entry is written as its own lines element.
     */
    @XmlElement(name = "lines")
    private VerifyDataItem[] dataItems;

    public VerifyTableItem() {
    }

    public VerifyTableItem(String title, Sum sumPurchase, VerifyDataItem[] dataItems) {
        this.title = title;
        this.sumPurchase = sumPurchase;
        this.dataItems = dataItems;
    }

    public VerifyDataItem[] getDataItems() {
        return dataItems;
    }

    public Sum getSumPurchase() {
        return sumPurchase;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "VerifyTableItem[title=" + title + ",sumPurchase=" + sumPurchase + ",dataItems=" + Arrays.toString(dataItems) + ']';
    }

}
