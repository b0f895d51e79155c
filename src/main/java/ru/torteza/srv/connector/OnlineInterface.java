package ru.torteza.srv.connector;

import ru.torteza.input.model.advanced.actions.request.ServerConnector;
import ru.torteza.srv.api.card.CardsOnlineInterface;
import ru.torteza.srv.api.cbc.CashBackCardInterface;
import ru.torteza.srv.api.operation.OnlineProcessingInterface;
import ru.torteza.srv.api.oth.BonusModule;
import ru.torteza.srv.api.oth.ClientInfo;
import ru.torteza.srv.api.verify.VerifyInterface;

/**
 * Интерфейс для работы с удаленным сервером
 */
public interface OnlineInterface extends CardsOnlineInterface, CashBackCardInterface, OnlineProcessingInterface,
        VerifyInterface, PingInterface, ServiceMenuInterface, ServerConnector, ClientInfo, BonusModule {
}
