package ru.torteza.srv.api.cbc;

import ru.torteza.cash.Sum;
import ru.torteza.srv.connector.ConnectorException;

/**
 * The result carries a status, an operation id and the rest sum.
 */
public interface CashBackCardInterface {
    //Активация CashBack карты

    // если не удастся активировать сразу (сеть, ...), то надо сохранить данные для последующей попытки в оффлайне
    ActivationResult acivateCashBackCard(String pin, Sum sale, Sum limit, int cashboxOperation) throws ConnectorException;

}
