package ru.torteza.srv.api.oth;

import java.util.Date;

import ru.torteza.srv.connector.ConnectorException;
import ru.torteza.srv.connector.ws.stub.BonusResult;

/**
 * useBonus reads the available count and resets it to zero, so a repeated call does not return the
 * same bonuses twice. Both methods throw ConnectorException for an unknown bonus.
 */
public interface BonusModule {
    /**
     * регистрация бонуса
     * @param bonusId Идентификатор бонуса
     * @param count количество
     * @param issued Дата выдачи бонуса
     * @return Бонус со счетом начисленным на нового пользователя
     * @throws ConnectorException при ошибке или если нет такого бонуса
     */
    public BonusResult registerBonus(String bonusId, int count, int days, java.util.Date issued)
        throws ConnectorException;

    /**
     * Получить  доступное количество бонусов на счете и обнулить его.
     * @param bonusId Идентификатор бонуса
     * @return Количество
     * @throws ConnectorException при ошибке или если нет такого бонуса
     */
    public int useBonus(String bonusId) throws ConnectorException;
}
