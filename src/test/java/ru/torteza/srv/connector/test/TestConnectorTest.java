/*
 * Checks the canned answers of TestConnector, which needs no server. Observers registered before
 * each test record every network-state and reference-version notification. Each test then compares
 * the recorded sequence with the calls it made.
 */
package ru.torteza.srv.connector.test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import ru.torteza.cash.Sum;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.Service;
import ru.torteza.srv.TestData;
import ru.torteza.srv.api.cbc.ActivationResult;
import ru.torteza.srv.api.cbc.ActivationResultType;
import ru.torteza.srv.api.event.Event;
import ru.torteza.srv.api.status.DeviceStatus;
import ru.torteza.srv.api.verify.VerifyResultType;
import ru.torteza.srv.connector.ConnectorException;

class TestConnectorTest {

    private final TestConnector connector = new TestConnector();
    /**
     * New lists per test, so the recorded notifications belong to one test only.
     */
    private final List<Boolean> netStates = new ArrayList<>();
    private final List<Long> versions = new ArrayList<>();

    @BeforeEach
    void observe() {
        connector.addNetObserver(netStates::add);
        connector.addRefVersionObserver(versions::add);
    }

    @Test
    void verifyAnswersByTheId1Field() throws Exception {
        Service service = TestData.service(ProcessingType.Online);
        // The answer depends on the id1 form field: 10 gives Ok, a missing field gives NotFound,
        // 99 gives null and 13 gives an exception.
        assertEquals(VerifyResultType.Ok, connector.verify(service, Collections.singletonMap("id1", "10")).getResultType());
        assertEquals(VerifyResultType.NotFound, connector.verify(service, Collections.emptyMap()).getResultType());
        assertNull(connector.verify(service, Collections.singletonMap("id1", "99")));
        assertThrows(ConnectorException.class, () -> connector.verify(service, Collections.singletonMap("id1", "13")));
        // There is one network-state value per call: false for the two answered calls, true for
        // the null answer and for the failed one.
        assertEquals(List.of(false, false, true, true), netStates);
    }

    @Test
    void cashBackActivationAnswersByPin() throws Exception {
        Sum sum = new Sum(100, "USD");
        ActivationResult ok = connector.acivateCashBackCard("555655545555", sum, sum, 1);
        assertEquals(ActivationResultType.Ok, ok.getError());
        assertEquals("USD", ok.getRest().getCurrency());
        // The rest keeps the request's currency; only its range of 1 to 100000 is checked, not an
        // exact amount.
        assertTrue(ok.getRest().getAmount() >= 1 && ok.getRest().getAmount() <= 100000);
        assertEquals(ActivationResultType.ErrLocked, connector.acivateCashBackCard("166364154150", sum, sum, 1).getError());
        // This pin gives null, and the three calls report false, true, true in that order.
        assertNull(connector.acivateCashBackCard("000000000000", sum, sum, 1));
        assertEquals(List.of(false, true, true), netStates);
    }

    @Test
    void referencesAreEmptyAndNew() throws Exception {
        assertNotNull(connector.getReferences());
        // Each call builds a new References object, and it has no menu.
        assertNotSame(connector.getReferences(), connector.getReferences());
        assertNull(connector.getReferences().getMenu());
    }

    @Test
    void eventsAndStatusesReportVersion500AndTheNetUp() throws Exception {
        assertTrue(connector.sendEvents(new Event[]{new Event()}));
        assertTrue(connector.sendStatuses(new DeviceStatus[]{new DeviceStatus((short) 2, 0)}));
        // Each send reports reference version 500 and network state false once.
        assertEquals(List.of(500L, 500L), versions);
        assertEquals(List.of(false, false), netStates);
    }
}
