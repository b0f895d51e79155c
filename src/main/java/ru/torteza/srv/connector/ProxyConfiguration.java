/*
 * Plain mutable holder with no validation. Every field is set on its own, so the flags and the
 * values behind them can disagree, for example useProxy true with a null host, and the code that
 * reads this object has to handle that.
 */
package ru.torteza.srv.connector;

/**
 * Proxy settings for the connector: whether to use a proxy, its host and port, and the optional
 * basic-authentication credentials.
 */
public class ProxyConfiguration {

    private boolean useProxy;
    private String proxyHost;
    /**
     * The port is a String, so no range or number check happens here; a value such as 8080 arrives
     * as text, and any parsing falls to the code that reads it.
     */
    private String proxyPort;
    /**
     * Says whether proxyUser and proxyPassword apply; both are kept even when this flag or
     * useProxy is false.
     */
    private boolean authProxy;
    private String proxyUser;
    private String proxyPassword;

    public boolean isUseProxy() {
        return useProxy;
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    public String getProxyHost() {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost) {
        this.proxyHost = proxyHost;
    }

    public String getProxyPort() {
        return proxyPort;
    }

    public void setProxyPort(String proxyPort) {
        this.proxyPort = proxyPort;
    }

    public boolean isAuthProxy() {
        return authProxy;
    }

    public void setAuthProxy(boolean authProxy) {
        this.authProxy = authProxy;
    }

    public String getProxyUser() {
        return proxyUser;
    }

    public void setProxyUser(String proxyUser) {
        this.proxyUser = proxyUser;
    }

    public String getProxyPassword() {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword) {
        this.proxyPassword = proxyPassword;
    }

    /**
     * The password is left out, because this text is logged.
     */
    @Override
    public String toString() {
        // Null fields print as the word null; the user name is included.
        return "ProxyConfiguration[useProxy=" + useProxy + ",proxyHost=" + proxyHost
                + ",proxyPort=" + proxyPort + ",authProxy=" + authProxy + ",proxyUser=" + proxyUser + "]";
    }
}
