/*
 * Carries an array of cash statistics records, bound by field access.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.cash.Statistics;

/**
 * Request carrying cash statistics records; each record is its own statistics element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "StatisticsRequest")
public class StatisticsRequest {

    /**
     * Each array entry becomes one statistics element with no wrapping element. A null array
     * writes no statistics element at all.
     */
    @XmlElement(name = "statistics")
    private Statistics[] statistics;

    public Statistics[] getStatistics() {
        return statistics;
    }

    public void setStatistics(Statistics[] statistics) {
        this.statistics = statistics;
    }
}
