/*
 * Callback interface whose one method, onDiskError, takes no arguments and returns nothing.
 */
package ru.torteza.srv.queue;

public interface DiskErrorListener {

    void onDiskError();

}
