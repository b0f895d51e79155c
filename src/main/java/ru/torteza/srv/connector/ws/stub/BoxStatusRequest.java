/*
 * Wraps an array of BoxStatus for XML, with one "statuses" element per item.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxStatusRequest")
public class BoxStatusRequest {

    @XmlElement(name = "statuses")
    private BoxStatus[] boxStatuses;

    public BoxStatus[] getBoxStatuses() {
        return boxStatuses;
    }

    /**
     * Keeps the passed array itself; a null array writes no "statuses" elements.
     */
    public void setBoxStatuses(BoxStatus[] boxStatuses) {
        this.boxStatuses = boxStatuses;
    }
}
