package ru.torteza.srv.connector;

/**
 * Наблюдатель за изменением финансового состоянии коннектора
 */
public interface FinancialObserver {
    /**
     * Нотификация об обновлении финансового состояния
     *
     * @param nearestCollectionSum сумма ближайшей инкассации
     */
    public void update(int nearestCollectionSum);
}
