package ru.torteza.srv.api.oth;

import java.util.Arrays;
import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, JAXB reads and writes the fields directly and bypasses the getters and
 * setters. Logic added to a setter will not run during unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SystemInfo")
public class SystemInfo {
    /**
     * The documented codes are 0 windows, 1 linux, 2 macOs and -1 unknown. A fresh instance holds
     * 0, so an unset type reads as windows; set -1 explicitly when the OS is not recognized.
     */
    @XmlAttribute(name = "osType")
    private short osType;
    @XmlAttribute(name = "osName")
    private String osName;
    @XmlAttribute(name = "osVersion")
    private String osVersion;
    @XmlAttribute(name = "appVersion")
    private String appVersion;
    @XmlAttribute(name = "skinVersion")
    private String skinVersion;
    @XmlAttribute(name = "javaVersion")
    private String javaVersion;
    /**
     * A primitive boolean is always written, so false cannot be told apart from never set.
     */
    @XmlAttribute(name = "javaHasUpdate")
    private boolean javaHasUpdate;
    @XmlAttribute(name = "javaPatchName")
    private String javaPatchName;
    @XmlAttribute(name = "fxVersion")
    private String fxVersion;
    @XmlAttribute(name = "kernelVersion")
    private String kernelVersion;
    @XmlAttribute(name = "cpuCount")
    private int cpuCount;
    @XmlAttribute(name = "cpuName")
    private String cpuName;
    /**
     * Stored as a short, so the value in MHz must not exceed 32767; 3400 MHz, for example, fits.
     */
    @XmlAttribute(name = "cpuFreq")
    private short cpuFreq;
    @XmlAttribute(name = "mbVendor")
    private String mbVendor;
    @XmlAttribute(name = "mbModel")
    private String mbModel;
    @XmlAttribute(name = "mbSerial")
    private String mbSerial;
    @XmlAttribute(name = "memSize")
    private int memSize;
    /**
     * -1 marks memory information as unavailable. Treat it as a flag, not a size, before summing
     * or comparing.
     */
    @XmlAttribute(name = "appMem")
    private int appMem;
    @XmlAttribute(name = "swapSize")
    private int swapSize;
    @XmlAttribute(name = "hddName")
    private String hddName;
    @XmlAttribute(name = "hddSize")
    private int hddSize;
    @XmlAttribute(name = "hddSerial")
    private String hddSerial;
    /**
     * Holds the count at the moment of collection, so it can differ between reports.
     */
    @XmlAttribute(name = "displaysCount")
    private int displaysCount;
    /**
     * display1 and display2 are null when the information is unavailable. A null string attribute
     * is left out of the XML rather than written empty.
     */
    @XmlAttribute(name = "display1")
    private String display1;
    @XmlAttribute(name = "display2")
    private String display2;
    @XmlAttribute(name = "videoCard")
    private String videoCard;
    @XmlAttribute(name = "homePath")
    private String homePath;
    /**
     * Unlike the other numeric fields, this is a boxed Short: null means unknown and the attribute
     * is omitted from the XML. Unboxing a null result into a short throws NullPointerException.
     */
    @XmlAttribute(name = "memFreq")
    private Short memFreq;
    /**
     * A long, so an unsigned 32-bit checksum such as a CRC32 value fits without turning negative.
     */
    @XmlAttribute(name = "cnfCrc")
    private long cnfCrc;
    /**
     * Written as an xs:dateTime attribute named cnfMod. It is the only attribute whose XML name
     * differs from its field name.
     */
    @XmlAttribute(name = "cnfMod")
    private java.util.Date cnfModificationDate;
    /**
     * The only child element: each FileInfo becomes a repeated files element, and a null array
     * writes none.
     */
    @XmlElement(name = "files")
    private FileInfo[] files;

    /**
     * Получает информацию об установленной версии приложения.
     */
    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Устанавливает информацию об установленной версии приложения.
     */
    public void setAppVersion(String value) {
        appVersion = value;
    }

    /**
     * Получает количество процессоров в системе.
     */
    public int getCpuCount() {
        return cpuCount;
    }

    /**
     * Устанавливает количество процессоров в системе.
     */
    public void setCpuCount(int value) {
        cpuCount = value;
    }

    /**
     * Получает наименование модели процессора в системе.
     */
    public String getCpuName() {
        return cpuName;
    }

    /**
     * Устанавливает наименование модели процессора в системе.
     */
    public void setCpuName(String value) {
        cpuName = value;
    }

    /**
     * Получает информацию о первом мониторе или null, если информация недоступна.
     */
    public String getDisplay1() {
        return display1;
    }

    /**
     * Устанавливает информацию о первом мониторе или null, если информация недоступна.
     */
    public void setDisplay1(String value) {
        display1 = value;
    }

    /**
     * Получает информацию о втором мониторе или null, если информация недоступна.
     */
    public String getDisplay2() {
        return display2;
    }

    /**
     * Устанавливает информацию о втором мониторе или null, если информация недоступна.
     */
    public void setDisplay2(String value) {
        display2 = value;
    }

    /**
     * Получает количество мониторов в системе (в настоящий момент моментальное значение).
     */
    public int getDisplaysCount() {
        return displaysCount;
    }

    /**
     * Устанавливает количество мониторов в системе (в настоящий момент моментальное значение).
     */
    public void setDisplaysCount(int value) {
        displaysCount = value;
    }

    /**
     * Получает наименование жесткого диска, на котором установлен инженер или null если 
     * информация недоступна.
     */
    public String getHddName() {
        return hddName;
    }

    /**
     * Устанавливает наименование жесткого диска, на котором установлен инженер или null если 
     * информация недоступна.
     */
    public void setHddName(String value) {
        hddName = value;
    }

    /**
     * Получает серийный номер жесткого диска, на котором установлен инженер или null если 
     * информация недоступна.
     */
    public String getHddSerial() {
        return hddSerial;
    }

    /**
     * Устанавливает серийный номер жесткого диска, на котором установлен инженер или null если 
     * информация недоступна.
     */
    public void setHddSerial(String value) {
        hddSerial = value;
    }

    /**
     * Получает размер жесткого диска, на котором установлен инженер.
     */
    public int getHddSize() {
        return hddSize;
    }

    /**
     * Устанавливает размер жесткого диска, на котором установлен инженер.
     */
    public void setHddSize(int value) {
        hddSize = value;
    }

    /**
     * Получает версию установленной виртуальной java.
     */
    public String getJavaVersion() {
        return javaVersion;
    }

    /**
     * Устанавливает версию установленной виртуальной java.
     */
    public void setJavaVersion(String value) {
        javaVersion = value;
    }

    /**
     * Получает версию ядра операционной системы или null если 
     * информация недоступна.
     */
    public String getKernelVersion() {
        return kernelVersion;
    }

    /**
     * Устанавливает версию ядра операционной системы или null если 
     * информация недоступна.
     */
    public void setKernelVersion(String value) {
        kernelVersion = value;
    }

    /**
     * Получает объем доступной оперативной памяти в операционной системе.
     */
    public int getMemSize() {
        return memSize;
    }

    /**
     * Устанавливает объем доступной оперативной памяти в операционной системе.
     */
    public void setMemSize(int value) {
        memSize = value;
    }

    /**
     * Получает наименование установленной операционной системы.
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Устанавливает наименование установленной операционной системы.
     */
    public void setOsName(String value) {
        osName = value;
    }

    /**
     * Получает тип операционной системы: 
     * 0 – windows; 1 – linux; 2 – macOs; -1 – unknown.
     */
    public short getOsType() {
        return osType;
    }

    /**
     * Устанавливает тип операционной системы: 
     * 0 – windows; 1 – linux; 2 – macOs; -1 – unknown.
     */
    public void setOsType(short value) {
        // There is no range check, so any short is stored, including values outside the four
        // documented codes.
        osType = value;
    }

    /**
     * Получает версию установленной операционной системы.
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Устанавливает версию установленной операционной системы.
     */
    public void setOsVersion(String value) {
        osVersion = value;
    }

    /**
     * Получает объем доступного контейнера подкачки файла в операционной системе.
     */
    public int getSwapSize() {
        return swapSize;
    }

    /**
     * Устанавливает объем доступного контейнера подкачки файла в операционной системе.
     */
    public void setSwapSize(int value) {
        swapSize = value;
    }

    /**
     * Получает доступный объем оперативной памяти в системе или –1, если информация недоступна.
     */
    public int getAppMem() {
        return appMem;
    }

    /**
     * Устанавливает доступный объем оперативной памяти в системе или –1, если информация недоступна.
     */
    public void setAppMem(int value) {
        // Store -1, not 0, when the value cannot be read, so the receiver can tell unavailable
        // from zero.
        appMem = value;
    }

    /**
     * Получает частоту работы процессора в МГц.
     */
    public short getCpuFreq() {
        return cpuFreq;
    }

    /**
     * Устанавливает частоту работы процессора в МГц.
     */
    public void setCpuFreq(short value) {
        cpuFreq = value;
    }

    /**
     * Получает наименование модели системной платы или null, если информация недоступна.
     */
    public String getMbModel() {
        return mbModel;
    }

    /**
     * Устанавливает наименование модели системной платы или null, если информация недоступна.
     */
    public void setMbModel(String value) {
        mbModel = value;
    }

    /**
     * Получает серийный номер системной платы или null, если информация недоступна.
     */
    public String getMbSerial() {
        return mbSerial;
    }

    /**
     * Устанавливает серийный номер системной платы или null, если информация недоступна.
     */
    public void setMbSerial(String value) {
        mbSerial = value;
    }

    /**
     * Наименование производителя системной платы или null, если информация недоступна.
     */
    public String getMbVendor() {
        return mbVendor;
    }

    /**
     * Устанавливает наименование производителя системной платы или null, если информация недоступна.
     */
    public void setMbVendor(String value) {
        mbVendor = value;
    }

    /**
     * Получает информацию о версии установленного пакета javafx или null, если информация недоступна.
     */
    public String getFxVersion() {
        return fxVersion;
    }

    /**
     * Устанавливает информацию о версии установленного пакета javafx или null, если информация недоступна.
     */
    public void setFxVersion(String value) {
        fxVersion = value;
    }

    /**
     * Получает наименование видеокарты или null, если информация недоступна.
     */
    public String getVideoCard() {
        return videoCard;
    }

    /**
     * Устанавливает наименование видеокарты или null, если информация недоступна.
     */
    public void setVideoCard(String value) {
        videoCard = value;
    }

    /**
     * Получает пользовательский домашний каталог или null, если информация недоступна.
     */
    public String getHomePath() {
        return homePath;
    }

    /**
     * Устанавливает пользовательский домашний каталог или null, если информация недоступна.
     */
    public void setHomePath(String value) {
        homePath = value;
    }

    /**
     * Получает частоту оперативной памяти в МГц или null, если информация недоступна.
     */
    public Short getMemFreq() {
        return memFreq;
    }

    /**
     * Устанавливает частоту оперативной памяти в МГц или null, если информация недоступна.
     */
    public void setMemFreq(Short value) {
        memFreq = value;
    }

    /**
     * Получает информацию о версии установленного скина.
     */
    public String getSkinVersion() {
        return skinVersion;
    }

    /**
     * Устанавливает информацию о версии установленного скина.
     */
    public void setSkinVersion(String value) {
        skinVersion = value;
    }

    /**
     * Получает контрольную сумму на файл конфигурации.
     */
    public long getCnfCrc() {
        return cnfCrc;
    }

    /**
     * Устанавливает контрольную сумму на файл конфигурации.
     */
    public void setCnfCrc(long value) {
        cnfCrc = value;
    }

    /**
     * Получает дату модификации файла конфигурации
     */
    public java.util.Date getCnfModificationDate() {
        return cnfModificationDate;
    }

    /**
     * Устанавливает дату модификации файла конфигурации
     */
    public void setCnfModificationDate(java.util.Date value) {
        cnfModificationDate = value;
    }

    /**
     * Получает список файлов в корневой директории инженера.
     */
    public FileInfo[] getFiles() {
        // Returns the stored array itself, so changes made by the caller alter this instance.
        return files;
    }

    /**
     * Устанавливает список файлов в корневой директории инженера.
     */
    public void setFiles(FileInfo[] value) {
        // Keeps the caller's array without copying it, so filling the array after this call still
        // affects what is sent.
        files = value;
    }

    /**
     * Получает признак наличия патча для java.
     */
    public boolean isJavaHasUpdate() {
        return javaHasUpdate;
    }

    /**
     * Устанавливает признак наличия патча для java.
     */
    public void setJavaHasUpdate(boolean value) {
        javaHasUpdate = value;
    }

    /**
     * Получает Имя файла с патчем для java.
     */
    public String getJavaPatchName() {
        return javaPatchName;
    }

    /**
     * Устанавливает Имя файла с патчем для java.
     */
    public void setJavaPatchName(String value) {
        javaPatchName = value;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each FileInfo and gives "null" for a null array, whereas plain
        // concatenation would print only the array identity.
        return "SystemInfo{" + "osType=" + osType + ", osName=" + osName + ", osVersion=" + osVersion + ", appVersion=" + appVersion + ", skinVersion=" + skinVersion + ", javaVersion=" + javaVersion + ", javaHasUpdate=" + javaHasUpdate + ", javaPatchName=" + javaPatchName + ", fxVersion=" + fxVersion + ", kernelVersion=" + kernelVersion + ", cpuCount=" + cpuCount + ", cpuName=" + cpuName + ", cpuFreq=" + cpuFreq + ", mbVendor=" + mbVendor + ", mbModel=" + mbModel + ", mbSerial=" + mbSerial + ", memSize=" + memSize + ", appMem=" + appMem + ", swapSize=" + swapSize + ", hddName=" + hddName + ", hddSize=" + hddSize + ", hddSerial=" + hddSerial + ", displaysCount=" + displaysCount + ", display1=" + display1 + ", display2=" + display2 + ", videoCard=" + videoCard + ", homePath=" + homePath + ", memFreq=" + memFreq + ", cnfCrc=" + cnfCrc + ", cnfModificationDate=" + cnfModificationDate + ", files=" + Arrays.toString(files) + '}';
    }
}
