package ru.torteza.srv.connector;

import ru.torteza.operation.Operation;
import ru.torteza.srv.api.oth.FindOperationResult;
import ru.torteza.srv.api.oth.MoneyCollection;

/**
 * Queries for the service menu. Every method declares ConnectorException as its failure path.
 */
public interface ServiceMenuInterface {

    /***
     * Получить баланс
     * @param idPerson идентификатор
     * @return сумма в копейках
     * @throws ConnectorException ошибка соединения
     */
    long getBalance(short idPerson) throws ConnectorException;

    /***
     * Получить информацию о последней и следющей коллекции
     * @throws ConnectorException ошибка соединения
     */
    MoneyCollection[] getCollections() throws ConnectorException;

    /*** Найти операцию
     * @param service услуга
     * @param opId номер операции
     * @param cont контрольное число
     * @param pan пан карты
     * @param amount сумма в копейках
     * @return результат поиска
     * @throws ConnectorException ошибка
     */
    FindOperationResult findOperation(Short service, Integer opId, String cont, String pan, int amount) throws ConnectorException;

    /***
     * Получить полную копию чека
     * @param idSrvOperation код операции
     * @param cid код чека
     * @return оперция с заполенным чеком
     * @throws ConnectorException ошибка
     */
    Operation checkCopy(long idSrvOperation, String cid) throws ConnectorException;
}
