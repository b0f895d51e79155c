/*
 * Tests WSConnector on its own, without a server. The constructor checks its arguments, decodes
 * the point key, and then writes JVM-wide proxy and timeout system properties. loadChildTypes
 * copies a stub service type tree into domain objects. Those system properties are global, so each
 * test first saves and clears them and afterwards restores them, leaving other tests unaffected.
 * Configurations are built from a ServerProfile and the key files under stubs/keys, with the
 * timeout given in seconds.
 */
package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.config.add.Proxy;
import ru.torteza.config.add.ServerProfile;
import ru.torteza.reference.menu.MenuItem;
import ru.torteza.reference.menu.MenuItemSchedule;
import ru.torteza.reference.service.ScreenType;
import ru.torteza.reference.service.Service;
import ru.torteza.reference.service.ServiceType;
import ru.torteza.reference.service.ServiceTypeLang;
import ru.torteza.service.comission.Commission;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ConnectorConfigurationException;
import ru.torteza.srv.connector.Producer;
import ru.torteza.srv.connector.ProxyConfiguration;
import ru.torteza.srv.connector.StateWatcher;
import ru.torteza.srv.connector.ws.security.BasicSecurityException;
import ru.torteza.srv.connector.ws.stub.CashUnitProfileStub;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.MenuItemStub;
import ru.torteza.srv.connector.ws.stub.ServiceTypeStub;
import ru.torteza.srv.utils.NetworkUtils;

class WSConnectorTest {

    /**
     * The four proxy host and port properties. proxySet is handled apart from them, because a
     * disabled proxy sets it to "false" instead of clearing it.
     */
    private static final String[] PROXY_PROPS = {"http.proxyHost", "https.proxyHost", "http.proxyPort", "https.proxyPort"};
    private static final String CONNECT = "sun.net.client.defaultConnectTimeout";
    private static final String READ = "sun.net.client.defaultReadTimeout";
    /**
     * All properties the constructor may write; these are the ones saved before and restored after
     * each test.
     */
    private static final String[] ALL_PROPS = {"proxySet", PROXY_PROPS[0], PROXY_PROPS[1], PROXY_PROPS[2],
            PROXY_PROPS[3], CONNECT, READ};

    private static final StateWatcher WATCHER = () -> 0;
    private static final Producer<String> VERSION = () -> "1.0";

    /**
     * A null value records that the property was absent, so restoring clears it instead of setting
     * it.
     */
    private final Map<String, String> saved = new HashMap<>();

    @BeforeEach
    void saveProperties() {
        for (String p : ALL_PROPS) {
            saved.put(p, System.getProperty(p));
            // Clearing first means every test starts with no proxy or timeout set, so a null in an
            // assertion shows that the constructor wrote nothing.
            System.clearProperty(p);
        }
    }

    @AfterEach
    void restoreProperties() {
        saved.forEach((k, v) -> {
            if (v == null) {
                System.clearProperty(k);
            } else {
                System.setProperty(k, v);
            }
        });
    }

    /**
     * The timeout is in seconds; when applied, it appears in the properties in milliseconds, for
     * example 30 becomes "30000".
     */
    private static ConnConfiguration conf(int timeout) throws Exception {
        return NetworkUtils.getConnConfiguration(new ServerProfile("127.0.0.1", 18080, 18443, 1, timeout),
                new File("stubs/keys"));
    }

    private static WSConnector connector(ConnConfiguration conf, ProxyConfiguration proxy) throws Exception {
        return new WSConnector(conf, proxy, 7L, 1, WATCHER, VERSION);
    }

    private static ProxyConfiguration proxy(boolean use, String host, String port) {
        ProxyConfiguration p = new ProxyConfiguration();
        p.setUseProxy(use);
        p.setProxyHost(host);
        p.setProxyPort(port);
        return p;
    }

    private static void setProxyProperties(String host, String port) {
        System.setProperty("proxySet", "true");
        System.setProperty("http.proxyHost", host);
        System.setProperty("https.proxyHost", host);
        System.setProperty("http.proxyPort", port);
        System.setProperty("https.proxyPort", port);
    }

    @Test
    void terminalSettingsSetProxyAndTimeout() throws Exception {
        // An enabled proxy with host proxy.local and port 3128 sets the host and port for both
        // http and https. The 30-second timeout becomes 30000 ms for both connect and read.
        connector(conf(30), NetworkUtils.convertProxy(new Proxy(true, "proxy.local", 3128, false, null, null)));

        assertEquals("true", System.getProperty("proxySet"));
        assertEquals("proxy.local", System.getProperty("http.proxyHost"));
        assertEquals("proxy.local", System.getProperty("https.proxyHost"));
        assertEquals("3128", System.getProperty("http.proxyPort"));
        assertEquals("3128", System.getProperty("https.proxyPort"));
        assertEquals("30000", System.getProperty(CONNECT));
        assertEquals("30000", System.getProperty(READ));
    }

    @Test
    void missingPartsAreRejectedBeforeProxyIsTouched() throws Exception {
        ConnConfiguration conf = conf(30);
        ProxyConfiguration proxy = new ProxyConfiguration();
        // Proxy properties set beforehand; if any rejected constructor had reached the proxy step,
        // the host would no longer be "old.proxy".
        setProxyProperties("old.proxy", "8080");

        assertThrows(ConnectorConfigurationException.class, () -> new WSConnector(null, proxy, 7L, 1, WATCHER, VERSION));
        assertThrows(ConnectorConfigurationException.class, () -> new WSConnector(conf, null, 7L, 1, WATCHER, VERSION));
        assertThrows(ConnectorConfigurationException.class, () -> new WSConnector(conf, proxy, 7L, 1, null, VERSION));
        assertThrows(ConnectorConfigurationException.class, () -> new WSConnector(conf, proxy, 7L, 1, WATCHER, null));
        assertEquals("old.proxy", System.getProperty("http.proxyHost"));
    }

    @Test
    void undecodableKeyIsAConfigurationError() throws Exception {
        ConnConfiguration good = conf(30);
        // Only the point key is broken; the valid server key is reused, so the failure comes from
        // decoding the point key.
        ConnConfiguration bad = new ConnConfiguration("127.0.0.1", 18080, 18443, "not a key!", good.getServerKey(), 30);

        ConnectorConfigurationException ex = assertThrows(ConnectorConfigurationException.class,
                () -> connector(bad, new ProxyConfiguration()));
        // The decoding failure is wrapped, so the cause is the security exception, not the
        // configuration exception.
        assertInstanceOf(BasicSecurityException.class, ex.getCause());
    }

    @Test
    void incompleteOrDisabledProxyClearsEarlierProxySettings() throws Exception {
        ConnConfiguration conf = conf(30);
        // The proxy is off, or has no host, or has no port. In each case any earlier proxy setting
        // should be dropped.
        ProxyConfiguration[] proxies = {
                proxy(false, "proxy.local", "3128"),
                proxy(true, null, "3128"),
                proxy(true, "proxy.local", null)};
        for (ProxyConfiguration p : proxies) {
            // Stale values are set again before each case, so every case has to clear them itself.
            setProxyProperties("old.proxy", "8080");

            connector(conf, p);

            assertEquals("false", System.getProperty("proxySet"), p.toString());
            for (String prop : PROXY_PROPS) {
                assertNull(System.getProperty(prop), p + " " + prop);
            }
        }
    }

    @Test
    void timeoutAppliedOnlyStrictlyBetween10And180Seconds() throws Exception {
        // Both bounds are excluded, so 10 and 180 leave the timeout properties unset.
        int[] ignored = {10, 180};
        for (int seconds : ignored) {
            connector(conf(seconds), new ProxyConfiguration());
            assertNull(System.getProperty(CONNECT), "timeout " + seconds);
            assertNull(System.getProperty(READ), "timeout " + seconds);
        }
        // 11 seconds is just inside the range and becomes "11000". Next, 179 overwrites it with
        // "179000".
        connector(conf(11), new ProxyConfiguration());
        assertEquals("11000", System.getProperty(CONNECT));
        assertEquals("11000", System.getProperty(READ));
        connector(conf(179), new ProxyConfiguration());
        assertEquals("179000", System.getProperty(CONNECT));
    }

    @Test
    void loadChildTypesCopiesTheWholeTree() throws Exception {
        ScreenType screen = new ScreenType();
        Map<String, ServiceTypeLang> langs = Map.of("en", new ServiceTypeLang());
        ServiceTypeStub root = new ServiceTypeStub();
        root.setId(1);
        root.setName("Payments");
        root.setImage("pay.png");
        root.setInvitation("Choose");
        root.setSortOrder((short) 3);
        root.setHotkeyPosition((short) 4);
        // The screen type and language map are later checked with assertSame, so the copy keeps
        // these references instead of duplicating them.
        root.setScreenType(screen);
        root.setBlocked(Boolean.TRUE);
        root.setDesc("desc");
        root.setLabel(5);
        root.setHidden(true);
        root.setLangs(langs);

        Service service = new Service();
        Commission commission = new Commission(9);
        MenuItemSchedule[] schedules = {new MenuItemSchedule()};
        CashUnitProfileStub unitProfile = new CashUnitProfileStub();
        unitProfile.setName("RUB notes");
        MenuItemStub item = new MenuItemStub();
        item.setIdMenuItem(100);
        item.setService(service);
        item.setCommission(commission);
        item.setHotkeyPosition((short) 6);
        item.setSortOrder((short) 7);
        item.setFlags((short) 8);
        item.setSchedules(schedules);
        // Stub units are (nominal, id, count), so these should come back as CashUnit(21, 10000
        // RUB, 1) and CashUnit(22, 500 RUB, 2).
        item.setUnits(new CashUnitStub[]{new CashUnitStub(new Sum(10000, "RUB"), 21, 1),
                new CashUnitStub(new Sum(500, "RUB"), 22, 2)});
        item.setHideUnactive(true);
        item.setIgnoreMinMaxCommission(true);
        item.setServiceMaskFilename("mask.xml");
        item.setLogoAlt("logo");
        item.setCashUnitProfile(unitProfile);
        root.setMenuItems(new MenuItemStub[]{item});

        MenuItemStub childItem = new MenuItemStub();
        childItem.setIdMenuItem(200);
        ServiceTypeStub child = new ServiceTypeStub();
        child.setId(2);
        child.setName("Mobile");
        child.setMenuItems(new MenuItemStub[]{childItem});
        ServiceTypeStub leaf = new ServiceTypeStub();
        leaf.setId(3);
        leaf.setTypes(new ServiceTypeStub[0]);
        // The child has items but no types array, and the leaf has an empty types array and no
        // items. Both should become empty arrays in the copy.
        root.setTypes(new ServiceTypeStub[]{child, leaf});

        ServiceType to = new ServiceType();
        // Copies the root into the given ServiceType, then recurses into child types.
        connector(conf(30), new ProxyConfiguration()).loadChildTypes(to, root);

        assertEquals(1, to.getId());
        assertEquals("Payments", to.getName());
        assertEquals("pay.png", to.getImage());
        assertEquals("Choose", to.getInvitation());
        assertEquals(3, to.getSortOrder());
        assertEquals((short) 4, to.getHotkeyPosition());
        assertSame(screen, to.getScreenType());
        assertEquals(Boolean.TRUE, to.getBlocked());
        assertEquals("desc", to.getDesc());
        assertEquals(5, to.getLabel());
        assertTrue(to.isHidden());
        assertSame(langs, to.getLangs());

        MenuItem copied = to.getMenuItems()[0];
        assertEquals(1, to.getMenuItems().length);
        assertEquals(100, copied.getIdMenuItem());
        // Service, commission, schedules and langs are the same objects as in the stub; only units
        // and the cash unit profile are converted.
        assertSame(service, copied.getService());
        assertSame(commission, copied.getCommission());
        assertEquals((short) 6, copied.getHotkeyPosition());
        assertEquals(7, copied.getSortOrder());
        assertEquals(8, copied.getFlags());
        assertSame(schedules, copied.getSchedules());
        assertArrayEquals(new CashUnit[]{new CashUnit(21, new Sum(10000, "RUB"), 1),
                new CashUnit(22, new Sum(500, "RUB"), 2)}, copied.getUnits());
        assertTrue(copied.isHideUnactive());
        assertTrue(copied.isIgnoreMinMaxCommission());
        assertEquals("mask.xml", copied.getServiceMaskFilename());
        assertEquals("logo", copied.getLogoAlt());
        assertEquals("RUB notes", copied.getCashUnitProfile().getName());
        // Each copied item points back to the ServiceType that holds it, including items one level
        // down.
        assertSame(to, copied.getServiceType());

        ServiceType[] types = to.getTypes();
        assertEquals(2, types.length);
        assertEquals("Mobile", types[0].getName());
        assertEquals(200, types[0].getMenuItems()[0].getIdMenuItem());
        assertSame(types[0], types[0].getMenuItems()[0].getServiceType());
        assertEquals(0, types[0].getTypes().length);
        assertEquals(3, types[1].getId());
        assertEquals(0, types[1].getMenuItems().length);
        assertEquals(0, types[1].getTypes().length);
    }
}
