package ru.torteza.srv.connector;

/**
 * Тип коннектора
 */
public enum ConnectorType {

    /***
     * Коннектор - веб сервис
     */
    WS,
    /**
     * Тестовый коннектор
     */
    Test,
    /**
     * ConnectorFactory has no case for this value and returns null for it.
     */
    WSStub,
}
