package ru.torteza.srv.api.command;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Results of executed commands are reported back in one batch.
 */
public interface CommandInterface {

    //Команды

    //Отправка информации по выполненным командам
    boolean commandConfirm(CommandResult[] commandResults) throws ConnectorException;

}
