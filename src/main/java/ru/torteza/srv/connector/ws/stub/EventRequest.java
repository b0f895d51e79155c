/*
 * Carries an array of terminal events, bound by field access.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.srv.api.event.Event;

/**
 * Request carrying terminal events; each event is its own events element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EventRequest")
public class EventRequest {

    /**
     * Each array entry becomes one events element with no wrapping element. A null array writes
     * none.
     */
    @XmlElement(name = "events")
    private Event[] events;

    public Event[] getEvents() {
        return events;
    }

    public void setEvents(Event[] events) {
        this.events = events;
    }
}
