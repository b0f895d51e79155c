package ru.torteza.config.add;

/**
 * Connection settings of the processing server: host, http and https ports, the terminal's point
 * id and the timeout.
 */
public class ServerProfile {

    private String host;
    private int httpPort;
    private int httpsPort;
    private int pointId;
    private int timeout;

    public ServerProfile(String host, int httpPort, int httpsPort, int pointId, int timeout) {
        this.host = host;
        this.httpPort = httpPort;
        this.httpsPort = httpsPort;
        this.pointId = pointId;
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

    public int getPointId() {
        return pointId;
    }

    public int getTimeout() {
        return timeout;
    }
}
