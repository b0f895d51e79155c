package ru.torteza.srv;

import java.io.InputStream;
import java.security.KeyStore;
import java.util.Date;

import ru.torteza.cash.BoxId;
import ru.torteza.cash.Keeper;
import ru.torteza.cash.Sum;
import ru.torteza.cash.unit.CashUnit;
import ru.torteza.operation.GroupOperation;
import ru.torteza.operation.Operation;
import ru.torteza.reference.service.ProcessingType;
import ru.torteza.reference.service.Service;
import ru.torteza.service.comission.SumResult;
import ru.torteza.srv.api.oth.MoneyCollection;

/**
 * Builds the data the tests put through the library.
 */
public final class TestData {

    private TestData() {
    }

    public static Service service(ProcessingType type) {
        return new Service((short) 7, type, "RUB");
    }

    /**
     * An operation of a service with the given processing type, paying out the given sum.
     */
    public static Operation operation(int id, ProcessingType type, long out) {
        return fill(new Operation(), id, type, out);
    }

    public static GroupOperation groupOperation(int id) {
        return fill(new GroupOperation(), id, ProcessingType.Online, 100);
    }

    private static <T extends Operation> T fill(T op, int id, ProcessingType type, long out) {
        op.setIdOperation(id);
        op.setCheckNumber(id * 10);
        op.setService(service(type));
        op.setSumResult(new SumResult(new Sum(out, "RUB")));
        op.setDate(new Date());
        return op;
    }

    /**
     * A collection of two 100 notes and one 500 note from box 1 of device class 2.
     */
    public static MoneyCollection moneyCollection(int id) {
        Keeper keeper = new Keeper();
        BoxId box = new BoxId((short) 2, (short) 0, (short) 1);
        keeper.addCash(box, new CashUnit(1, new Sum(100, "RUB"), 0), 2);
        keeper.addCash(box, new CashUnit(2, new Sum(500, "RUB"), 0), 1);
        return new MoneyCollection(id, new Date(0), new Date(), keeper, box, null, MoneyCollection.TYPE_COLLECTION);
    }

    /**
     * A keystore from the test resources holding a DSA key and certificate under the alias and
     * password that QueueUtils names.
     */
    public static KeyStore keyStore(String name) throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = TestData.class.getResourceAsStream("/" + name)) {
            ks.load(in, null);
        }
        return ks;
    }
}
