package ru.torteza.cash;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.torteza.cash.unit.CashBackCard;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.reference.exchange.CashBoxContent;

/**
 * Holds the cash of one operation or collection: the total sum, the cash-back cards, the count
 * per cash unit and the unit counts per cash box.
 */
public class Keeper implements Serializable {

    private static final long serialVersionUID = 1L;

    private Sum sum;
    private List<CashBackCard> cashBackCards = new ArrayList<CashBackCard>();
    private Map<CashUnit, Integer> cashUnits = new HashMap<CashUnit, Integer>();
    private Map<BoxId, List<CashBoxContent>> cashBoxes = new HashMap<BoxId, List<CashBoxContent>>();

    public Keeper() {
    }

    /**
     * Adds count units to the unit counts, to the content of the given box (boxes with equal ids
     * share one entry) and to the total sum. The sum takes the unit's currency on the first add.
     */
    public void addCash(BoxId box, CashUnit unit, Integer count) {
        Integer old = cashUnits.get(unit);
        cashUnits.put(unit, old == null ? count : old + count);

        List<CashBoxContent> contents = cashBoxes.get(box);
        if (contents == null) {
            contents = new ArrayList<CashBoxContent>();
            cashBoxes.put(box, contents);
        }
        boolean found = false;
        for (int i = 0; i < contents.size(); i++) {
            CashBoxContent content = contents.get(i);
            if (content.getCashUnit().equals(unit)) {
                contents.set(i, new CashBoxContent(unit, content.getCashUnitCount() + count));
                found = true;
                break;
            }
        }
        if (!found) {
            contents.add(new CashBoxContent(unit, count));
        }

        long added = unit.getNominal().getAmount() * count;
        if (sum == null) {
            sum = new Sum(added, unit.getNominal().getCurrency());
        } else {
            sum = new Sum(sum.getAmount() + added, sum.getCurrency());
        }
    }

    public Sum getSum() {
        return sum;
    }

    public List<CashBackCard> getCashBackCards() {
        return cashBackCards;
    }

    public Map<CashUnit, Integer> getCashUnits() {
        return cashUnits;
    }

    public Map<BoxId, List<CashBoxContent>> getCashBoxes() {
        return cashBoxes;
    }

    @Override
    public String toString() {
        return "Keeper{sum=" + sum + ", cashBackCards=" + cashBackCards + ", cashUnits=" + cashUnits
                + ", cashBoxes=" + cashBoxes + '}';
    }
}
