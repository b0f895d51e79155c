/*
 * Online card contract: getCardCovers lists the card groups available for a Service, and
 * processCard handles an Operation with a CardCover filter and returns a CardOperation.
 */
package ru.torteza.srv.api.card;

import ru.torteza.operation.Operation;
import ru.torteza.reference.service.Service;
import ru.torteza.srv.connector.ConnectorException;

public interface CardsOnlineInterface {
    //Запрос доступных группа карт
    CardCover[] getCardCovers(Service service) throws ConnectorException;

    //Получение информации по картам
    CardOperation processCard(Operation operation,CardCover filter) throws ConnectorException;
}
