/*
 * Checks that WSHelper turns web-service stub objects into the domain reference types. Scalar
 * fields are copied value by value. Nested references such as the exchange directions, payout
 * profile and denomination selector are expected to come through as the very same instances. Cash
 * unit groups are rebuilt element by element, in order, and a null array stays null. The list
 * builders creatFCRS and creatGA give one result per input in input order, and every converter
 * maps a null input to null.
 */
package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.Test;

import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.cash.unit.CashUnitGroup;
import ru.torteza.cash.unit.CashUnitProfile;
import ru.torteza.reference.exchange.ExchangeProfile;
import ru.torteza.reference.fraud.FraudControlRule;
import ru.torteza.reference.geo.GeographicArea;
import ru.torteza.reference.hdw.BoxDescription;
import ru.torteza.reference.hdw.DispenseProfile;
import ru.torteza.reference.hdw.PayoutProfile;
import ru.torteza.srv.connector.ws.stub.CashUnitGroupStub;
import ru.torteza.srv.connector.ws.stub.CashUnitProfileStub;
import ru.torteza.srv.connector.ws.stub.CashUnitSelectionStub;
import ru.torteza.srv.connector.ws.stub.CashUnitStub;
import ru.torteza.srv.connector.ws.stub.DispenseProfileStub;
import ru.torteza.srv.connector.ws.stub.FraudControlRuleStub;
import ru.torteza.srv.connector.ws.stub.GeographicAreaStub;
import ru.torteza.srv.connector.ws.stub.exchange.ExchangeDirectionStub;
import ru.torteza.srv.connector.ws.stub.exchange.ExchangeProfileStub;

class WSHelperTest {

    @Test
    void exchangeProfileIsCopied() {
        // A one-element set is enough, because the test only checks that the converted profile
        // holds this exact set object.
        Set<ExchangeDirectionStub> directions = Set.of(new ExchangeDirectionStub());
        ExchangeProfileStub stub = new ExchangeProfileStub();
        stub.setId(5);
        stub.setName("USD/RUB");
        stub.setLegalId((short) 6);
        stub.setShowGreeting(true);
        stub.setShowDenominationConfirm(false);
        stub.setAutoPayout(true);
        stub.setRequestRates(false);
        stub.setDirections(directions);

        ExchangeProfile p = WSHelper.convert(stub);

        assertEquals(5, p.getId());
        assertEquals("USD/RUB", p.getName());
        assertEquals((short) 6, p.getLegalId());
        assertTrue(p.isShowGreeting());
        assertFalse(p.isShowDenominationConfirm());
        assertTrue(p.isAutoPayout());
        assertFalse(p.isRequestRates());
        // assertSame compares references, so the converter must hand the set over rather than
        // build a new collection.
        assertSame(directions, p.getDirections());
    }

    @Test
    void dispenseProfileIsCopied() {
        // Neither object is filled in, because only identity is checked below and contents do not
        // matter.
        PayoutProfile payout = new PayoutProfile();
        Map<BoxDescription, CashUnitSelectionStub> selector = new HashMap<>();
        DispenseProfileStub stub = new DispenseProfileStub();
        stub.setDispAlgorithm("greedy");
        stub.setPayoutProfile(payout);
        stub.setDenominationSelector(selector);

        DispenseProfile p = WSHelper.convert(stub);

        assertEquals("greedy", p.getDispAlgorithm());
        assertSame(payout, p.getPayoutProfile());
        assertSame(selector, p.getDenominationSelector());
    }

    @Test
    void cashUnitProfileIsCopiedWithItsGroups() {
        Date start = new Date(1000);
        Date end = new Date(2000);
        CashUnitGroupStub withUnit = new CashUnitGroupStub();
        // The stub takes the sum before the two numbers, while the expected CashUnit below takes
        // 21 first and the sum second. The converter must therefore reorder the arguments for the
        // units to compare equal.
        withUnit.setCashUnit(new CashUnitStub(new Sum(10000, "RUB"), 21, 1));
        withUnit.setEnable(true);
        withUnit.setSecure(false);
        withUnit.setStartTime(start);
        withUnit.setEndTime(end);
        // This group sets only secure, so its cash unit, enable flag and times stay at the stub
        // defaults.
        CashUnitGroupStub withoutUnit = new CashUnitGroupStub();
        withoutUnit.setSecure(true);
        CashUnitProfileStub stub = new CashUnitProfileStub();
        stub.setId((short) 3);
        stub.setName("notes");
        stub.setCurrency("RUB");
        stub.setFlags((short) 4);
        // Array order must be kept: index 0 is expected to be the group with a unit and index 1
        // the one without.
        stub.setCashUnitGroups(new CashUnitGroupStub[]{withUnit, withoutUnit});

        CashUnitProfile p = WSHelper.convert(stub);

        assertEquals(3, p.getId());
        assertEquals("notes", p.getName());
        assertEquals("RUB", p.getCurrency());
        assertEquals(4, p.getFlags());
        CashUnitGroup[] groups = p.getCashUnitGroups();
        assertEquals(2, groups.length);
        // This relies on CashUnit equality, so the converted unit must equal one built directly
        // from the same values.
        assertEquals(new CashUnit(21, new Sum(10000, "RUB"), 1), groups[0].getCashUnit());
        assertTrue(groups[0].isEnable());
        assertFalse(groups[0].isSecure());
        assertEquals(start, groups[0].getStartTime());
        assertEquals(end, groups[0].getEndTime());
        // A group without a cash unit must convert without error and yield a null unit. Enable
        // stays false because it was never set.
        assertNull(groups[1].getCashUnit());
        assertFalse(groups[1].isEnable());
        assertTrue(groups[1].isSecure());
    }

    @Test
    void cashUnitProfileWithoutGroupsKeepsNoGroups() {
        CashUnitProfileStub stub = new CashUnitProfileStub();
        stub.setName("empty");

        // No groups were set, so the converter must leave the array null rather than create an
        // empty one.
        assertNull(WSHelper.convert(stub).getCashUnitGroups());
    }

    @Test
    void fraudRulesAreCopiedInOrder() {
        FraudControlRuleStub first = rule((short) 11, true, false, false);
        FraudControlRuleStub second = rule((short) 12, false, true, false);
        // The service id is a boxed Short, so null is allowed here and must reach the rule as
        // null, not as a default value.
        second.setIdService(null);

        // The input order first, second must match the output order, since the checks below
        // address rules by index.
        List<FraudControlRule> rules = WSHelper.creatFCRS(List.of(first, second));

        assertEquals(2, rules.size());
        FraudControlRule r = rules.get(0);
        // The shared values set by the rule helper are checked on the first rule only; the second
        // rule is checked just for the fields that differ.
        assertEquals((short) 11, r.getIdService());
        assertEquals(2, r.getRejectKol());
        assertEquals(500, r.getMinNominalNote());
        assertEquals(30, r.getTimeout());
        assertEquals(60, r.getSendTimeout());
        assertTrue(r.isOptionalSuccess());
        assertFalse(r.isHardwareDetection());
        assertFalse(r.isHeuristicAnalysis());
        assertNull(rules.get(1).getIdService());
        assertFalse(rules.get(1).isOptionalSuccess());
        assertTrue(rules.get(1).isHardwareDetection());
        assertFalse(rules.get(1).isHeuristicAnalysis());
    }

    /**
     * Builds a rule stub with fixed values (2, 500, 30, 60), taking only the service id and the
     * three detection flags as arguments.
     */
    private static FraudControlRuleStub rule(short service, boolean optional, boolean hardware, boolean heuristic) {
        FraudControlRuleStub s = new FraudControlRuleStub();
        s.setIdService(service);
        s.setRejectKol((short) 2);
        s.setMinNominalNote(500);
        s.setTimeout((short) 30);
        s.setSendTimeout(60);
        s.setOptionalSuccess(optional);
        s.setHardwareDetection(hardware);
        s.setHeuristicAnalysis(heuristic);
        return s;
    }

    @Test
    void oneGeographicAreaPerStub() {
        // Two default stubs are enough: the test checks the count, that no result is null, and
        // that each stub gets its own object.
        List<GeographicArea> areas = WSHelper.creatGA(List.of(new GeographicAreaStub(), new GeographicAreaStub()));

        assertEquals(2, areas.size());
        assertNotNull(areas.get(0));
        assertNotNull(areas.get(1));
        assertNotSame(areas.get(0), areas.get(1));
    }

    @Test
    void nullGivesNull() {
        // Each cast selects the convert overload for one stub type; a bare null argument would be
        // ambiguous between the overloads.
        assertNull(WSHelper.convert((ExchangeProfileStub) null));
        assertNull(WSHelper.convert((DispenseProfileStub) null));
        assertNull(WSHelper.convert((CashUnitProfileStub) null));
        assertNull(WSHelper.creatFCRS(null));
        assertNull(WSHelper.creatGA(null));
    }
}
