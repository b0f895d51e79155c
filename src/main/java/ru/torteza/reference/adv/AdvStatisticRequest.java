package ru.torteza.reference.adv;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body of the advStatistic call: the advertising statistics sent to the server in one
 * batch.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "advStatisticRequest")
public class AdvStatisticRequest {

    @XmlElement(name = "statistics")
    private AdvStatistic[] statistics;

    public AdvStatisticRequest() {
    }

    public AdvStatistic[] getStatistics() {
        return statistics;
    }

    public void setStatistics(AdvStatistic[] statistics) {
        this.statistics = statistics;
    }
}
