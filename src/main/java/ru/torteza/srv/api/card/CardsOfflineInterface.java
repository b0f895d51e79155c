package ru.torteza.srv.api.card;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Offline sales are reported as one array per call.
 */
public interface CardsOfflineInterface {
    //Передача информации по прошедшим оффлайн транзакциям

   //false если хоть одна запись не успешна
   boolean registerSales(SaleConfirm[] sales) throws ConnectorException;

}
