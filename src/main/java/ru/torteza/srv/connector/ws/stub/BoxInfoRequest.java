package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Batch of box descriptions. Each array item becomes its own infos element, and a null array
 * writes none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "boxInfoRequest")
public class BoxInfoRequest {

    @XmlElement(name = "infos")
    private BoxInfo[] boxInfos;

    public BoxInfo[] getBoxInfos() {
        return boxInfos;
    }

    public void setBoxInfos(BoxInfo[] boxInfos) {
        this.boxInfos = boxInfos;
    }
}
