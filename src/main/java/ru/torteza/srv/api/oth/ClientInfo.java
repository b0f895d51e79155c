package ru.torteza.srv.api.oth;

import java.util.Date;

import ru.torteza.srv.connector.ConnectorException;

/**
 * Only payments made before date are counted, so passing the date of the payment being priced
 * keeps that payment out of its own discount.
 */
public interface ClientInfo {
    /**
    Используется для вычисления скидок и бонусов на основе прошлых
    платежей. Возвращает количество платежей по услуге serviceId клиентом
    accountId, производимых системе systemId в оплачиваемый
    диапазон месяцев year и month, производимых ранее date.
    @param accountId Лицевой счет клиента.
    @param serviceId Код услуги.
    @param systemId Код системы.
    @param year Оплачиваемый год.
    @param month Оплачиваемый месяц.
    @param date Дата ранее которой нужно считать платежи.
    @return Количество платежей.
    */
    public int getPaymentsAmount(String accountId, int serviceId, Short systemId,
        int year, int month, java.util.Date date)
        throws ConnectorException;
}
