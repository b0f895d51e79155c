/*
 * A holder for proxy settings whose values are fixed in the constructor and only read afterwards.
 */
package ru.torteza.config.add;

/**
 * Proxy settings of the terminal: whether a proxy is used, its address and optional credentials.
 */
public class Proxy {

    private boolean use;
    private String host;
    private int port;
    private boolean auth;
    private String username;
    private String password;

    /**
     * No check ties the arguments together. Example passes use false with a null host, port 0 and
     * no credentials, so a disabled proxy need not carry an address.
     */
    public Proxy(boolean use, String host, int port, boolean auth, String username, String password) {
        this.use = use;
        this.host = host;
        this.port = port;
        this.auth = auth;
        this.username = username;
        this.password = password;
    }

    public boolean isUse() {
        return use;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }

    public boolean isAuth() {
        return auth;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }
}
