/*
 * Contract for sending batches of money collections, statistics and device info, each passed as an
 * array; every call returns a boolean and may throw ConnectorException.
 */
package ru.torteza.srv.cash;

import ru.torteza.srv.api.oth.MoneyCollection;
import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ws.stub.DeviceInfoStub;

public interface CashInterface {

    boolean sendMoneyCollection(MoneyCollection[] cis) throws ConnectorException;
    boolean sendStatistics(Statistics[] statistics) throws ConnectorException;
    boolean sendDeviceInfo(DeviceInfoStub[] deviceInfo) throws ConnectorException;
}
