/*
 * Carries an array of service demands, bound by field access.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.oth.Demand;

/**
 * Request carrying service demands; each demand is its own demands element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DemandRequest")
public class DemandRequest {

    /**
     * Each array entry becomes one demands element with no wrapping element. A null array writes
     * none.
     */
    @XmlElement(name = "demands")
    private Demand[] demands;

    public Demand[] getDemands() {
        return demands;
    }

    public void setDemands(Demand[] demands) {
        this.demands = demands;
    }
}
