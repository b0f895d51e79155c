package ru.torteza.srv.connector;

/**
 * Интерфейс, предоставляющий состояние
 */
public interface StateWatcher {
    /**
     * Получить текущее состояние
     *
     * @return состояние
     */
    int getCurrentState();
}
