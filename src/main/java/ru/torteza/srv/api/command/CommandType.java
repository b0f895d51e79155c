package ru.torteza.srv.api.command;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;

/**
 * Constants carry no numeric code and XML uses only the names, so their order can change without
 * affecting the wire format.
 */
@XmlEnum
public enum CommandType {


    @XmlEnumValue("Reboot")
    Reboot,
    //Отсылает логи на головной сервер
    @XmlEnumValue("SendLog")
    SendLog,

    @XmlEnumValue("SendAllLog")
    SendAllLog,

    //выполнить отсылку всех файлов лога с сервера
    @XmlEnumValue("JavaLog")
    JavaLog,

    @XmlEnumValue("ExecuteCmd")
    ExecuteCmd,
    //Переключает текущую базу в WAL режим и запускает проверку и reindex
    @XmlEnumValue("CheckDisk")
    CheckDisk,
    //перезакачать все джарки
    @XmlEnumValue("ClearUpdate")
    ClearUpdate,
    //Отсылает лог основной информации на головной сервер
    @XmlEnumValue("SendHardwareInfo")
    SendHardwareInfo,
    //Отключить питание
    @XmlEnumValue("PowerOff")
    PowerOff,
    @XmlEnumValue("SendSms")
    SendSms,
    //Передать скриншот с экрана
    @XmlEnumValue("SendScreenShot")
    SendScreenShot,

    @XmlEnumValue("SendScreenShots")
    SendScreenShots,
    //no op
    @XmlEnumValue("Processes")
    Processes,

    @XmlEnumValue("UpdateJava")
    UpdateJava,

    @XmlEnumValue("UpdateFirmware")
    UpdateFirmware,

    @XmlEnumValue("ExecuteUSSD")
    ExecuteUSSD,

    @XmlEnumValue("SendNetStat")
    SendNetStat,

    @XmlEnumValue("SendScreenShotService")
    SendScreenShotService;

}
