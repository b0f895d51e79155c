package ru.torteza.srv.api.event;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Reporting of terminal events; transport failures surface as ConnectorException.
 */
public interface EventInterface {
    //Отправка событий
    //Возвращает true если данные прошли проверку
    boolean sendEvents(Event[] events) throws ConnectorException;

}
