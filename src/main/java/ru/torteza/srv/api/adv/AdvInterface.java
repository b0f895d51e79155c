package ru.torteza.srv.api.adv;

import ru.torteza.reference.adv.AdvStatistic;
import ru.torteza.srv.connector.ConnectorException;

/**
 * Server-side reporting of ad statistics; transport failures surface as ConnectorException.
 */
public interface AdvInterface {
    //Отправка статистики
    //Возвращает true если данные прошли проверку
    boolean sendAdvStatistics(AdvStatistic[] advStatistics) throws ConnectorException;

}
