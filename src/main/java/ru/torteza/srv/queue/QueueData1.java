/*
 * Serializable holder for twelve lists of pending records of different kinds, each left null until
 * its getter first runs and then created as an empty LinkedList, so callers never receive null.
 * Callers add and remove entries directly through the returned lists, which changes this object's
 * state. The two getSize methods count only some of the lists. getAge returns the milliseconds
 * since the oldest timestamp among events, statistics and sale confirms.
 */
package ru.torteza.srv.queue;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.ws.stub.CashTransfer;

public class QueueData1 implements Serializable {

    /**
     * The stored form of this class stays readable only while this value is unchanged; altering it
     * makes earlier serialized instances fail to deserialize.
     */
    static final long serialVersionUID = -4094143859376574009L;
    private List<Event> events;
    private List<Statistics> statistics;
    private List<SaleConfirm> saleConfirms;
    private List<CommandResult> commandResults;
    private List<ModemState> modemStates;
    private List<String> servicesDemande;
    private List<JammInfo> jammInfos;
    private List<NetworkStatistics> networkStatistics;
    private List<CbcStatus> cbcStates;
    private List<Demand> demands;
    private List<AdvStatistic> advStatistics;
    private List<CashTransfer> transfers;

    /**
     * Every getter below follows this pattern: it creates the list on first call, so a freshly
     * built or deserialized object with null fields still yields an empty list.
     */
    public List<CommandResult> getCommandResults() {
        if (commandResults == null) {
            commandResults = new LinkedList<>();
        }
        return commandResults;
    }

    public List<SaleConfirm> getSaleConfirms() {
        if (saleConfirms == null) {
            saleConfirms = new LinkedList<>();
        }
        return saleConfirms;
    }

    public List<Event> getEvents() {
        if (events == null) {
            events = new LinkedList<>();
        }
        return events;
    }

    public List<ModemState> getModemStates() {
        if (modemStates == null) {
            modemStates = new LinkedList<>();
        }
        return modemStates;
    }

    public List<String> getServicesDemande() {
        if (servicesDemande == null) {
            servicesDemande = new LinkedList<>();
        }
        return servicesDemande;
    }

    public List<Statistics> getStatistics() {
        if (statistics == null) {
            statistics = new LinkedList<>();
        }
        return statistics;
    }

    public List<JammInfo> getJammInfos() {
        if (jammInfos == null) {
            jammInfos = new LinkedList<>();
        }
        return jammInfos;
    }

    public List<NetworkStatistics> getNetworkStatistics() {
        if (networkStatistics == null) {
            networkStatistics = new LinkedList<>();
        }
        return networkStatistics;
    }

    public List<CbcStatus> getCbcStates() {
        if (cbcStates == null) {
            cbcStates = new LinkedList<>();
        }
        return cbcStates;
    }

    public List<Demand> getDemandes() {
        if (demands == null) {
            demands = new LinkedList<>();
        }
        return demands;
    }

    public List<AdvStatistic> getAdvStatistics() {
        if (advStatistics == null) {
            advStatistics = new LinkedList<>();
        }
        return advStatistics;
    }

    public List<CashTransfer> getTransfers() {
        if (transfers == null) {
            transfers = new LinkedList<>();
        }
        return transfers;
    }

    /**
     * Sums events, statistics, sale confirms, command results and service demands; the other seven
     * lists are not counted. Calling it also creates those five lists if they are still null.
     */
    public int getSize() {
        return getEvents().size() + getStatistics().size() +
                getSaleConfirms().size() + getCommandResults().size() +
                getServicesDemande().size();
    }

    public int getSize(int timeout) {
        // Threshold in seconds: a timeout of 0 gives 120; otherwise timeout times three, capped at
        // 360. For example, 50 gives 150 and 200 gives 600, capped to 360. A negative timeout
        // gives a negative threshold, which puts the cutoff in the future.
        int threshold = timeout == 0 ? 120 : Math.min(timeout * 3, 360); //3 итерации или 6 минут
        // The 1000L literal keeps the millisecond product in long arithmetic.
        Date dateThreshold = new Date(System.currentTimeMillis() - threshold * 1000L);
        // These four lists are counted in full; unlike getSize(), events are filtered below and
        // only events older than the cutoff count.
        int count = getStatistics().size() + getSaleConfirms().size() +
                getCommandResults().size() + getServicesDemande().size();
        // The comparison is strict, so an event dated exactly at the cutoff is not counted; with a
        // cutoff 150 s back, an event 100 s old is excluded and one 200 s old is included.
        count += getEvents().stream().filter(evt -> evt.getDate().before(dateThreshold)).count();
        return count;
    }

    public long getAge() {
        // Starting from the current time means empty lists give an age of about 0, and timestamps
        // in the future never lower the minimum.
        Date min = new Date();
        for (Event e : getEvents()) {
            if (e.getDate().compareTo(min) < 0) {
                min = e.getDate();
            }
        }

        for (Statistics st : getStatistics()) {
            // Statistics are aged by their end date (getTo), not a start date.
            if (st.getTo().compareTo(min) < 0) {
                min = st.getTo();
            }
        }

        for (SaleConfirm sc : getSaleConfirms()) {
            if (sc.getOperation().getDate().compareTo(min) < 0) {
                min = sc.getOperation().getDate();
            }
        }
        // Example: if the oldest event is 90 s old and nothing else is older, the result is about
        // 90000.
        return new Date().getTime() - min.getTime();
    }

    @Override
    public String toString() {
        // Reads the fields directly, so lists never requested print as null and are not created;
        // cbcStates, demands and transfers are not printed.
        return "QueueData{" + "events=" + events + ",statistics=" +
                statistics + ",saleConfirms=" + saleConfirms + ",commandResults=" +
                commandResults + ",modemStates=" + modemStates + ",servicesDemande=" +
                servicesDemande + ",jammInfos=" + jammInfos + ",networkStatistics=" +
                networkStatistics + ",advStatistics=" + advStatistics + '}';
    }
}
