/*
 * Serializable, JAXB-mapped report on one executed command, passed in arrays to commandConfirm.
 * The id and the CommandResultType are attributes and an optional comment is an element.
 */
package ru.torteza.srv.api.command;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommandResult")
public class CommandResult implements Serializable {
    static final long serialVersionUID = -7240361196288993802L;
    @XmlAttribute(name = "id")
    private int id;
    @XmlAttribute(name = "type")
    private CommandResultType resultType;
    @XmlElement(name="comment")
    private String comment;

    /**
     * Delegates with a null comment, so the null check on the type still applies.
     */
    public CommandResult(int id, CommandResultType result) {
        this(id, result,null);
    }

    public CommandResult(int id, CommandResultType resultType, String comment) {
        // Both argument constructors reject a null type; only the no-argument constructor, used by
        // JAXB, can leave it unset.
        if(resultType==null){
            throw new IllegalArgumentException("Нуждаюсь в CommandResultType");
        }
        this.id = id;
        this.resultType = resultType;
        this.comment = comment;
    }

    public CommandResult() {
    }

    public int getId() {
        return id;
    }

    public CommandResultType getResultType() {
        return resultType;
    }

    public String getComment() {
        return comment;
    }

    /**
     * Lets a comment be added after construction, whichever constructor was used.
     */
    public void setComment(String comment) {
        this.comment = comment;
    }

    @Override
    public String toString(){
        // Leaves the comment out of the text.
        return getClass().getSimpleName()+"[id="+id+",result"+resultType+"]";
    }
}
