/*
 * Checks two wire classes: that one TimeAdapter shared by several threads still formats each
 * thread's own date, and the exact text PayoutProfileStub prints when it has no counts.
 */
package ru.torteza.srv.connector.ws;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

import ru.torteza.srv.connector.ws.stub.PayoutProfileStub;
import ru.torteza.srv.connector.ws.util.TimeAdapter;

/**
 * Wire classes that the SOAP binding marshals and the log prints.
 */
class WireClassesTest {

    @Test
    void timeAdapterKeepsEachThreadsTime() throws Exception {
        TimeAdapter adapter = new TimeAdapter();
        // A synchronized list is needed because all four threads may append failures at the same
        // time.
        List<String> wrong = Collections.synchronizedList(new ArrayList<>());
        List<Thread> threads = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            // Each thread gets a distinct time; for example, i = 2 gives "12:02:32". It is parsed
            // with the same HH:mm:ss pattern the adapter's output is compared against.
            String time = "1" + i + ":0" + i + ":3" + i;
            Date date = new SimpleDateFormat("HH:mm:ss").parse(time);
            // Each thread marshals 20000 times with the one shared adapter. Any result other than
            // its own time, and any exception, is recorded, so formatter state leaking between
            // threads shows up as a failure.
            threads.add(new Thread(() -> {
                for (int n = 0; n < 20000; n++) {
                    try {
                        String got = adapter.marshal(date);
                        if (!time.equals(got)) {
                            wrong.add(got);
                        }
                    } catch (Exception e) {
                        wrong.add(e.toString());
                    }
                }
            }));
        }
        // Every thread is started before any join, so the calls really overlap.
        threads.forEach(Thread::start);
        for (Thread t : threads) {
            t.join();
        }
        assertEquals(0, wrong.size());
    }

    @Test
    void payoutProfileWithoutCountsPrints() {
        // The expected output is the exact string the stub prints when counts is null.
        assertEquals("PayoutProfileStub{, counts=null}", new PayoutProfileStub().toString());
    }
}
