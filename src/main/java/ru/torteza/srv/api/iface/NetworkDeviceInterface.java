package ru.torteza.srv.api.iface;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Reporting of the terminal's network interfaces; transport failures surface as
 * ConnectorException.
 */
public interface NetworkDeviceInterface {
    //Отправка информации о сетевых устройствах
    //Возвращает true если данные прошли проверку
    boolean sendNetworkDevices(NetworkDevice[] devices) throws ConnectorException;

}
