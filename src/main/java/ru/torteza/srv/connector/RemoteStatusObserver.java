package ru.torteza.srv.connector;

/**
 * Наблюдаьель за удаленным статусом
 */
public interface RemoteStatusObserver {

    /**
     * Касса заблокирована
     */
    int BLOCKED = 1;
    /**
     * Требуется обновление
     */
    int UPDATE_APP = 1 << 1;
    /**
     * Требуется обновление сети
     */
    int VPN = 1 << 2;
    /**
     * Может посылать операции на сервер
     */
    int CAN_SEND = 1 << 3;
    /**
     * Требуется обновление данных
     */
    int UPDATE_DATA = 1 << 5;

    /**
     * Обновить банеры
     */
    int UPDATE_BNR = 1 << 7;


    /**
     * remoteState is a bit mask of the constants above, so test each flag with &. Bits 1<<4 and
     * 1<<6 have no constant.
     */
    void update(int remoteState);


}
