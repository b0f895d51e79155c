package ru.torteza.srv.connector;

import ru.torteza.srv.api.adv.AdvInterface;
import ru.torteza.srv.api.card.CardsOfflineInterface;
import ru.torteza.srv.api.cbc.CashBackCardOfflineInterface;
import ru.torteza.srv.api.cdm.CDMInterface;
import ru.torteza.srv.api.command.CommandInterface;
import ru.torteza.srv.api.event.EventInterface;
import ru.torteza.srv.api.iface.NetworkDeviceInterface;
import ru.torteza.srv.api.modem.ModemInterface;
import ru.torteza.srv.api.network.NetworkStatisticsInterface;
import ru.torteza.srv.api.operation.OfflineProcessingInterface;
import ru.torteza.srv.api.oth.DiskSpace;
import ru.torteza.srv.api.oth.Jamm;
import ru.torteza.srv.api.oth.ServiceDemand;
import ru.torteza.srv.api.refs.ReferencesInterface;
import ru.torteza.srv.api.request.RequestInterface;
import ru.torteza.srv.api.security.SecurityInterface;
import ru.torteza.srv.api.status.DeviceStatusInterface;
import ru.torteza.srv.cash.CashInterface;

/**
 * Интерфейс работы с коннектором в "оффлайне"
 */
public interface OfflineInterface extends OfflineProcessingInterface,
        CardsOfflineInterface,
        CashBackCardOfflineInterface,
        DeviceStatusInterface,
        ReferencesInterface,
        EventInterface,
        CashInterface,
        ModemInterface,
        NetworkDeviceInterface,
        NetworkStatisticsInterface,
        CommandInterface,
        AdvInterface,
        ServiceDemand,
        DiskSpace,
        Jamm,
        RequestInterface,
        CDMInterface,
        SecurityInterface {
}
