package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.cash.unit.CashUnitGroup;
import ru.torteza.cash.unit.CashUnitProfile;
import ru.torteza.operation.GroupOperation;
import ru.torteza.reference.References;
import ru.torteza.reference.adv.Banner;
import ru.torteza.reference.adv.Movie;
import ru.torteza.reference.exchange.ExchangeProfile;
import ru.torteza.reference.fraud.FraudControlRule;
import ru.torteza.reference.hdw.BoxDescription;
import ru.torteza.reference.hdw.DispenseProfile;
import ru.torteza.reference.hdw.PayoutProfile;
import ru.torteza.reference.menu.Menu;
import ru.torteza.reference.menu.MenuItem;
import ru.torteza.reference.menu.MenuKey;
import ru.torteza.reference.point.DeviceLockingAction;
import ru.torteza.reference.point.PointOptions;
import ru.torteza.reference.point.TransportType;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.ServiceType;
import ru.torteza.service.comission.Commission;
import ru.torteza.srv.TestData;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.api.refs.SrvReferences;
import ru.torteza.srv.connector.ConnConfiguration;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ConnectorFactory;
import ru.torteza.srv.connector.ConnectorType;
import ru.torteza.srv.connector.ServerAddress;
import ru.torteza.srv.connector.ServerInterface;
import ru.torteza.srv.connector.ws.stub.CashUnitProfileStub;
import ru.torteza.srv.connector.ws.stub.CashUnitSelectionStub;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.DispenseProfileStub;
import ru.torteza.srv.connector.ws.stub.FraudControlRuleStub;
import ru.torteza.srv.connector.ws.stub.GeographicAreaStub;
import ru.torteza.srv.connector.ws.stub.MenuItemStub;
import ru.torteza.srv.connector.ws.stub.MenuKeyLangStub;
import ru.torteza.srv.connector.ws.stub.MenuKeyStub;
import ru.torteza.srv.connector.ws.stub.MenuStub;
import ru.torteza.srv.connector.ws.stub.PackageHeader;
import ru.torteza.srv.connector.ws.stub.PointOptionsStub;
import ru.torteza.srv.connector.ws.stub.ReferencesStub;
import ru.torteza.srv.connector.ws.stub.ServiceTypeStub;
import ru.torteza.srv.connector.ws.stub.exchange.ExchangeDirectionStub;
import ru.torteza.srv.connector.ws.stub.exchange.ExchangeProfileStub;
import ru.torteza.srv.standin.StandInServer;
import ru.torteza.srv.standin.StandInService.Call;
import ru.torteza.srv.utils.NetworkUtils;

/**
 * The references job: getReferences converts the server's reply, and what the caller stores from
 * it in References (addresses, version, point options) steers every connector.
 */
class WSConnectorReferencesTest extends StandInTest {

    /**
     * The same Sum instances feed both the stub builders and the assertions, so a converted
     * nominal has to equal the one that was sent.
     */
    private static final Sum RUB100 = new Sum(100, "RUB");
    private static final Sum RUB500 = new Sum(500, "RUB");

    @Test
    void getReferencesConvertsTheReply() throws Exception {
        // Every section of the reply is filled, so each conversion path in getReferences runs in
        // this one call.
        ReferencesStub refs = new ReferencesStub();
        refs.setVersion(42);
        refs.setMenuItems(menu());
        PointOptions options = pointOptions(TransportType.HttpWithoutOperations);
        refs.setPointOptions(new PointOptionsStub(options));
        refs.setChanged(new MenuItemStub[]{item(300, RUB500)});
        refs.setExchangeProfile(exchangeProfile());
        refs.setDispenseProfile(dispenseProfile());
        // Rule n=1 has service 7 and gives rejectKol 11, minNominalNote 1000, timeout 12 and
        // sendTimeout 13, as asserted below. Rule n=2 has a null service id, to check that null
        // survives conversion.
        refs.setFraudControlRules(List.of(fraudRule((short) 7, 1), fraudRule(null, 2)));
        refs.setGeographicAreas(List.of(new GeographicAreaStub(), new GeographicAreaStub()));
        // The second address has http port 0, so a zero port has to survive as well; the array is
        // compared element by element after conversion.
        ServerAddress[] addresses = {new ServerAddress("10.0.0.1", 443, 80), new ServerAddress("10.0.0.2", 8443, 0)};
        refs.setServerAddresses(addresses);
        refs.setBanners(new Banner[]{new Banner(), new Banner()});
        service.setReferences(refs);

        SrvReferences got = connector.getReferences();

        assertEquals(42, got.getVersion());
        assertArrayEquals(addresses, got.getServerAddresses());
        assertEquals(2, got.getBanners().length);

        Menu menu = got.getMenu();
        assertEquals("touch", menu.getIface());
        assertEquals("big", menu.getIclass());
        assertEquals("dark", menu.getMenuDesign());
        assertEquals(15, menu.getServiceRotationInterval());
        // Key 0 is the fully filled key from menu(), with languages "en" and "ru". Key 1 is the
        // plain key, which has only a name.
        MenuKey key = menu.getMenuKeys()[0];
        assertEquals(100, key.getIdMenuItem());
        assertEquals(1, key.getIdServiceType());
        assertEquals("Pay", key.getName());
        assertEquals("pay.png", key.getLogo());
        assertEquals(5, key.getFlags());
        assertEquals(Set.of("en", "ru"), key.getLangs().keySet());
        assertEquals("en", key.getLangs().get("en").getLang());
        assertEquals("Pay EN", key.getLangs().get("en").getName());
        assertEquals("Платить", key.getLangs().get("ru").getName());
        // A key without languages keeps none.
        assertNull(menu.getMenuKeys()[1].getLangs());

        // The converted tree should have one root, "Payments", holding item 100 and a child
        // "Mobile" with item 200. Each assertSame checks that an item points back to the converted
        // type that holds it, not to the stub.
        ServiceType root = menu.getTypes()[0];
        assertEquals(1, menu.getTypes().length);
        assertEquals("Payments", root.getName());
        assertMenuItem(100, RUB100, root.getMenuItems()[0]);
        assertSame(root, root.getMenuItems()[0].getServiceType());
        ServiceType child = root.getTypes()[0];
        assertEquals(2, child.getId());
        assertEquals("Mobile", child.getName());
        assertMenuItem(200, RUB500, child.getMenuItems()[0]);
        assertSame(child, child.getMenuItems()[0].getServiceType());

        // Point options are compared field by field, because the options object here is the source
        // and the result is built from the stub.
        assertPointOptions(options, got.getPointOptions());

        assertEquals(1, got.getChanged().length);
        assertMenuItem(300, RUB500, got.getChanged()[0]);

        ExchangeProfile exchange = got.getExchangeProfile();
        assertEquals(5, exchange.getId());
        assertEquals("Exchange", exchange.getName());
        assertEquals((short) 3, exchange.getLegalId());
        assertTrue(exchange.isShowGreeting() && exchange.isShowDenominationConfirm() && exchange.isAutoPayout()
                && exchange.isRequestRates());
        assertEquals(11, exchange.getDirections().iterator().next().getId());

        DispenseProfile dispense = got.getDispenseProfile();
        assertEquals("greedy", dispense.getDispAlgorithm());
        // The lookup uses a newly built BoxDescription equal to the stub's key, so it finds the
        // selection only if the converted map matches keys by value.
        CashUnitSelectionStub selection = dispense.getDenominationSelector()
                .get(new BoxDescription((short) 3, (short) 0, (short) 1));
        assertEquals(2, selection.getDefaultCount());
        assertEquals(RUB100, selection.getDenominationSet().iterator().next().getNominal());

        List<FraudControlRule> rules = got.getFraudControlRules();
        assertEquals(2, rules.size());
        FraudControlRule rule = rules.get(0);
        assertEquals((short) 7, rule.getIdService());
        assertEquals(11, rule.getRejectKol());
        assertEquals(1000, rule.getMinNominalNote());
        assertEquals(12, rule.getTimeout());
        assertEquals(13, rule.getSendTimeout());
        assertTrue(rule.isOptionalSuccess() && rule.isHardwareDetection() && rule.isHeuristicAnalysis());
        assertNull(rules.get(1).getIdService());
        assertEquals(2, got.getGeographicAreas().size());
    }

    @Test
    void storedAddressesAndVersionGoWithEveryConnector() throws Exception {
        ReferencesStub refs = new ReferencesStub();
        refs.setVersion(42);
        refs.setServerAddresses(new ServerAddress[]{
                new ServerAddress(StandInServer.HOST, server.getHttpsPort(), server.getHttpPort())});
        refs.setPointOptions(new PointOptionsStub(pointOptions(TransportType.Http)));
        service.setReferences(refs);
        // Copies the converted addresses, version 42 and Http point options into the static
        // References, as a caller would.
        store(connector.getReferences());

        // A connector built now with a configuration for a dead port still reaches the stand-in,
        // over http at the stored address's http port.
        int dead = freePort();
        // The working configuration is used only for its point and server keys; deadConf pairs
        // them with a port where nothing listens, for both http and https.
        ConnConfiguration known = configuration(server.getHttpPort());
        ConnConfiguration deadConf = new ConnConfiguration(StandInServer.HOST, dead, dead,
                known.getPointKey(), known.getServerKey(), 30);
        ServerInterface later = ConnectorFactory.createConnector(ConnectorType.WS, deadConf,
                NetworkUtils.convertProxy(null), HARDWARE, POINT, () -> 3, () -> VERSION);
        assertTrue(later.sendEvents(new Event[]{new Event(new Date(), "after")}));
        later.ping();
        // The connector created before store also switches to http and version 42, which shows
        // that stored values are read at each call, not captured when the connector is built.
        connector.ping();

        List<Call> calls = service.calls();
        // The first call is "references https" because no point options were stored yet, as the
        // scheme test below also shows for the no-options case.
        assertEquals(List.of("references https", "events http", "ping http", "ping http"),
                calls.stream().map(c -> c.operation() + " " + c.scheme()).toList());
        // The references call carries version 0 since nothing was stored yet; every call after
        // store carries the stored 42.
        assertEquals(List.of(0L, 42L, 42L, 42L), calls.stream().map(c -> c.header().getReferenceVersion()).toList());
        for (Call call : calls) {
            PackageHeader header = call.header();
            assertEquals(POINT, header.getPoint());
            assertEquals(HARDWARE, header.getHwCode());
            assertEquals(VERSION, header.getVersion());
        }
    }

    @Test
    void transportTypeChoosesTheScheme() throws Exception {
        // The same group operation kind, but with a PIN set, so the PIN alone decides the scheme
        // under Http transport.
        GroupOperation withPin = TestData.groupOperation(2);
        withPin.setPinCode("1234");
        List<String> expected = new ArrayList<>();

        // No point options yet, then options without a transport type: https.
        connector.sendEvents(new Event[0]);
        References.setPointOptions(pointOptions(null));
        connector.sendEvents(new Event[0]);
        expected.addAll(List.of("events https", "events https"));

        // With Http transport, events, references and a group without PIN go over http. A group
        // with PIN, a single operation and a money collection still use https.
        References.setPointOptions(pointOptions(TransportType.Http));
        connector.sendEvents(new Event[0]);
        connector.getReferences();
        connector.processGroup(new GroupOperation[]{TestData.groupOperation(1)});
        connector.processGroup(new GroupOperation[]{withPin});
        connector.process(TestData.operation(3, ProcessingType.Online, 100));
        connector.sendMoneyCollection(new MoneyCollection[]{TestData.moneyCollection(4)});
        expected.addAll(List.of("events http", "references http", "groupOperations http", "groupOperations https",
                "operation https", "moneyCollectionNg https"));

        // With HttpWithoutOperations, events stay on http, but even a group without PIN goes over
        // https.
        References.setPointOptions(pointOptions(TransportType.HttpWithoutOperations));
        connector.sendEvents(new Event[0]);
        connector.processGroup(new GroupOperation[]{TestData.groupOperation(5)});
        expected.addAll(List.of("events http", "groupOperations https"));

        assertEquals(expected, service.calls().stream().map(c -> c.operation() + " " + c.scheme()).toList());
    }

    @Test
    void observersHearTheReplies() throws Exception {
        List<Boolean> offline = new ArrayList<>();
        List<Integer> statuses = new ArrayList<>();
        List<Long> versions = new ArrayList<>();
        List<Banner[]> banners = new ArrayList<>();
        List<Movie[]> movies = new ArrayList<>();
        connector.addNetObserver(offline::add);
        connector.addRemoteStatusObserver(statuses::add);
        connector.addRefVersionObserver(versions::add);
        connector.addBannerObserver(banners::add);
        connector.addMovieObserver(movies::add);
        service.setStatus(5);
        service.setReferenceVersion(77);

        // Ping notifies the net observer with false while the link works, and passes on the status
        // and version. Banners are not sent on a ping.
        connector.ping();
        assertEquals(List.of(false), offline);
        assertEquals(List.of(5), statuses);
        assertEquals(List.of(77L), versions);
        assertTrue(banners.isEmpty());

        ReferencesStub refs = new ReferencesStub();
        refs.setBanners(new Banner[]{new Banner(), new Banner()});
        service.setReferences(refs);
        // Banner observers are called once per references reply that has banners, and get the
        // whole array of two.
        connector.getReferences();
        assertEquals(1, banners.size());
        assertEquals(2, banners.get(0).length);
        assertTrue(movies.isEmpty());
        // References without banners tell the banner observers nothing; movies go to their own.
        refs = new ReferencesStub();
        refs.setMovies(new Movie[]{new Movie()});
        service.setReferences(refs);
        connector.getReferences();
        assertEquals(1, banners.size());
        assertEquals(1, movies.size());
        assertEquals(1, movies.get(0).length);

        // With the server stopped, ping throws ConnectorException, and the latest net notification
        // is true.
        server.stop();
        assertThrows(ConnectorException.class, connector::ping);
        assertTrue(offline.get(offline.size() - 1));
    }

    /**
     * Writes to static References, which every connector reads at call time, so the values stay
     * for any later call that the test makes.
     */
    private void store(SrvReferences refs) {
        References.setServerAddresses(refs.getServerAddresses());
        References.setVersion(refs.getVersion());
        References.setPointOptions(refs.getPointOptions());
    }

    /**
     * Binds to port 0 so the system picks a free port, then closes the socket through
     * try-with-resources, so nothing listens on the returned port.
     */
    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }

    /**
     * Builds a menu with two keys, one with languages and one with only a name, and a two-level
     * service type tree whose items use ids 100 and 200.
     */
    private static MenuStub menu() {
        MenuKeyStub key = new MenuKeyStub();
        key.setIdMenuItem(100);
        key.setIdServiceType(1);
        key.setName("Pay");
        key.setLogo("pay.png");
        key.setFlags((short) 5);
        key.setLangs(Map.of("en", new MenuKeyLangStub("en", "Pay EN"), "ru", new MenuKeyLangStub("ru", "Платить")));
        MenuKeyStub plain = new MenuKeyStub();
        plain.setName("Plain");

        ServiceTypeStub child = new ServiceTypeStub();
        child.setId(2);
        child.setName("Mobile");
        child.setMenuItems(new MenuItemStub[]{item(200, RUB500)});
        ServiceTypeStub root = new ServiceTypeStub();
        root.setId(1);
        root.setName("Payments");
        root.setMenuItems(new MenuItemStub[]{item(100, RUB100)});
        root.setTypes(new ServiceTypeStub[]{child});

        MenuStub menu = new MenuStub();
        menu.setIface("touch");
        menu.setIclass("big");
        menu.setMenuDesign("dark");
        menu.setServiceRotationInterval((short) 15);
        menu.setMenuKeys(new MenuKeyStub[]{key, plain});
        menu.setTypes(new ServiceTypeStub[]{root});
        return menu;
    }

    /**
     * A menu item of an online service and commission id+1 that takes one unit of the given nominal.
     */
    private static MenuItemStub item(int id, Sum nominal) {
        // Values come from id: for id 100 the commission is 101 and the single unit has id 102,
        // count 1 and the given nominal. assertMenuItem expects the same numbers.
        MenuItemStub item = new MenuItemStub();
        item.setIdMenuItem(id);
        item.setService(TestData.service(ProcessingType.Online));
        item.setCommission(new Commission(id + 1));
        item.setSortOrder((short) 4);
        item.setFlags((short) 6);
        item.setUnits(new CashUnitStub[]{new CashUnitStub(nominal, id + 2, 1)});
        item.setServiceMaskFilename("mask" + id);
        item.setCashUnitProfile(new CashUnitProfileStub(unitProfile()));
        return item;
    }

    /**
     * The stub unit (nominal, id+2, 1) should come back as CashUnit(id+2, nominal, 1), with the
     * argument order swapped. Service id 7 is the value this test expects from TestData.service.
     */
    private static void assertMenuItem(int id, Sum nominal, MenuItem item) {
        assertEquals(id, item.getIdMenuItem());
        assertEquals(7, item.getService().getId());
        assertEquals(id + 1, item.getCommission().getId());
        assertEquals(4, item.getSortOrder());
        assertEquals(6, item.getFlags());
        assertArrayEquals(new CashUnit[]{new CashUnit(id + 2, nominal, 1)}, item.getUnits());
        assertEquals("mask" + id, item.getServiceMaskFilename());
        assertEquals("RUB notes", item.getCashUnitProfile().getName());
    }

    /**
     * Profile 8, "RUB notes", with one enabled group of unit 21 at RUB100. Both assertMenuItem and
     * assertPointOptions check these values.
     */
    private static CashUnitProfile unitProfile() {
        CashUnitGroup group = new CashUnitGroup();
        group.setCashUnit(new CashUnit(21, RUB100, 1));
        group.setEnable(true);
        CashUnitProfile profile = new CashUnitProfile();
        profile.setId((short) 8);
        profile.setName("RUB notes");
        profile.setCurrency("RUB");
        profile.setFlags((short) 2);
        profile.setCashUnitGroups(new CashUnitGroup[]{group});
        return profile;
    }

    /**
     * Point options with a distinct value in every field.
     */
    private static PointOptions pointOptions(TransportType transport) {
        // Numeric fields take the distinct values 101 to 116, so a field copied into the wrong
        // slot during conversion makes the comparison fail.
        PointOptions po = new PointOptions(101, 102, 103, true,
                new CashUnit[]{new CashUnit(1, RUB100, 1), new CashUnit(2, RUB500, 1)}, true, true, (short) 104, transport);
        po.setBalanceTimeout(105);
        po.setConnectTimeout(106);
        po.setDisconnectTimeout(107);
        po.setRebootTimeout(108);
        po.setUseNightMode(true);
        po.setLanguage("ru");
        po.setLanguages("ru,en");
        po.setCollectionStrategy(109);
        po.setCollectionStrategy2(110);
        po.setWorkWithBrokenFiscal(true);
        po.setCheckRender("check.xsl");
        po.setInkassRender("inkass.xsl");
        po.setUseFiscalDepartments(true);
        po.setGuiMenuTimeout(111);
        po.setGuiProcessTimeout(112);
        po.setMaxPackageSize(113);
        po.setShowCashback(true);
        po.setCheckTouchScreen(true);
        po.setPrintZreportWhileBufferIsFull(true);
        po.setPrintZreportWhileBufferIsNotSupported(true);
        po.setChangeCoinLimit((short) 114);
        po.setChangeRestLimit(115);
        po.setChangeRestPercent(116);
        po.setCashUnitProfile(unitProfile());
        po.setLockingActions(new DeviceLockingAction[]{new DeviceLockingAction()});
        return po;
    }

    private static void assertPointOptions(PointOptions expected, PointOptions got) {
        // Scalar getters are listed in order; a failure message gives the index into this list,
        // which points to the field that differs.
        List<Function<PointOptions, Object>> fields = List.of(PointOptions::getQueueSize, PointOptions::getQueueTimeout,
                PointOptions::getQueueScanTimeout, PointOptions::isPlaySound, PointOptions::isShowCommission,
                PointOptions::isShowOutcome, PointOptions::getPaperWarning, PointOptions::getTransportType,
                PointOptions::getBalanceTimeout, PointOptions::getConnectTimeout, PointOptions::getDisconnectTimeout,
                PointOptions::getRebootTimeout, PointOptions::isUseNightMode, PointOptions::getLanguage,
                PointOptions::getLanguages, PointOptions::getCollectionStrategy, PointOptions::getCollectionStrategy2,
                PointOptions::isWorkWithBrokenFiscal, PointOptions::getCheckRender, PointOptions::getInkassRender,
                PointOptions::isUseFiscalDepartments, PointOptions::getGuiMenuTimeout,
                PointOptions::getGuiProcessTimeout, PointOptions::getMaxPackageSize, PointOptions::isShowCashback,
                PointOptions::isCheckTouchScreen, PointOptions::isPrintZreportWhileBufferIsFull,
                PointOptions::isPrintZreportWhileBufferIsNotSupported, PointOptions::getChangeCoinLimit,
                PointOptions::getChangeRestLimit, PointOptions::getChangeRestPercent);
        for (int i = 0; i < fields.size(); i++) {
            assertEquals(fields.get(i).apply(expected), fields.get(i).apply(got), "point options field " + i);
        }
        // Units, the cash unit profile and locking actions are checked separately after the scalar
        // loop, against the fixed values from unitProfile and pointOptions.
        assertArrayEquals(expected.getUnits(), got.getUnits());
        CashUnitProfile profile = got.getCashUnitProfile();
        assertEquals(8, profile.getId());
        assertEquals("RUB notes", profile.getName());
        assertEquals("RUB", profile.getCurrency());
        assertEquals(2, profile.getFlags());
        assertEquals(new CashUnit(21, RUB100, 1), profile.getCashUnitGroups()[0].getCashUnit());
        assertTrue(profile.getCashUnitGroups()[0].isEnable());
        assertEquals(1, got.getLockingActions().length);
    }

    /**
     * One enabled direction with id 11 and every boolean flag set to true, so a single combined
     * assertTrue catches any flag that was lost.
     */
    private static ExchangeProfileStub exchangeProfile() {
        ExchangeDirectionStub direction = new ExchangeDirectionStub();
        direction.setId(11);
        direction.setEnable(true);
        ExchangeProfileStub profile = new ExchangeProfileStub();
        profile.setId(5);
        profile.setName("Exchange");
        profile.setLegalId((short) 3);
        profile.setShowGreeting(true);
        profile.setShowDenominationConfirm(true);
        profile.setAutoPayout(true);
        profile.setRequestRates(true);
        profile.setDirections(Set.of(direction));
        return profile;
    }

    /**
     * The selector map has one box key (3, 0, 1) mapped to a selection with default count 2 and a
     * single RUB100 unit.
     */
    private static DispenseProfileStub dispenseProfile() {
        CashUnitSelectionStub selection = new CashUnitSelectionStub();
        selection.setDefaultCount(2);
        selection.setDenominationSet(Set.of(new CashUnitStub(RUB100, 1, 1)));
        DispenseProfileStub profile = new DispenseProfileStub();
        profile.setDispAlgorithm("greedy");
        profile.setPayoutProfile(new PayoutProfile());
        profile.setDenominationSelector(Map.of(new BoxDescription((short) 3, (short) 0, (short) 1), selection));
        return profile;
    }

    /**
     * n shifts the numbers per rule: n=1 gives 11, 1000, 12, 13 and n=2 gives 12, 2000, 13, 14.
     * This keeps the two rules' fields distinct.
     */
    private static FraudControlRuleStub fraudRule(Short idService, int n) {
        FraudControlRuleStub rule = new FraudControlRuleStub();
        rule.setIdService(idService);
        rule.setRejectKol((short) (10 + n));
        rule.setMinNominalNote(1000 * n);
        rule.setTimeout((short) (11 + n));
        rule.setSendTimeout(12 + n);
        rule.setOptionalSuccess(true);
        rule.setHardwareDetection(true);
        rule.setHeuristicAnalysis(true);
        return rule;
    }
}
