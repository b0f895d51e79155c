package ru.torteza.srv.connector;

import java.io.Serializable;
import java.util.Objects;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Address of a server: host, https port and plain http port (0 when the server has no plain
 * http). Two addresses are equal when all three values match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerAddress")
public class ServerAddress implements Serializable {

    private static final long serialVersionUID = 1L;

    @XmlAttribute(name = "ip")
    private String ip;
    @XmlAttribute(name = "port")
    private int port;
    @XmlAttribute(name = "httpPort")
    private int httpPort;

    public ServerAddress() {
    }

    /**
     * @param ip       host name or IP address
     * @param port     https port
     * @param httpPort plain http port, 0 if none
     */
    public ServerAddress(String ip, int port, int httpPort) {
        this.ip = ip;
        this.port = port;
        this.httpPort = httpPort;
    }

    public String getIp() {
        return ip;
    }

    public int getPort() {
        return port;
    }

    public int getHttpPort() {
        return httpPort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServerAddress)) {
            return false;
        }
        ServerAddress other = (ServerAddress) o;
        return port == other.port && httpPort == other.httpPort && Objects.equals(ip, other.ip);
    }

    @Override
    public int hashCode() {
        return Objects.hash(ip, port, httpPort);
    }

    @Override
    public String toString() {
        return "ServerAddress[ip=" + ip + ",port=" + port + ",httpPort=" + httpPort + "]";
    }
}
