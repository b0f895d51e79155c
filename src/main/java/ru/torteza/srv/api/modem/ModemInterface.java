package ru.torteza.srv.api.modem;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Reporting of the modem state; transport failures surface as ConnectorException.
 */
public interface ModemInterface {
    //Отправка состояния модема
    //Возвращает true если данные прошли проверку
    boolean sendModemState(ModemState state) throws ConnectorException;

}
