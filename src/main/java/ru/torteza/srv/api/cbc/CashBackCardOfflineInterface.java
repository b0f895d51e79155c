package ru.torteza.srv.api.cbc;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Each CbcStatus reports one card; the three cases below differ only by activated and whether sum
 * is null.
 */
public interface CashBackCardOfflineInterface {
    //Передача статуса добавления всех CashBack карт в локальной базе.

    // если активировалась
    //  1 статус = true, Sum!=null - активирована
    // если есть обработка, но не активирована
    //  2 статус = false, null!=Sum - непонятно
    // если не было обработки
    //  3 статус = false, Sum==null - не пробинговали
    boolean sendActivateStatus(CbcStatus[] statuses) throws ConnectorException;

}
