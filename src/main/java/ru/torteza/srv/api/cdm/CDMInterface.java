package ru.torteza.srv.api.cdm;

import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ws.stub.BoxAmount;
import ru.torteza.srv.connector.ws.stub.BoxInfo;
import ru.torteza.srv.connector.ws.stub.BoxStatus;
import ru.torteza.srv.connector.ws.stub.CashTransfer;

/**
 * Dispenser reporting; each call sends one array of connector stub types.
 */
public interface CDMInterface {
    //Команды

    //Передача информации по веса и размерам
    boolean sendBoxInfos(BoxInfo[] boxesInfo) throws ConnectorException;

    //Передача информации по остаткам в коробках каждой номинала
    boolean sendBoxAmounts(BoxAmount[] boxesAmount) throws ConnectorException;

    //Передача информации по состоянию коробок, лотков, диспенсера
    boolean sendBoxStatuses(BoxStatus[] boxesStatus) throws ConnectorException;

    //Отправка данных по операциям выдача/пополнение
    boolean sendTransfers(CashTransfer[] cashTransfers) throws ConnectorException;


}
