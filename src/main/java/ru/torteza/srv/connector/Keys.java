package ru.torteza.srv.connector;

/**
 * Пара ключей точки и сервера
 */
public class Keys {
    private final String pointKey;
    private final String serverKey;

    /**
     * Stores both keys as given without rejecting nulls, and the fields never change afterwards.
     */
    public Keys(String point, String server) {
        this.pointKey = point;
        this.serverKey = server;
    }

    /**
     * Ключ точки
     *
     * @return ключ
     */
    public String getPointKey() {
        return pointKey;
    }

    /**
     * Ключ сервера
     *
     * @return ключ
     */
    public String getServerKey() {
        return serverKey;
    }
}
