package ru.torteza.srv.connector.selector;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

/** Потоко-безопасный выбор адреса сервера */
public class AddressSelector<V> {

    private final List<AddressState<V>> addrs = new LinkedList<AddressState<V>>();

    public synchronized void addAddress(V address) {
        if (address == null)
            return;
        addrs.add(new AddressState<>(address));
    }

    public synchronized void updateState(V address, boolean networkError) {
        if (address == null)
            return;
        // Matching uses equals. If the same address was added twice, only the first entry is ever
        // updated.
        for (AddressState<V> state : addrs) {
            if (state.getAddress().equals(address)) {
                state.updateState(networkError);
                break;
            }
        }
    }

    /** 
     * Получить адрес.<br>
     * 1. Первый по списку адрес, у которого меньше 5 сетевых ошибок подряд.<br>
     * 2. Если таких нет, адрес, состояние которого обновлялось раньше всех.<br>
     */
    public synchronized V getAddress() {
        if (addrs==null || addrs.isEmpty())
            return null;
        AddressState<V> addrt = null;
        // The first address in insertion order with fewer than 5 consecutive errors wins, even if
        // it was updated long ago.
        for (AddressState<V> addr : addrs) {
            // если меньше 5 ошибок, значит он живой
            if (addr.getErrCount()<5)
                return addr.getAddress();
            // если ушел в несоответствие давно
            if (addrt==null || (addr.getDate()<addrt.getDate()))
                addrt=addr;
        }
        return addrt.getAddress();
    }
    
    public synchronized int getSize() {
        return addrs.size();
    }

    /**
     * An unknown address returns 0, the same as a healthy one.
     */
    public synchronized int getErrorCount(V address) {
        if (address==null)
            return 0;
        for (AddressState<V> addr : addrs) {
            if (addr.getAddress().equals(address))
                return addr.getErrCount();
        }
        return 0;
    }
}
