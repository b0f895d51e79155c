/*
 * Immutable holder of connection settings (host, HTTP and HTTPS ports, point and server keys, and
 * a timeout), read back through getters.
 */
package ru.torteza.srv.connector;

public class ConnConfiguration {
    private final String host;
    private final int httpPort;
    private final int httpsPort;
    private final String pointKey;
    private final String serverKey;
    private final int timeout;

    /**
     * Values are stored as given with no validation, so null host or keys and zero or negative
     * ports or timeout are accepted.
     */
    public ConnConfiguration(String host, int httpPort, int httpsPort, String pointKey, String serverKey, int timeout) {
        this.host = host;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.pointKey = pointKey;
        this.serverKey = serverKey;
        this.timeout = timeout;
    }

    public String getHost() {
        return host;
    }

    public int getHttpPort() {
        return httpPort;
    }

    public int getHttpsPort() {
        return httpsPort;
    }

    public String getPointKey() {
        return pointKey;
    }

    public String getServerKey() {
        return serverKey;
    }

    public int getTimeout() {
        return timeout;
    }
}
