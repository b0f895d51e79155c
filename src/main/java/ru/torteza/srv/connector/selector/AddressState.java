/*
 * Tracks one address's run of consecutive network errors and the time of its last state change: a
 * success resets the count to zero, each error adds one, and both refresh the timestamp.
 */
package ru.torteza.srv.connector.selector;

public class AddressState<V> {

    private final V address;
    private int errCount;
    private long date;

    public AddressState(V address) {
        if (address==null)
            throw new IllegalArgumentException("Нуждаюсь в Address");
        this.address = address;
        this.errCount = 0;
        this.date = System.currentTimeMillis();
    }

    public V getAddress() {
        return address;
    }

    public void updateState(boolean networkError) {
        if (networkError)
            errCount++;
        else
            errCount = 0;
        date = System.currentTimeMillis();
    }

    public long getDate() {
        return date;
    }

    public int getErrCount() {
        return errCount;
    }
}
