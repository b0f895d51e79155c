/*
 * Wraps an array of statistics for marshalling; each array element becomes one statistics element,
 * with no enclosing wrapper element.
 */
package ru.torteza.srv.api.network;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request carrying network statistics records; each record is its own statistics element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "networkStatisticsRequest")
public class NetworkStatisticsRequest {

    /**
     * A null array writes no elements at all, and the setter keeps the caller's array rather than
     * a copy.
     */
    @XmlElement(name = "statistics")
    private NetworkStatistics[] statistics;

    public NetworkStatistics[] getStatistics() {
        return statistics;
    }

    public void setStatistics(NetworkStatistics[] statistics) {
        this.statistics = statistics;
    }
}
