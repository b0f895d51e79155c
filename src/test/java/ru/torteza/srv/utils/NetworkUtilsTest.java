/*
 * Tests NetworkUtils in two areas. getConnConfiguration must build a connection setup from a
 * ServerProfile plus two key files read from a directory, under the name buildTerminalKeyName
 * gives, and fail with IOException when one is absent. convertProxy must copy a Proxy into a
 * ProxyConfiguration, or give default fields for null. Each key test writes into its own JUnit
 * temporary directory, so no test sees another's files.
 */
package ru.torteza.srv.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import ru.torteza.config.add.Proxy;
import ru.torteza.config.add.ServerProfile;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ProxyConfiguration;

class NetworkUtilsTest {

    /**
     * Host srv.local, http port 8080, https port 8443, then 17 and 45; the key names below pass 17
     * with the https port 8443, and 45 comes back as the timeout.
     */
    private static final ServerProfile PROFILE = new ServerProfile("srv.local", 8080, 8443, 17, 45);

    @Test
    void connConfigurationTakesProfileAndKeysNamedByHttpsPort(@TempDir Path dir) throws IOException {
        String name = NetworkUtils.buildTerminalKeyName("srv.local", 8443, 17);
        // The text of the _private.key file must come back as getPointKey and that of the
        // _public.key file as getServerKey.
        Files.writeString(dir.resolve(name + "_private.key"), "PRIVATE");
        Files.writeString(dir.resolve(name + "_public.key"), "PUBLIC");

        ConnConfiguration conf = NetworkUtils.getConnConfiguration(PROFILE, dir.toFile());

        assertEquals("srv.local", conf.getHost());
        assertEquals(8080, conf.getHttpPort());
        assertEquals(8443, conf.getHttpsPort());
        assertEquals("PRIVATE", conf.getPointKey());
        assertEquals("PUBLIC", conf.getServerKey());
        assertEquals(45, conf.getTimeout());
    }

    @Test
    void missingKeyFileFails(@TempDir Path dir) throws IOException {
        String name = NetworkUtils.buildTerminalKeyName("srv.local", 8443, 17);
        Files.writeString(dir.resolve(name + "_private.key"), "PRIVATE");
        File keys = dir.toFile();

        // With the _public.key file absent, the call must end in IOException rather than return a
        // configuration.
        assertThrows(IOException.class, () -> NetworkUtils.getConnConfiguration(PROFILE, keys));
    }

    @Test
    void proxyIsCopiedWithPortAsText() {
        ProxyConfiguration p = NetworkUtils.convertProxy(new Proxy(true, "proxy.local", 3128, true, "user", "secret"));

        assertTrue(p.isUseProxy());
        assertEquals("proxy.local", p.getProxyHost());
        // The int port 3128 comes back as the String "3128".
        assertEquals("3128", p.getProxyPort());
        assertTrue(p.isAuthProxy());
        assertEquals("user", p.getProxyUser());
        assertEquals("secret", p.getProxyPassword());
    }

    @Test
    void nullProxyGivesDefaults() {
        // A null proxy gives false flags and null strings rather than an exception.
        ProxyConfiguration p = NetworkUtils.convertProxy(null);

        assertFalse(p.isUseProxy());
        assertNull(p.getProxyHost());
        assertNull(p.getProxyPort());
        assertFalse(p.isAuthProxy());
        assertNull(p.getProxyUser());
        assertNull(p.getProxyPassword());
    }
}
