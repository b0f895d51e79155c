package ru.torteza.srv.connector;

/**
 * Обобщенный производитель объектов типа T
 */
public interface Producer<T> {
    /**
     * ConnectorFactory takes a String producer of this type for the software version.
     */
    T get();
}
