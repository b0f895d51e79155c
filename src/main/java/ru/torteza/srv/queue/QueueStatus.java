/*
 * Immutable snapshot of four values (a timeout, a size, a financial size and a disk-error flag),
 * set once in the constructor and exposed through getters and toString.
 */
package ru.torteza.srv.queue;

public class QueueStatus {

    private final long timeout;
    private final int size;
    private final int finSize;
    private final boolean diskError;

    public QueueStatus(long timeout, int size, int finSize, boolean diskError) {
        this.timeout = timeout;
        this.size = size;
        this.finSize = finSize;
        this.diskError = diskError;
    }

    public int getSize() {
        return size;
    }

    public int getFinSize() {
        return finSize;
    }

    public long getTimeout() {
        return timeout;
    }

    public boolean isDiskError() {
        return diskError;
    }

    @Override
    public String toString() {
        return "QueueStatus{" + "timeout=" + timeout + ", size=" + size +
                ", finSize=" + finSize + ", diskError=" + diskError + '}';
    }

}
