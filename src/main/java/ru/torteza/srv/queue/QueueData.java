/*
 * Holds the pending data a device queues for sending to the server, kept as separate typed lists
 * in one Serializable object so the whole queue can be written and read in one piece. Each list
 * getter creates its list on first access and then returns that same list, so callers add or
 * remove items on it directly. getSize and getAge go through those getters to report how much is
 * queued and how long the oldest counted item has waited, and toString dumps the raw fields for
 * logging.
 */
package ru.torteza.srv.queue;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import ru.torteza.hardware.device.cashin.MoneyCollection;
import ru.torteza.hardware.device.cashin.validator.statistics.Statistics;
import ru.torteza.operation.Operation;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.connector.ZReportInfo;

public class QueueData implements Serializable {

    /**
     * Fixed explicitly, so saved queue objects still deserialize after recompilation as long as
     * the field layout stays compatible.
     */
    static final long serialVersionUID = -4094143859376574009L;


    private List<Event> events;

    private List<ZReportInfo> zReportInfos;

    private List<Statistics> statistics;

    private List<SaleConfirm> saleConfirms;

    private List<CommandResult> commandResults;

    private List<ModemState> modemStates;

    private List<String> servicesDemande;

    private List<JammInfo> jammInfos;

    /**
     * Typed as Serializable because it mixes record kinds; getAge reads dates only from Operation
     * and MoneyCollection items and skips anything else.
     */
    private List<Serializable> financialQueue;

    private List<NetworkStatistics> networkStatistics;

    private List<CbcStatus> cbcStates;

    private List<Demand> demands;

    /**
     * Plain flag carried with the queue; unlike the lists it needs no lazy creation and defaults
     * to false.
     */
    private boolean remoteLock;

    private List<AdvStatistic> advStatistics;

    public boolean isRemoteLock() {
        return remoteLock;
    }

    public void setRemoteLock(boolean remoteLock) {
        this.remoteLock = remoteLock;
    }

    /**
     * Every list getter follows this pattern: a null field, whether never set or absent after
     * deserialization, is replaced by an empty LinkedList and stored, so the caller always gets a
     * non-null, mutable list that is the live queue content.
     */
    public List<CommandResult> getCommandResults() {
        if(commandResults == null) {
            commandResults = new LinkedList<CommandResult>();
        }
        return commandResults;
    }

    public List<SaleConfirm> getSaleConfirms() {
        if(saleConfirms == null) {
            saleConfirms = new LinkedList<SaleConfirm>();
        }
        return saleConfirms;
    }

    public List<Event> getEvents() {
        if(events == null) {
            events = new LinkedList<Event>();
        }
        return events;
    }

    public List<ZReportInfo> getZReportInfos() {
        if(zReportInfos == null) {
            zReportInfos = new LinkedList<ZReportInfo>();
        }
        return zReportInfos;
    }

    public List<ModemState> getModemStates() {
        if(modemStates == null) {
            modemStates = new LinkedList<ModemState>();
        }
        return modemStates;
    }

    public List<String> getServicesDemande() {
        if(servicesDemande == null) {
            servicesDemande = new LinkedList<String>();
        }
        return servicesDemande;
    }

    public List<Statistics> getStatistics() {
        if (statistics == null) {
            statistics = new LinkedList<Statistics>();
        }
        return statistics;
    }

    public List<AdvStatistic> getAdvStatistics() {
        if(advStatistics == null) {
            advStatistics = new LinkedList<AdvStatistic>();
        }
        return advStatistics;
    }

    public List<JammInfo> getJammInfos() {
        if(jammInfos == null) {
            jammInfos = new LinkedList<JammInfo>();
        }
        return jammInfos;
    }

    public List<Serializable> getFinancialQueue() {
        if (financialQueue == null) {
            financialQueue = new LinkedList<Serializable>();
        }
        return financialQueue;
    }

    public List<NetworkStatistics> getNetworkStatistics() {
        if (networkStatistics == null) {
            networkStatistics = new LinkedList<NetworkStatistics>();
        }
        return networkStatistics;
    }

    public List<CbcStatus> getCbcStates() {
        if (cbcStates == null) {
            cbcStates = new LinkedList<CbcStatus>();
        }
        return cbcStates;
    }

    public List<Demand> getDemandes() {
        if (demands == null) {
            demands = new LinkedList<Demand>();
        }
        return demands;
    }

    /**
     * Counts only events, statistics, sale confirmations, command results, service demands and
     * financial items, so z-reports, modem states, jamm infos, network statistics, CBC states,
     * demands and adv statistics do not add to the size; going through the getters means unset
     * lists count as zero.
     */
    public int getSize() {
        return getEvents().size() + getStatistics().size() + getSaleConfirms().size() +
                getCommandResults().size() + getServicesDemande().size() + getFinancialQueue().size();
    }

    /**
     * Finds the earliest timestamp across the counted lists and returns its distance from the
     * current time in milliseconds; for example an event stamped 5000 ms ago as the oldest item
     * gives about 5000.
     */
    public long getAge() {
        Date min = new Date(); //при отсутствии данных возраст равен нулю
        for (Event e : getEvents()) {
            if (e.getDate().compareTo(min) < 0) {
                min = e.getDate();
            }
        }
        for (Statistics st : getStatistics()) {
            // Statistics are aged by the end of their period, getTo, not by when the period
            // started.
            if (st.getTo().compareTo(min) < 0) {
                min = st.getTo();
            }
        }
        for (SaleConfirm sc : getSaleConfirms()) {
            // Sale confirmations carry no date of their own here, so the date of the wrapped
            // operation is used.
            if (sc.getOperation().getDate().compareTo(min) < 0) {
                min = sc.getOperation().getDate();
            }
        }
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

        // A second new Date() is taken, so with nothing queued the result is the few milliseconds
        // between the two calls rather than exactly zero.
        return new Date().getTime() - min.getTime();
    }

    @Override
    public String toString() {
        // Reads the fields directly instead of the getters, so lists never accessed print as null
        // and printing creates none; CBC states, demands and the remote lock flag are not printed.
        return "QueueData{" +
                "events=" + events +
                ",z-report=" + zReportInfos +
                ",statistics=" + statistics +
                ",advStatistics=" + advStatistics +
                ",saleConfirms=" + saleConfirms +
                ",commandResults=" + commandResults +
                ",modemStates=" + modemStates +
                ",servicesDemande=" + servicesDemande +
                ",jammInfos=" + jammInfos +
                ",financialQueue=" + financialQueue +
                ",networkStatistics=" + networkStatistics +
                '}';
    }
}
