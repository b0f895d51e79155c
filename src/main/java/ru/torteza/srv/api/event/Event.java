/*
 * Holds a moment and a comment, bound as XML attributes; the date is fixed at construction, while
 * the comment can be replaced later through setComment.
 */
package ru.torteza.srv.api.event;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * A terminal event reported to the server: when it happened and a free-text comment.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "event")
public class Event implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The Date object is stored as given and returned as is, so a caller that changes it
     * afterwards changes this event.
     */
    @XmlAttribute(name = "date")
    private Date date;
    @XmlAttribute(name = "comment")
    private String comment;

    public Event() {
    }

    public Event(Date date, String comment) {
        this.date = date;
        this.comment = comment;
    }

    public Date getDate() {
        return date;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "Event[date=" + date + ",comment=" + comment + "]";
    }
}
