/*
 * Serializable holder for a single lazily created list of financial records of any Serializable
 * type. getSize counts every entry, while getAge looks only at Operation and MoneyCollection
 * entries and returns the milliseconds since the oldest of their dates.
 */
package ru.torteza.srv.queue;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import ru.torteza.operation.Operation;
import ru.torteza.srv.api.oth.MoneyCollection;

public class QueueData2 implements Serializable {

    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    static final long serialVersionUID = 4465480138943131848L;
    private List<Serializable> financialQueue;


    public List<Serializable> getFinancialQueue() {
        if (financialQueue == null) {
            financialQueue = new LinkedList<>();
        }
        return financialQueue;
    }

    public int getSize() {
        return getFinancialQueue().size();
    }

    public long getAge() {
        Date min = new Date();
        // Entries of any other type are skipped; if none are Operation or MoneyCollection, min
        // stays at the current time and the age is about 0.
        for (Object obj : getFinancialQueue()) {
            if (obj instanceof Operation) {
                Operation op = (Operation) obj;
                if (op.getDate().compareTo(min) < 0) {
                    min = op.getDate();
                }
            } else if (obj instanceof MoneyCollection) {
                MoneyCollection mc = (MoneyCollection) obj;
                if (mc.getDate().compareTo(min) < 0) {
                    min = mc.getDate();
                }
            }
        }
        return new Date().getTime() - min.getTime();
    }

}
