package ru.torteza.srv.connector;

/**
 * Наблюдатель за состоянием сети
 */
public interface NetObserver {
    /**
     * Нотификация об обновлении статуса
     *
     * @param isOnline сеть ок
     */
    public void update(boolean isOnline);
}
