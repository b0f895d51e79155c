package ru.torteza.srv.api.network;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Reporting of network statistics; transport failures surface as ConnectorException.
 */
public interface NetworkStatisticsInterface {
    //Отправка сетевой статистики
    //Возвращает true если данные прошли проверку
    boolean sendNetworkStatistics(NetworkStatistics[] statistics) throws ConnectorException;

}
