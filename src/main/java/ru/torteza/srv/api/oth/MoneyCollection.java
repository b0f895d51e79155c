/*
 * Records one cash collection or deposit. It holds an id, previous and current dates, a keeper,
 * the cash box as device class, device number and box number, a menu user and a type code. It is a
 * Serializable value without JAXB annotations. Equality and hashing rest on id, date, the three
 * box numbers and type, and leave out lastDate, keeper and menuUser.
 */
package ru.torteza.srv.api.oth;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

import ru.torteza.cash.BoxId;
import ru.torteza.cash.Keeper;
import ru.torteza.reference.point.ServerUser;

/**
 * Информация об инкассации
 */
public class MoneyCollection implements Serializable {
    static final long serialVersionUID = 1590627601133878533L;

    /**
     * Values meant for the type field; the constructors store any short without checking it
     * against these.
     */
    public final static short TYPE_COLLECTION = 0;
    public final static short TYPE_DEPOSITION = 1;

    private int id;
    private java.util.Date lastDate;
    private java.util.Date date;
    private Keeper keeper;
    private short deviceClass;
    private short deviceNum;
    private short boxNum;
    private ServerUser menuUser;
    private short type;

    public MoneyCollection() {}

    public MoneyCollection(int id, Date lastDate, Date date, Keeper keeper, short deviceClass,
        short deviceNum, short boxNum, ServerUser menuUser, short type) {
        this.id = id;
        this.lastDate = lastDate;
        this.date = date;
        this.keeper = keeper;
        this.deviceClass = deviceClass;
        this.deviceNum = deviceNum;
        this.boxNum = boxNum;
        this.menuUser = menuUser;
        this.type = type;
    }

    /**
     * Splits the BoxId into device class, device number and box number before delegating; a null
     * boxId throws NullPointerException.
     */
    public MoneyCollection(int id, Date lastDate, Date date, Keeper keeper, BoxId boxId, ServerUser menuUser, short type) {
        this(id, lastDate, date, keeper, boxId.getDeviceClass(), boxId.getDeviceNumber(), boxId.getBoxNumber(), menuUser, type);
    }

    public int getId() {
        return id;
    }

    public java.util.Date getDate() {
        return date;
    }

    /**
     * The only setter. Because date feeds hashCode, changing it on an instance already stored in a
     * hash-based collection makes that instance unfindable there.
     */
    public void setDate(Date date) {
        this.date = date;
    }

    public java.util.Date getLastDate() {
        return lastDate;
    }

    public Keeper getKeeper() {
        return keeper;
    }

    public short getDeviceClass() {
        return deviceClass;
    }

    public ServerUser getMenuUser() {
        return menuUser;
    }

    
    public short getDeviceNum() {
        return deviceNum;
    }

    public short getBoxNum() {
        return boxNum;
    }

    public short getType() {
        return type;
    }

    @Override
    public String toString() {
        return "MoneyCollection{" + "id=" + id + ", lastDate=" + lastDate + ", date=" + date + ", keeper=" + keeper + ", deviceClass=" + deviceClass + ", deviceNum=" + deviceNum + ", boxNum=" + boxNum + ", menuUser=" + menuUser + ", type=" + type + '}';
    }

    @Override
    public int hashCode() {
        // Int arithmetic wraps silently. For example, id 1, null date, class 2, device 3, box 4
        // and type 0 give 142, 6674, 313680, 14742963 and 692919265, and the final step wraps to
        // -1792532913.
        int hash = 3;
        hash = 47 * hash + id;
        hash = 47 * hash + Objects.hashCode(this.date);
        hash = 47 * hash + this.deviceClass;
        hash = 47 * hash + this.deviceNum;
        hash = 47 * hash + this.boxNum;
        hash = 47 * hash + this.type;
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        final MoneyCollection other = (MoneyCollection) obj;
        if (this.id != other.id) {
            return false;
        }
        if (this.deviceClass != other.deviceClass) {
            return false;
        }
        if (this.deviceNum != other.deviceNum) {
            return false;
        }
        if (this.boxNum != other.boxNum) {
            return false;
        }
        if (this.type != other.type) {
            return false;
        }
        if (!Objects.equals(this.date, other.date)) {
            return false;
        }
        return true;
    }
}
