/*
 * Static helpers that turn configuration objects into connector settings. convertProxy copies
 * proxy fields one by one. getConnConfiguration builds a key name from the host, HTTPS port and
 * point id, then reads the private and public key text from files with that name in the given
 * directory.
 */
package ru.torteza.srv.utils;

import java.io.File;
import java.io.IOException;

import org.apache.commons.io.FileUtils;

import ru.torteza.config.add.Proxy;
import ru.torteza.config.add.ServerProfile;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ProxyConfiguration;

public class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * A null proxy yields a ProxyConfiguration with only its default values.
     */
    public static ProxyConfiguration convertProxy(Proxy p) {
        ProxyConfiguration proxy = new ProxyConfiguration();
        if (p != null) {
            proxy.setUseProxy(p.isUse());
            proxy.setProxyHost(p.getHost());
            proxy.setProxyPort(String.valueOf(p.getPort()));
            proxy.setAuthProxy(p.isAuth());
            proxy.setProxyUser(p.getUsername());
            proxy.setProxyPassword(p.getPassword());
        }
        return proxy;
    }

    public static ConnConfiguration getConnConfiguration(ServerProfile sp, File keyDir) throws IOException {
        // The key name uses the HTTPS port, not the HTTP port.
        String keyName = buildTerminalKeyName(sp.getHost(), sp.getHttpsPort(), sp.getPointId());
        String privateKey = getPrivateKey(keyDir, keyName);
        String publicKey = getPublicKey(keyDir, keyName);
        return new ConnConfiguration(sp.getHost(), sp.getHttpPort(), sp.getHttpsPort(), privateKey, publicKey, sp.getTimeout());
    }

    public static String buildTerminalKeyName(String host, int port, int point) {
        // Example: host "h", port 443 and point 7 give "ws_h_443_7".
        return "ws_" + host + "_" + port + "_" + point;
    }

    public static String getPrivateKey(File keyPath, String name) throws IOException {
        // Reads with the platform default charset; a missing file throws IOException. For
        // "ws_h_443_7", it reads "ws_h_443_7_private.key".
        return FileUtils.readFileToString(new File(keyPath, name + "_private.key"));
    }

    public static String getPublicKey(File keyPath, String name) throws IOException {
        return FileUtils.readFileToString(new File(keyPath, name + "_public.key"));
    }

}
