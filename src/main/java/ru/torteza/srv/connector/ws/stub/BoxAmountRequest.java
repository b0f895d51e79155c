/*
 * Wraps an array of BoxAmount for XML, and each item is written as a repeated "amounts" element.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="boxAmountRequest")
public class BoxAmountRequest {

    @XmlElement(name = "amounts")
    private BoxAmount[] boxAmounts;

    public BoxAmount[] getBoxAmounts() {
        return boxAmounts;
    }

    /**
     * Stores the given array itself, not a copy; a null array produces no "amounts" elements.
     */
    public void setBoxAmounts(BoxAmount[] boxAmounts) {
        this.boxAmounts = boxAmounts;
    }
}
