package ru.torteza.srv.queue;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.SignedObject;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.log4j.Logger;

import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.srv.api.card.SaleConfirm;
import ru.torteza.srv.api.cbc.CbcStatus;
import ru.torteza.srv.api.command.CommandResult;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.iface.NetworkDevice;
import ru.torteza.srv.api.modem.ModemState;
import ru.torteza.srv.api.network.NetworkStatistics;
import ru.torteza.srv.api.oth.Demand;
import ru.torteza.srv.api.oth.JammInfo;
import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.api.oth.SystemInfo;
import ru.torteza.srv.api.security.EnvRiskFactors;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.status.UpdateState;
import ru.torteza.srv.cash.Statistics;
import ru.torteza.srv.connector.FinancialObserver;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.CashTransfer;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;
import ru.torteza.srv.queue.utils.ObjectReadWriteStream;

/**
 * Обеспечивает хранение информации об операциях, выполненных инкассациях, командах, результатах команд, событий и пр.
 * Позволяет сохранить все данные на жесткий диск, в случае если это возможно.
 * Обеспечивает сохранение статистики работы аппарата и событий.
 */
public class Queue {

    private final Set<FinancialObserver> financialObservers;
    private final DiskErrorListener listener;
    private final KeyStore keyStore;
    private Integer diskSpace;
    /**
     * These lists, systemInfo, envRiskFactors and networkDevices live only in memory. saveData1
     * and saveData2 never write them, and they start empty after every construction.
     */
    private final List<DeviceStatus> deviceStatuses;
    private final List<DeviceInfoStub> deviceInfos;
    private final List<BoxAmount> boxAmounts;
    private final List<UpdateState> updateStates;
    private final List<BoxInfo> boxInfos;
    private final List<BoxStatus> boxStatuses;
    private SystemInfo systemInfo;
    private EnvRiskFactors envRiskFactors;
    private NetworkDevice[] networkDevices;

    /**
     * queueData1 holds the non-financial data and is saved by saveData1 to the -d files.
     * queueData2 holds the financial queue and is saved by saveData2 to the -f files, signed when
     * possible.
     */
    private QueueData1 queueData1;
    private QueueData2 queueData2;

    private Logger log;
    /**
     * Set when a stream cannot be opened or a save fails. Reported through getStatus.
     */
    private boolean diskError;
    // потоки для взаимодействия с хранилищем
    private ObjectReadWriteStream mainFile1;
    private ObjectReadWriteStream tmpFile1;
    private ObjectReadWriteStream mainFile2;
    private ObjectReadWriteStream tmpFile2;

    /**
     * Создает хранилище со следующими файлами:
     * fileName-d.pst,
     * fileName-d.tmp,
     * fileName-f.pst,
     * fileName-f.tmp.
     *
     * @param fileName имя файла-основы для имен потоков
     */
    public Queue(String fileName, KeyStore key, DiskErrorListener listener) {
        this.listener = listener;
        keyStore = key;
        // Additivity is turned off so these messages go only to the appenders of the "net" logger
        // and not to its parents.
        log = Logger.getLogger("net");
        log.setAdditivity(false);
        printFileSize(fileName + "-d.pst");
        printFileSize(fileName + "-d.tmp");
        printFileSize(fileName + "-f.pst");
        printFileSize(fileName + "-f.tmp");
        // If one stream fails to open, it and the streams after it stay null. Reading a null
        // stream throws inside readData's catch blocks, so that queue falls back or starts empty.
        try {
            mainFile1 = new ObjectReadWriteStream(fileName + "-d.pst");
            tmpFile1 = new ObjectReadWriteStream(fileName + "-d.tmp");
            mainFile2 = new ObjectReadWriteStream(fileName + "-f.pst");
            tmpFile2 = new ObjectReadWriteStream(fileName + "-f.tmp");
            diskError = false;
        } catch (Exception ex) {
            log.error("Error on read data", ex);
            // проблемы с диском
            diskError = true;
        }
        // инициализируем листы
        deviceStatuses = new LinkedList<>();
        deviceInfos = new LinkedList<>();
        updateStates = new LinkedList<>();
        boxInfos = new LinkedList<>();
        boxAmounts = new LinkedList<>();
        boxStatuses = new LinkedList<>();
        financialObservers = new HashSet<>();
        // чтение данных
        readData();
    }

    public synchronized boolean addFinancialObserver(FinancialObserver observer) {
        if (observer == null) {
            return false;
        }
        // The observer gets the current financial queue size right away, before it is added.
        // Adding a duplicate (by equals) still calls update but returns false.
        observer.update(queueData2.getSize());
        return financialObservers.add(observer);
    }

    public synchronized boolean removeFinancialObserver(FinancialObserver observer) {
        if (observer == null) {
            return false;
        }
        return financialObservers.remove(observer);
    }

    /**
     * Called after the financial queue changes, so every observer receives its new size.
     */
    protected void notifyFinQueueSize() {
        for (FinancialObserver observer : financialObservers) {
            observer.update(queueData2.getSize());
        }
    }

    /**
     * Возвращает текущий статус системы.
     *
     * @return текущий статус системы.
     */
    public synchronized QueueStatus getStatus() {
        // Ages are in milliseconds and reported in whole minutes: 150000 ms gives 2. The larger
        // age of the two queues is used.
        long age = Math.max(queueData1.getAge(), queueData2.getAge());
        // The total counts both queues. The separate count is the financial queue alone.
        return new QueueStatus(age / (60 * 1000), queueData1.getSize() + queueData2.getSize(), queueData2.getSize(), diskError);
    }

    /**
     * Возвращает текущий статус системы.
     *
     * @param scanTimeout время определения протухших команд
     * @return текущий статус системы, протухшие команды не учитываются.
     */
    public synchronized QueueStatus getStatus(int scanTimeout) {
        long age = Math.max(queueData1.getAge(), queueData2.getAge());
        return new QueueStatus(age / (60 * 1000), queueData1.getSize(scanTimeout) + queueData2.getSize(), queueData2.getSize(), diskError);
    }

    /**
     * Помещает операцию в очередь исходящий операций.Размер очереди не
     * ограничен.Однако не имеет гарантии что очередь сохранится до следующего
     * запуска сервера.
     *
     * @param operation операция, которую нужно добавить в очередь.
     *
     * @return {@code true} если операция добавлена в очередь. или если
     * операция{@code null}. {@code false} если ошибка записи данных на диск.
     */
    public synchronized boolean putOperation(Operation operation) {
        // A null operation is ignored and counts as success. Observers are notified before the
        // save, so they see the new size even if the write fails and false is returned. The
        // operation stays queued in memory either way.
        if (operation != null) {
            log.info("Add operation: " + operation);
            queueData2.getFinancialQueue().add(operation);
            notifyFinQueueSize();
            return saveData2();
        }
        return true;
    }

    /**
     * Возвращает список всех операций которые находятся в очереди на отсылку.
     * Количество очередей не ограничено. Очередь создается каждый раз при
     * запросе.
     *
     * @return {@code null} если нет данных в очереди.
     */
    public synchronized Operation[] getOperations() {
        List<Operation> op = null;
        if (!queueData2.getFinancialQueue().isEmpty()) {
            op = new LinkedList<>();
            for (Object obj : queueData2.getFinancialQueue()) {
                // Only the leading run of plain operations is returned. The scan stops at the
                // first item of another kind, so financial items are handed out in the order they
                // were queued. Example: a queue [op1, op2, group1, op3] yields [op1, op2], and op3
                // waits until group1 has been removed.
                if (obj instanceof Operation && !(obj instanceof GroupOperation)) {
                    op.add((Operation) obj);
                } else {
                    break;
                }
            }
        }
        // Null is returned both for an empty queue and when the head item is of another kind.
        return op != null && !op.isEmpty() ? op.toArray(new Operation[op.size()]) : null;
    }

    /**
     * Удаляет операции с указанными номерами транзакций.
     *
     * @param opers массив транзакций которые нужно удалить. Если список
     * {@code null} ничего не происходит.
     */
    public synchronized void deleteOperations(Operation[] opers) {
        if (opers != null) {
            boolean removed = false;
            for (Operation op : opers) {
                removed = logRes(queueData2.getFinancialQueue().remove(op), op) || removed;
            }
            if (removed) {
                notifyFinQueueSize();
            }
            saveData2();
        }
    }

    /**
     * Помещает групповую операцию в очередь исходящий операций.Размер очереди
     * не ограничен.Однако не имеет гарантии что очередь сохранится до
     * следующего запуска сервера.
     *
     * @param operation операция, которую нужно добавить в очередь.
     *
     * @return {@code true} если операция добавлена в очередь. или если
     * операция{@code null}. {@code false} если ошибка записи данных на диск.
     */
    public synchronized boolean putGroupOperation(GroupOperation operation) {
        // Group operations share the financial queue with plain operations and money collections,
        // so their relative order is kept for the getters.
        if (operation != null) {
            log.info("Add: " + operation);
            queueData2.getFinancialQueue().add(operation);
            notifyFinQueueSize();
            return saveData2();
        }
        return true;
    }

    /**
     * Возвращает список всех групповых операций которые находятся в очереди на
     * отсылку.Количество очередей не ограничено. Очередь создается каждый раз
     * при запросе.
     *
     * @return {@code null} если нет данных в очереди.
     */
    public synchronized GroupOperation[] getGroupOperations() {
        List<GroupOperation> op = null;
        if (!queueData2.getFinancialQueue().isEmpty()) {
            op = new LinkedList<>();
            for (Object obj : queueData2.getFinancialQueue()) {
                // Like getOperations, only the leading run is taken. Group operations queued
                // behind a plain operation or a money collection are not returned until the items
                // ahead of them are gone.
                if (obj instanceof GroupOperation) {
                    op.add((GroupOperation) obj);
                } else {
                    break;
                }
            }
        }
        return op != null && !op.isEmpty() ? op.toArray(new GroupOperation[op.size()]) : null;
    }

    /**
     * Удаляет группвые операции с указанными номерами транзакций.
     *
     * @param opers массив транзакций которые нужно удалить. Если список
     * {@code null} ничего не происходит.
     */
    public synchronized void deleteGroupOperations(GroupOperation[] opers) {
        if (opers != null) {
            boolean removed = false;
            for (GroupOperation op : opers) {
                removed = logRes(queueData2.getFinancialQueue().remove(op), op) || removed;
            }
            if (removed) {
                notifyFinQueueSize();
            }
            saveData2();
        }
    }

    /**
     * Помещает статус устройтвства в очередь исходящих событий.
     *
     * @param deviceStatus статус устройства.
     *
     * @return всегда {@code true}.
     */
    public synchronized boolean putDeviceStatus(DeviceStatus deviceStatus) {
        log.info("Try to add " + deviceStatus);
        if (deviceStatus != null) {
            // удаляем все не актуальные статусы данного устройства
            Iterator<DeviceStatus> i = deviceStatuses.iterator();
            while (i.hasNext()) {
                DeviceStatus ds = i.next();
                if (Objects.equals(ds.getDeviceClass(), deviceStatus.getDeviceClass())) {
                    log.info("Remove not relevant state: " + ds);
                    i.remove();
                }
            }
            // добавляем актуальный
            log.info("New relevant state: " + deviceStatus);
            deviceStatuses.add(deviceStatus);
            return true;
        }
        return true;
    }

    /**
     * Возвращает список статусов устройств.
     *
     * @return список статусов, или {@code null} если список пуст.
     */
    public synchronized DeviceStatus[] getDeviceStatuses() {
        // Like the other getters, this returns null rather than an empty array.
        if (!deviceStatuses.isEmpty()) {
            return deviceStatuses.toArray(new DeviceStatus[deviceStatuses.size()]);
        }
        return null;
    }

    /**
     * Удаляет статусы устройств.
     *
     * @param statuses статусы для удаления.Если список {@code null} ничего не
     * происходит.
     */
    public synchronized void deleteDeviceStatuses(DeviceStatus[] statuses) {
        if (statuses != null) {
            for (DeviceStatus ds : statuses) {
                // Device statuses are kept only in memory, so removal is not followed by a save.
                logRes(deviceStatuses.remove(ds), ds);
            }
        }
    }

    /**
     * Помещает данные по инкассируемой кассете в очередь исходящих данных.
     *
     * @param boxInfo данные по кассете для помещения в очередь.
     *
     * @return всегда {@code true}.
     */
    public synchronized boolean putBoxInfo(BoxInfo boxInfo) {
        if (boxInfo != null) {
            log.info("Add box info: " + boxInfo);
            boxInfos.add(boxInfo);
            return true;
        }
        return true;
    }

    /**
     * Возвращает список данных по инкассируемым кассетам, которые находятся в
     * очереди.
     *
     * @return массив данных для кассет, или{@code null} если массив пустой.
     */
    public synchronized BoxInfo[] getBoxInfos() {
        if (!boxInfos.isEmpty()) {
            return boxInfos.toArray(new BoxInfo[boxInfos.size()]);
        }
        return null;
    }

    /**
     * Удаляет данные по инкассируемым кассетам.
     *
     * @param bss список данных кассет.
     *
     */
    public synchronized void deleteBoxInfos(BoxInfo[] bss) {
        if (bss != null) {
            for (BoxInfo bi : bss) {
                logRes(boxInfos.remove(bi), bi);
            }
        }
    }

    /**
     * Помещает данные по состоянию инкассируемой кассете в очередь исходящих
     * данных.
     *
     * @param boxStatus данные по кассете для помещения в очередь.
     *
     * @return всегда {@code true}.
     */
    public synchronized boolean putBoxStatus(BoxStatus boxStatus) {
        if (boxStatus != null) {
            log.info("Add box status: " + boxStatus);
            boxStatuses.add(boxStatus);
        }
        return true;
    }

    /**
     * Возвращает список данных по состоянию инкассируемых кассет, которые
     * находятся в очереди.
     *
     * @return массив данных для кассет, или{@code null} если массив пустой.
     */
    public synchronized BoxStatus[] getBoxStatuses() {
        if (!boxStatuses.isEmpty()) {
            return boxStatuses.toArray(new BoxStatus[boxStatuses.size()]);
        }
        return null;
    }

    /**
     * Удаляет данные по состоянию инкассируемых кассет.
     *
     * @param bss список данных по состоянию кассет.
     *
     */
    public synchronized void deleteBoxStatuses(BoxStatus[] bss) {
        if (bss != null) {
            for (BoxStatus bs : bss) {
                logRes(boxStatuses.remove(bs), bs);
            }
        }
    }

    /**
     * Помещает данные по суммам инкассируемых кассет в очередь исходящих
     * данных.
     *
     * @param boxAmount данные по кассете для помещения в очередь.
     *
     * @return всегда {@code true}.
     */
    public synchronized boolean putBoxAmounts(BoxAmount boxAmount) {
        if (boxAmount != null) {
            log.info("Add box amount: " + boxAmount);
            boxAmounts.add(boxAmount);
            return true;
        }
        return true;
    }

    /**
     * Возвращает данные по суммам для инкассируемых кассет.
     *
     * @return список сумм, или {@code null} если лист пуст.
     */
    public synchronized BoxAmount[] getBoxAmounts() {
        if (!boxAmounts.isEmpty()) {
            return boxAmounts.toArray(new BoxAmount[boxAmounts.size()]);
        }
        return null;
    }

    /**
     * Удаляет данные по инкассируемым кассетам.
     *
     * @param bas список данных.
     *
     */
    public synchronized void deleteBoxAmounts(BoxAmount[] bas) {
        if (bas != null) {
            for (BoxAmount ba : bas) {
                logRes(boxAmounts.remove(ba), ba);
            }
        }
    }

    /**
     * Помещает событие в очередь исходящих событий.Размер очереди не
     * ограничен.Однако не имеет гарантии что очередь сохранится до следующего
     * запуска сервера.
     *
     * @param events события, которое нужно добавить в очередь.
     *
     * @return {@code true} если событие добавлено в очередь, или если список
     * событий {@code null}. {@code false} если ошибка записи данных на диск.
     */
    public synchronized boolean putEvent(Event... events) {
        if (events != null) {
            // заменяем непечатные символы
            for (Event event : events) {
                log.info("Add event: " + event);
                if (event.getComment() != null) {
                    // \p{C} matches control, format, private-use, surrogate and unassigned code
                    // points, and each one becomes '?'. For example, "a\tb" becomes "a?b". The
                    // caller's Event is changed in place.
                    event.setComment(event.getComment().replaceAll("\\p{C}", "?"));
                }
                // All events are added first and then saved once. If that save fails, they still
                // remain queued in memory and false is returned.
                queueData1.getEvents().add(event);
            }
            return saveData1();
        }
        return true;
    }

    /**
     * Возвращает список всех событий которые находятся в очереди на отсылку.
     * Очередь создается каждый раз при запросе.
     *
     * @return {@code null} если нет событий в очереди.
     */
    public synchronized Event[] getEvents() {
        if (!queueData1.getEvents().isEmpty()) {
            return queueData1.getEvents().toArray(new Event[queueData1.getEvents().size()]);
        }
        return null;
    }

    /**
     * Удаляет записи о событиях из очереди исходящих событий.
     *
     * @param evts события которые нужно удалить.Если список {@code null} ничего
     * не происходит.
     */
    public synchronized void deleteEvents(Event[] evts) {
        if (evts != null) {
            for (Event e : evts) {
                logRes(queueData1.getEvents().remove(e), e);
            }
            saveData1();
        }
    }

    /**
     * Помещает данные по инкассации в очередь исходящих данных.
     *
     * @param mc данные по инкассации для помещения в очередь.
     *
     * @return {@code true} если данные помещены в очередь, или если
     * mc {@code null}. {@code false} если данные не удалось записать на диск.
     */
    public synchronized boolean putMoneyCollection(MoneyCollection mc) {
        if (mc != null) {
            log.info("Add mc: " + mc);
            queueData2.getFinancialQueue().add(mc);
            notifyFinQueueSize();
            return saveData2();
        }
        return true;
    }

    /**
     * Возвращает данные по инкассациям, которые находятся в очереди.
     *
     * @return массив данных для инкассации, или{@code null} если массив пустой.
     */
    public synchronized MoneyCollection[] getMoneyCollections() {
        List<MoneyCollection> mcs = null;
        if (!queueData2.getFinancialQueue().isEmpty()) {
            mcs = new LinkedList<>();
            for (Object obj : queueData2.getFinancialQueue()) {
                // Only the money collections at the head of the financial queue are returned. The
                // scan stops at the first item of any other kind.
                if (obj instanceof MoneyCollection) {
                    mcs.add((MoneyCollection) obj);
                } else {
                    break;
                }
            }
        }
        return mcs != null && !mcs.isEmpty() ? mcs.toArray(new MoneyCollection[mcs.size()]) : null;
    }

    /**
     * Удаляет данные по инкассации в соответствии с данным списком.
     *
     * @param mcs список данных которые нужно удалить
     *
     */
    public synchronized void deleteMoneyCollections(MoneyCollection[] mcs) {
        if (mcs != null) {
            for (MoneyCollection mc : mcs) {
                // Observers are notified after each removed item, not once at the end.
                if (logRes(queueData2.getFinancialQueue().remove(mc), mc)) {
                    notifyFinQueueSize();
                }
            }
            saveData2();
        }
    }

    /**
     * Добавляет статистику по устройствам в список исходящих данных.
     *
     * @param st статистика для помещения в очередь
     *
     * @return {@code true} если данные добавлены в очередь, или если st
     * {@code null}, {@code false} если данные не удалось записать на диск.
     *
     * @see Statistics
     */
    public synchronized boolean putStatistics(Statistics st) {
        if (st != null) {
            log.info("Add: " + st);
            queueData1.getStatistics().add(st);
            return saveData1();
        }
        return true;
    }

    /**
     * Возвращает все данные статистики по устройствам.
     *
     * @return все данные статистики или {@code null} если список пуст.
     */
    public synchronized Statistics[] getStatistics() {
        if (!queueData1.getStatistics().isEmpty()) {
            return queueData1.getStatistics().toArray(new Statistics[queueData1.getStatistics().size()]);
        }
        return null;
    }

    /**
     * Удаляет статистику по устройствам из списка.
     *
     * @param stats данные которые нужно удалить из списка.
     */
    public synchronized void deleteStatistics(Statistics[] stats) {
        if (stats != null) {
            for (Statistics s : stats) {
                logRes(queueData1.getStatistics().remove(s), s);
            }
            saveData1();
        }
    }

    public synchronized boolean putSaleConfirm(SaleConfirm sc) {
        if (sc != null) {
            log.info("Add: " + sc);
            queueData1.getSaleConfirms().add(sc);
            return saveData1();
        }
        return true;
    }

    public synchronized SaleConfirm[] getSaleConfirms() {
        if (!queueData1.getSaleConfirms().isEmpty()) {
            return queueData1.getSaleConfirms().toArray(new SaleConfirm[queueData1.getSaleConfirms().size()]);
        }
        return null;
    }

    public synchronized void deleteSaleConfirms(SaleConfirm[] cnfs) {
        if (cnfs != null) {
            for (SaleConfirm s : cnfs) {
                logRes(queueData1.getSaleConfirms().remove(s), s);
            }
            saveData1();
        }
    }

    /**
     * Добавляет информацию об устройстве в список исходящих данных.
     * Непечатные символы в строковых полях заменяются на "?".
     *
     * @param di информация об устройстве для помещения в очередь
     *
     * @return всегда {@code true}.
     */
    public synchronized boolean putDeviceInfo(DeviceInfoStub di) {
        if (di != null) {
            // Each string field is cleaned the same way as event comments, and the caller's object
            // is modified in place.
            di.setFirmware(di.getFirmware().replaceAll("\\p{C}", "?"));
            di.setFirmware1(di.getFirmware1().replaceAll("\\p{C}", "?"));
            di.setFirmware2(di.getFirmware2().replaceAll("\\p{C}", "?"));
            di.setInfo(di.getInfo().replaceAll("\\p{C}", "?"));
            di.setModel(di.getModel().replaceAll("\\p{C}", "?"));
            di.setSerial(di.getSerial().replaceAll("\\p{C}", "?"));
            log.info("Add: " + di);
            deviceInfos.add(di);
        }
        return true;
    }

    /**
     * Возвращает всю информацию об устройствах.
     *
     * @return информация об устройствах или {@code null} если список пуст.
     */
    public synchronized DeviceInfoStub[] getDeviceInfo() {
        if (!deviceInfos.isEmpty()) {
            return deviceInfos.toArray(new DeviceInfoStub[deviceInfos.size()]);
        }
        return null;
    }

    /**
     * Удаляет информацию об устройствах из списка.
     *
     * @param devin данные которые нужно удалить из списка.
     */
    public synchronized void deleteDeviceInfos(DeviceInfoStub[] devin) {
        if (devin != null) {
            for (DeviceInfoStub d : devin) {
                logRes(deviceInfos.remove(d), d);
            }
        }
    }

    public synchronized boolean putUpdateState(UpdateState state) {
        if (state != null) {
            log.info("Add update state: " + state);
            // Same rule for update states: one entry per type, where types are compared with ==.
            updateStates.removeIf((t) -> (t.getType() == state.getType()));
            updateStates.add(state);
        }
        return true;
    }

    public synchronized UpdateState[] getUpdateStates() {
        if (!updateStates.isEmpty()) {
            return updateStates.toArray(new UpdateState[updateStates.size()]);
        }
        return null;
    }

    public synchronized void deleteUpdateState(UpdateState updateState) {
        if (updateState != null) {
            updateStates.remove(updateState);
        }
    }

    public synchronized boolean putModemState(ModemState modemState) {
        if (modemState != null) {
            log.info("Add modem state " + modemState);
            // Only the latest modem state is kept. The list holds at most one entry, which is why
            // getModemState reads index 0.
            queueData1.getModemStates().clear();
            queueData1.getModemStates().add(modemState);
            return saveData1();
        }
        return true;
    }

    public synchronized ModemState getModemState() {
        if (queueData1.getModemStates().isEmpty()) {
            return null;
        } else {
            return queueData1.getModemStates().get(0);
        }
    }

    public synchronized void deleteModemState(ModemState modemState) {
        queueData1.getModemStates().remove(modemState);
        saveData1();
    }

    public synchronized boolean putNetworkDevices(NetworkDevice[] networkDevices) {
        if (networkDevices != null) {
            log.info("Add network devices");
            // Kept by reference and never written to disk.
            this.networkDevices = networkDevices;
        }
        return true;
    }

    public synchronized NetworkDevice[] getNetworkDevices() {
        return networkDevices;
    }

    public synchronized void deleteNetworkDevices(NetworkDevice[] networkDevices) {
        // Cleared only when the caller passes the very array instance that is stored now. A delete
        // that arrives after a newer put leaves the newer devices in place.
        if (this.networkDevices == networkDevices) {
            this.networkDevices = null;
        }
    }

    public synchronized boolean putCommandResult(CommandResult cr) {
        if (cr != null) {
            // A null comment becomes an empty string, so a stored command result always has a
            // non-null comment.
            String comment = cr.getComment() != null ? cr.getComment().replaceAll("\\p{C}", "?") : "";
            if (comment.length() > 250) {
                comment = comment.substring(0, 249);
            }
            cr.setComment(comment);
            log.info("Add cmd res: " + cr);
            queueData1.getCommandResults().add(cr);
            return saveData1();
        }
        return true;
    }

    public synchronized CommandResult[] getCommandResults() {
        if (!queueData1.getCommandResults().isEmpty()) {
            return queueData1.getCommandResults().toArray(new CommandResult[queueData1.getCommandResults().size()]);
        }
        return null;
    }

    public synchronized void deleteCommandResults(CommandResult[] commandResults) {
        if (commandResults != null) {
            for (CommandResult cr : commandResults) {
                logRes(queueData1.getCommandResults().remove(cr), cr);
            }
            saveData1();
        }
    }

    /**
     * Задает размер свободного места на диске.
     *
     * @param space размер свободного места на диске.
     */
    public void setDiskSpace(Integer space) {
        this.diskSpace = space;
    }

    /**
     * Возвращает размер свободного места на диске.
     *
     * @return размер свободного места на диске, или {@code null} если информация
     * не доступна.
     */
    public Integer getDiskSpace() {
        return diskSpace;
    }

    /**
     * Добавляет данные о замятии купюр.
     *
     * @param jammInfo данные о замятии купюр.
     *
     * @return {@code false} если данные не удалось записать на диск, иначе
     * {@code true}.
     */
    public synchronized boolean putJamm(JammInfo jammInfo) {
        if (jammInfo != null) {
            log.info("Add: " + jammInfo);
            queueData1.getJammInfos().add(jammInfo);
            return saveData1();
        }
        return true;
    }

    public synchronized JammInfo[] getJamms() {
        if (!queueData1.getJammInfos().isEmpty()) {
            return queueData1.getJammInfos().toArray(new JammInfo[queueData1.getJammInfos().size()]);
        }
        return null;
    }

    public synchronized void deleteJamm(JammInfo[] jammInfos) {
        if (jammInfos != null) {
            for (JammInfo jammInfo : jammInfos) {
                logRes(queueData1.getJammInfos().remove(jammInfo), jammInfo);
            }
            saveData1();
        }
    }

    public synchronized boolean putNetworkStatistics(NetworkStatistics ns) {
        if (ns != null) {
            log.info("Add net stat: " + ns);
            queueData1.getNetworkStatistics().add(ns);
            return saveData1();
        }
        return true;
    }

    public synchronized NetworkStatistics[] getNetworkStatistics() {
        if (!queueData1.getNetworkStatistics().isEmpty()) {
            return queueData1.getNetworkStatistics().toArray(
                    new NetworkStatistics[queueData1.getNetworkStatistics().size()]
            );
        }
        return null;
    }

    public synchronized void deleteNetworkStatistics(NetworkStatistics[] networkStatistics) {
        if (networkStatistics != null) {
            for (NetworkStatistics ns : networkStatistics) {
                logRes(queueData1.getNetworkStatistics().remove(ns), ns);
            }
            saveData1();
        }
    }

    public synchronized boolean putCbcStatus(CbcStatus cbcStatus) {
        if (cbcStatus != null) {
            log.info("Add: " + cbcStatus);
            queueData1.getCbcStates().add(cbcStatus);
            return saveData1();
        }
        return true;
    }

    public synchronized CbcStatus[] getCbcStates() {
        if (!queueData1.getCbcStates().isEmpty()) {
            return queueData1.getCbcStates().toArray(
                    new CbcStatus[queueData1.getCbcStates().size()]
            );
        }
        return null;
    }

    public synchronized void deleteCbcStates(CbcStatus[] cbcStates) {
        if (cbcStates != null) {
            for (CbcStatus csr : cbcStates) {
                logRes(queueData1.getCbcStates().remove(csr), csr);
            }
            saveData1();
        }
    }

    public synchronized boolean putDemand(Demand demand) {
        if (demand != null) {
            log.info("Add demand " + demand);
            queueData1.getDemandes().add(demand);
            return saveData1();
        }
        return true;
    }

    public synchronized Demand[] getDemands() {
        if (!queueData1.getDemandes().isEmpty()) {
            return queueData1.getDemandes().toArray(
                    new Demand[queueData1.getDemandes().size()]
            );
        }
        return null;
    }

    public synchronized void deleteDemand(Demand[] demands) {
        if (demands != null) {
            for (Demand csr : demands) {
                logRes(queueData1.getDemandes().remove(csr), csr);
            }
            saveData1();
        }
    }

    public synchronized boolean putTransfers(List<CashTransfer> transfers) {
        if (transfers != null) {
            log.info("Add transfers: " + transfers);
            queueData1.getTransfers().addAll(transfers);
            notifyFinQueueSize();
            return saveData1();
        }
        return true;
    }

    public synchronized List<CashTransfer> getCashTransfers() {
        if (!queueData1.getTransfers().isEmpty()) {
            // A read-only copy, so the caller can hand it back to deleteCashTransfers. An empty
            // queue gives null.
            return Collections.unmodifiableList(new LinkedList<>(queueData1.getTransfers()));
        }
        return null;
    }

    public synchronized void deleteCashTransfers(List<CashTransfer> transfers) {
        if (transfers != null) {
            for (CashTransfer ct : transfers) {
                logRes(queueData1.getTransfers().remove(ct), ct);
            }
            saveData1();
        }
    }

    public synchronized boolean putAdvStatistics(List<AdvStatistic> as) {
        if (as != null) {
            log.info("Add adv stat: " + as);
            queueData1.getAdvStatistics().addAll(as);
            return saveData1();
        }
        return true;
    }

    public synchronized AdvStatistic[] getAdvStatistics() {
        if (!queueData1.getAdvStatistics().isEmpty()) {
            return queueData1.getAdvStatistics().toArray(
                    new AdvStatistic[queueData1.getAdvStatistics().size()]
            );
        }
        return null;
    }

    public synchronized void deleteAdvStatistics(AdvStatistic[] advStatistics) {
        if (advStatistics != null) {
            for (AdvStatistic as : advStatistics) {
                logRes(queueData1.getAdvStatistics().remove(as), as);
            }
            saveData1();
        }
    }

    public synchronized SystemInfo getSystemInfo() {
        return systemInfo;
    }

    public synchronized void setSystemInfo(SystemInfo systemInfo) {
        log.info("Set sysinfo: " + systemInfo);
        this.systemInfo = systemInfo;
    }
    
    public synchronized void setEvnRiskFactors(EnvRiskFactors envRiskFactors) {
        log.info("Set risk factors: " + envRiskFactors);
        this.envRiskFactors = envRiskFactors;
    }
    
    public synchronized EnvRiskFactors getEvnRiskFactors() {
        return envRiskFactors;
    }

    /**
     * Читает данные из хранилищ, в первую очередь из основного хранилища, если
     * не выйдет - из вторичного. Если данных нет, создает новую очередь.
     */
    private void readData() {
        // генеричная очередь
        log.info("Read generic queue");
        try {
            log.info("Read main store");
            queueData1 = (QueueData1) mainFile1.readObject();
            if (queueData1 != null) {
                log.info("Success");
            } else {
                log.info("Store have no data");
            }
        } catch (Exception ex) {
            log.info("Error on read main store: " + ex.getMessage());
        }
        // The secondary store is tried only when the main one threw or held no data.
        if (queueData1 == null) {
            try {
                log.info("Read secondary store");
                queueData1 = (QueueData1) tmpFile1.readObject();
                if (queueData1 != null) {
                    log.info("Success");
                } else {
                    log.info("Store have no data");
                }
            } catch (Exception ex) {
                log.info("Error on read secondary store: " + ex.getMessage());
            }
        }
        if (queueData1 == null) {
            // When both stores fail, an empty queue is used so start-up goes on. The loss shows
            // only in the log.
            queueData1 = new QueueData1();
        } else {
            log.info("===========================================================");
            log.info("Store contains: " + queueData1);
            log.info("===========================================================");
        }
        // финансовая очередь
        log.info("Read financial queue");
        try {
            log.info("Read main store");
            // The financial queue may be stored signed, so it is read through readQueue2FromFile
            // and not cast directly.
            queueData2 = readQueue2FromFile(mainFile2);
        } catch (Exception ex) {
            log.info("Error on read main store: " + ex.getMessage());
        }
        if (queueData2 == null) {
            try {
                log.info("Read secondary store");
                queueData2 = readQueue2FromFile(tmpFile2);
            } catch (Exception ex) {
                log.info("Error on read secondary store: " + ex.getMessage());
            }
        }
        if (queueData2 == null) {
            queueData2 = new QueueData2();
        } else {
            log.info("===========================================================");
            // Only the size is logged here, whereas queue 1 is logged in full.
            log.info("Store contains: " + queueData2.getSize());
            log.info("===========================================================");
        }
    }

    private QueueData2 readQueue2FromFile(ObjectReadWriteStream orwStream) throws IOException, ClassNotFoundException {
        QueueData2 queue = null;
        Object readObject = orwStream.readObject();
        // Both a plain QueueData2 and a SignedObject wrapping one are accepted, because saveData2
        // writes whichever of the two it could produce. Any other object, null included, leaves
        // the result null. readData then tries the next store or starts with an empty queue.
        if (readObject instanceof QueueData2) {
            queue = (QueueData2) readObject;
        } else if (readObject instanceof SignedObject) {
            SignedObject signed = (SignedObject) readObject;
            // The payload is taken out before verification, so a queue whose signature fails can
            // still be flagged.
            queue = (QueueData2) signed.getObject();
            // A failed signature check does not reject the queue. It is still loaded and returned,
            // but every Operation in it gets bit 0x40 ORed into its flags, so the mark stays with
            // the data. A queue stored without a signature is accepted as it is.
            if (!QueueUtils.verifyQueue(signed, keyStore, log)) { // подпись не прошла проверку - считаем очередь взломанной
                // помечаем все операции которые в ней присутствуют
                for (Object obj : queue.getFinancialQueue()) {
                    if (obj instanceof Operation) {
                        Operation op = (Operation) obj;
                        int flag = op.getFlags();
                        // добавляем к маске флаг ВЗЛОМА
                        op.setFlags(flag | 0x40);
                    }
                }
            }
        }
        return queue;
    }

    private boolean saveData1() {
        try {
            // в первую очередь запускаем процесс сохранения данных во вторичное хранилище
            log.info("Save reserve data");
            // The reserve copy is written before the main one. If the main write is cut short, the
            // tmp file still holds a complete snapshot, and readData falls back to it when the
            // main store cannot be read or is empty.
            tmpFile1.writeObject(queueData1);
            // запускаем процесс в основном хранилище.
            log.info("Save main data");
            mainFile1.writeObject(queueData1);
            return true;
        } catch (Exception ex) {
            // проблемы с диском
            diskError = true;
            if (listener != null) {
                listener.onDiskError();
            }
            log.error("Error on save data", ex);
            return false;
        }
    }
    
    private boolean saveData2() {
        try {
            // Signing happens before either write, so both files get the same object. When
            // signQueue returns null, the unsigned queue is stored instead, and readQueue2FromFile
            // accepts that form too.
            SignedObject sign = QueueUtils.signQueue(queueData2, keyStore, log);
            // в первую очередь запускаем процесс сохранения данных во вторичное хранилище
            log.info("Save reserve data");
            if (sign != null) {
                tmpFile2.writeObject(sign);
            } else {
                tmpFile2.writeObject(queueData2);
            }
            // запускаем процесс в основном хранилище.
            log.info("Save main data");
            if (sign != null) {
                mainFile2.writeObject(sign);
            } else {
                mainFile2.writeObject(queueData2);
            }
            return true;
        } catch (Exception ex) {
            // проблемы с диском
            diskError = true;
            if (listener != null) {
                listener.onDiskError();
            }
            log.error("Error on save data", ex);
            return false;
        }
    }

    /**
     * Each stream is closed on its own and IOExceptions are ignored, so one failure does not leave
     * the others open. Streams that never opened are null and are skipped.
     */
    public void close() {
        if (mainFile1 != null) {
            try {
                mainFile1.close();
            } catch (IOException e) {
            }
        }
        if (tmpFile1 != null) {
            try {
                tmpFile1.close();
            } catch (IOException e) {
            }
        }
        if (mainFile2 != null) {
            try {
                mainFile2.close();
            } catch (IOException e) {
            }
        }
        if (tmpFile2 != null) {
            try {
                tmpFile2.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Diagnostic only. Missing or unreadable files are logged as n/a, and construction goes on.
     */
    private void printFileSize(String name) {
        File f = new File(name);
        if (f.canRead()) {
            log.info(f.getAbsolutePath() + ", size=" + f.length());
        } else {
            log.info(f.getAbsolutePath() + ", n/a");
        }
    }

    public synchronized void onFraudDetect() {
        // Marks every queued plain operation with the same 0x40 bit used for a queue that fails
        // its signature check. Group operations and money collections are skipped. The change
        // stays in memory until the next saveData2.
        for (Object obj : queueData2.getFinancialQueue()) {
            if (obj instanceof Operation && !(obj instanceof GroupOperation)) {
                Operation op = (Operation) obj;
                // добавляем к маске флаг ВЗЛОМА
                int opFlag = op.getFlags() | 0x40;
                op.setFlags(opFlag);
            }
        }
    }

    /**
     * Returns res unchanged so callers can use it as a condition. A failed removal is only logged.
     */
    private boolean logRes(boolean res, Object data) {
        if (res) {
            log.info("Remove from queue " + data);
        } else {
            log.error("Error on remove " + data);
        }
        return res;
    }

}
