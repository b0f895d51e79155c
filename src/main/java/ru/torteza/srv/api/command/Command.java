/*
 * Serializable, JAXB-mapped instruction. The id, the type, the deadline, the reboot flag and up to
 * three string parameters travel as attributes, and the comment travels as an element. Instances
 * sort by id through compareTo. The three- and four-argument constructors delegate to the
 * five-argument one, which leaves reboot false and param3 null; only the seven-argument
 * constructor sets those two. The comment is the only field with a setter, so it can be attached
 * after construction.
 */
package ru.torteza.srv.api.command;

import java.io.Serializable;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Command")
public class Command implements Serializable,Comparable<Command>{
    static final long serialVersionUID = 182755468910261049L;
    @XmlAttribute(name = "id")
    private int id;
    @XmlAttribute(name = "type")
    private CommandType type;
    /**
     * Serialized under the attribute name date; the field holds the deadline for execution.
     */
    @XmlAttribute(name = "date")
    private Date executeTill;
    @XmlAttribute(name = "reboot")
    private boolean reboot;
    @XmlAttribute(name = "param1")
    private String param1;
    @XmlAttribute(name = "param2")
    private String param2;
    @XmlAttribute(name = "param3")
    private String param3;

    @XmlElement(name = "comment")
    private String comment;

    public Command(int id, CommandType type, Date executeTill) {
        // Chains with null for both param1 and param2.
        this(id,type,executeTill,null,null);
    }

    public Command(int id, CommandType type, Date executeTill, String param1) {
        this(id,type,executeTill,param1,null);
    }

    public Command(int id, CommandType type, Date executeTill, String param1, String param2) {
        this.id = id;
        this.type = type;
        this.executeTill = executeTill;
        this.param1 = param1;
        this.param2 = param2;
    }

    /**
     * Unlike the other constructors, this one sets reboot and param3 as well.
     */
    public Command(int id, CommandType type, Date executeTill, boolean reboot, String param1, String param2, String param3) {
        this.id = id;
        this.type = type;
        this.executeTill = executeTill;
        this.reboot = reboot;
        this.param1 = param1;
        this.param2 = param2;
        this.param3 = param3;
    }

    /**
     * Used by JAXB; every field stays at its default until unmarshalling fills it.
     */
    public Command() {
    }

    public Date getExecuteTill() {
        return executeTill;
    }

    public int getId() {
        return id;
    }

    public String getParam1() {
        return param1;
    }

    public String getParam2() {
        return param2;
    }

    public CommandType getType() {
        return type;

    }

    public String getParam3() {
        return param3;
    }

    public boolean isReboot() {
        return reboot;
    }

    /**
     * Orders by ascending id: for ids 3 and 7 the difference is -4, which signum reduces to -1.
     */
    @Override
    public int compareTo(Command o) {
        return Integer.signum(id - o.id);
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }


    @Override
    public String toString(){
        // Uses the runtime class name, so a subclass prints its own name.
        return getClass().getSimpleName()+"[id="+id+",type="+type+",till="+executeTill+",p1="+param1+",p2="+param2+",p3="+
                param3+",reboot="+reboot+",comment="+comment+"]";
    }


}
