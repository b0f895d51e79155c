/*
 * Callback that receives a new reference version number as a long.
 */
package ru.torteza.srv.connector;

public interface RefVersionObserver {
    void update(long version);
}
