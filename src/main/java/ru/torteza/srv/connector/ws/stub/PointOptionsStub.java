/*
 * Carries a terminal point's option set across the web service as XML, mapping each setting to a
 * short attribute name or a nested element. It is filled in one of two ways: JAXB builds it
 * through the no-argument constructor and then writes each field directly, or server code builds
 * it from a PointOptions reference object through the copying constructor. Getters and setters
 * then expose the values. Several fields have only a getter, so they change only through
 * unmarshalling or the copying constructor.
 */
package ru.torteza.srv.connector.ws.stub;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.point.DeviceLockingAction;
import ru.torteza.reference.point.PointOptions;
import ru.torteza.reference.point.TransportType;

/**
 * Field access means JAXB reads and writes the private fields themselves, not the getters and
 * setters. So the annotations below alone define the XML shape, and accessor names have no effect
 * on it. The type is published under the schema name PointOptions rather than the class name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PointOptions")
public class PointOptionsStub {
    /**
     * Attribute names are abbreviated, so the XML name and the Java field name differ. Renaming a
     * field leaves the XML unchanged, but editing a name string changes the wire format.
     */
    @XmlAttribute(name = "qs")
    private int queueSize;

    @XmlAttribute(name = "qt")
    private int queueTimeout;

    @XmlAttribute(name = "qst")
    private int queueScanTimeout;

    @XmlAttribute(name = "ps")
    private boolean playSound;

    /**
     * Written as one repeated units element per array entry, with no wrapper element; a null array
     * produces no units element at all.
     */
    @XmlElement(name = "units")
    private CashUnitStub[] units;

    @XmlAttribute(name = "sc")
    private boolean showCommission;

    @XmlAttribute(name = "so")
    private boolean showOutcome;

    /**
     * Held as a short, so only values from -32768 to 32767 can be carried in pw2.
     */
    @XmlAttribute(name = "pw2")
    private short paperWarning;

    @XmlAttribute(name = "tt")
    private TransportType transportType;

    @XmlAttribute(name = "balt")
    private int balanceTimeout;

    @XmlAttribute(name = "cont")
    private int connectTimeout;

    @XmlAttribute(name = "disct")
    private int disconnectTimeout;

    @XmlAttribute(name = "reboott")
    private int rebootTimeout;

    @XmlAttribute(name = "night")
    private boolean useNightMode;

    @XmlAttribute(name = "language")
    private String language;

    @XmlAttribute(name = "languages")
    private String languages;

    @XmlAttribute(name = "collection")
    private int collectionStrategy;

    @XmlAttribute(name = "collection2")
    private int collectionStrategy2;

    @XmlAttribute(name = "workWithBF")
    private boolean workWithBrokenFiscal;

    @XmlAttribute(name = "render")
    private String checkRender;

    @XmlAttribute(name = "inkass")
    private String inkassRender;

    @XmlAttribute(name = "useFD")
    private boolean useFiscalDepartments;

    @XmlAttribute(name = "guiMT")
    private int guiMenuTimeout;

    @XmlAttribute(name = "guiPT")
    private int guiProcessTimeout;

    @XmlAttribute(name = "mps")
    private int maxPackageSize;

    /**
     * The initializer runs before either constructor body, so this defaults to true. An
     * unmarshalled document without showCB therefore yields true, while every other boolean
     * attribute that is left out yields false.
     */
    @XmlAttribute(name = "showCB")
    private boolean showCashback = true;

    @XmlAttribute(name = "checkTouchScreen")
    private boolean checkTouchScreen;

    @XmlAttribute(name = "printWhileFull")
    private boolean printZreportWhileBufferIsFull;

    @XmlAttribute(name = "printWhileNo")
    private boolean printZreportWhileBufferIsNotSupported;

    @XmlAttribute(name = "changeLimit")
    private short changeCoinLimit;

    /**
     * This is the only boxed number in the class. A null value leaves the changeRLimit attribute
     * out of the XML, and a missing attribute reads back as null. The primitive fields, by
     * contrast, are always written, and when absent they read back as zero or as the constructor
     * default.
     */
    @XmlAttribute(name = "changeRLimit")
    private Integer changeRestLimit;

    @XmlAttribute(name = "changeRPercent")
    private int changeRestPercent;

    @XmlAttribute(name = "notConnectedTry")
    private int notConnectedTry;

    @XmlAttribute(name = "notConnectedMinute")
    private int notConnectedMinute;

    @XmlAttribute(name = "notPaymentRebootTimeout")
    private int notPaymentRebootTimeout;

    /**
     * A single nested element, left out of the XML when the field is null.
     */
    @XmlElement(name = "unitProfile")
    private CashUnitProfileStub cashUnitProfile;

    /**
     * Uses the reference type DeviceLockingAction directly rather than a stub wrapper, so that
     * type's own JAXB mapping decides how each repeated lockingAction entry looks.
     */
    @XmlElement(name = "lockingAction")
    private DeviceLockingAction[] lockingActions;

    /**
     * JAXB calls this before it sets fields from the document, so queue size 100 and queue timeout
     * 30 remain whenever qs or qt is absent. For example, an element carrying only qt="45"
     * unmarshals to queueSize 100, queueTimeout 45 and queueScanTimeout 0.
     */
    public PointOptionsStub() {
        queueSize = 100;
        queueTimeout = 30;
    }

    /**
     * Copies the settings from the reference object one field at a time. po must not be null,
     * since the first getter call on it would throw NullPointerException.
     */
    public PointOptionsStub(PointOptions po) {
        queueSize = po.getQueueSize();
        queueTimeout = po.getQueueTimeout();
        queueScanTimeout = po.getQueueScanTimeout();
        playSound = po.isPlaySound();
        // Each unit is converted into a CashUnitStub wrapper so that the array holds XML-mapped
        // objects. A null source leaves units null, and an empty source gives an empty array. For
        // a source of three units, the new array has length 3 and index i wraps source index i.
        if (po.getUnits() != null) {
            units = new CashUnitStub[po.getUnits().length];
            for (int i = 0; i < po.getUnits().length; i++) {
                units[i] = new CashUnitStub(po.getUnits()[i]);
            }
        }
        showCommission = po.isShowCommission();
        showOutcome = po.isShowOutcome();
        paperWarning = po.getPaperWarning();
        transportType = po.getTransportType();
        balanceTimeout = po.getBalanceTimeout();
        connectTimeout = po.getConnectTimeout();
        disconnectTimeout = po.getDisconnectTimeout();
        rebootTimeout = po.getRebootTimeout();
        useNightMode = po.isUseNightMode();
        language = po.getLanguage();
        languages = po.getLanguages();
        collectionStrategy = po.getCollectionStrategy();
        collectionStrategy2 = po.getCollectionStrategy2();
        workWithBrokenFiscal = po.isWorkWithBrokenFiscal();
        checkRender = po.getCheckRender();
        inkassRender = po.getInkassRender();
        useFiscalDepartments = po.isUseFiscalDepartments();
        guiMenuTimeout = po.getGuiMenuTimeout();
        guiProcessTimeout = po.getGuiProcessTimeout();
        maxPackageSize = po.getMaxPackageSize();
        showCashback = po.isShowCashback();
        checkTouchScreen = po.isCheckTouchScreen();
        printZreportWhileBufferIsFull = po.isPrintZreportWhileBufferIsFull();
        printZreportWhileBufferIsNotSupported = po.isPrintZreportWhileBufferIsNotSupported();
        changeCoinLimit = po.getChangeCoinLimit();
        changeRestLimit = po.getChangeRestLimit();
        changeRestPercent = po.getChangeRestPercent();
        // A new CashUnitProfileStub is built here whatever getCashUnitProfile returns, so the
        // field is never null for objects made by this constructor.
        cashUnitProfile = new CashUnitProfileStub(po.getCashUnitProfile());
        // The array returned by getLockingActions is stored as it is, without copying its entries
        // into a new array.
        lockingActions = po.getLockingActions();
    }

    public short getChangeCoinLimit() {
        return changeCoinLimit;
    }

    public void setChangeCoinLimit(short changeCoinLimit) {
        this.changeCoinLimit = changeCoinLimit;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public boolean isShowCashback() {
        return showCashback;
    }

    public void setShowCashback(boolean showCashback) {
        this.showCashback = showCashback;
    }

    public int getGuiMenuTimeout() {
        return guiMenuTimeout;
    }

    public void setGuiMenuTimeout(int guiMenuTimeout) {
        this.guiMenuTimeout = guiMenuTimeout;
    }

    public int getGuiProcessTimeout() {
        return guiProcessTimeout;
    }

    public void setGuiProcessTimeout(int guiProcessTimeout) {
        this.guiProcessTimeout = guiProcessTimeout;
    }

    public int getMaxPackageSize() {
        return maxPackageSize;
    }

    public void setMaxPackageSize(int maxPackageSize) {
        this.maxPackageSize = maxPackageSize;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public int getRebootTimeout() {
        return rebootTimeout;
    }

    public void setRebootTimeout(int rebootTimeout) {
        this.rebootTimeout = rebootTimeout;
    }

    public boolean isUseNightMode() {
        return useNightMode;
    }

    public void setUseNightMode(boolean useNightMode) {
        this.useNightMode = useNightMode;
    }

    public int getBalanceTimeout() {
        return balanceTimeout;
    }

    public void setBalanceTimeout(int balanceTimeout) {
        this.balanceTimeout = balanceTimeout;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public int getQueueTimeout() {
        return queueTimeout;
    }

    public boolean isShowCommission() {
        return showCommission;
    }

    public boolean isShowOutcome() {
        return showOutcome;
    }

    public CashUnitStub[] getUnits() {
        return units;
    }

    public int getQueueScanTimeout() {
        return queueScanTimeout;
    }

    /**
     * There is no setter for the pw2 value; it is set only by the copying constructor or by
     * unmarshalling.
     */
    public short isPaperWarning() {
        return paperWarning;
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public void setTransportType(TransportType transportType) {
        this.transportType = transportType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public int getCollectionStrategy() {
        return collectionStrategy;
    }

    public void setCollectionStrategy(int collectionStrategy) {
        this.collectionStrategy = collectionStrategy;
    }

    public boolean isWorkWithBrokenFiscal() {
        return workWithBrokenFiscal;
    }

    public void setWorkWithBrokenFiscal(boolean workWithBrokenFiscal) {
        this.workWithBrokenFiscal = workWithBrokenFiscal;
    }

    public String getCheckRender() {
        return checkRender;
    }

    public void setCheckRender(String checkRender) {
        this.checkRender = checkRender;
    }

    public String getInkassRender() {
        return inkassRender;
    }

    public void setInkassRender(String inkassRender) {
        this.inkassRender = inkassRender;
    }

    public int getDisconnectTimeout() {
        return disconnectTimeout;
    }

    public void setDisconnectTimeout(int disconnectTimeout) {
        this.disconnectTimeout = disconnectTimeout;
    }

    public boolean isUseFiscalDepartments() {
        return useFiscalDepartments;
    }

    public void setUseFiscalDepartments(boolean useFiscalDepartments) {
        this.useFiscalDepartments = useFiscalDepartments;
    }

    public boolean isCheckTouchScreen() {
        return checkTouchScreen;
    }

    public void setCheckTouchScreen(boolean checkTouchScreen) {
        this.checkTouchScreen = checkTouchScreen;
    }

    public boolean isPrintZreportWhileBufferIsFull() {
        return printZreportWhileBufferIsFull;
    }

    public void setPrintZreportWhileBufferIsFull(boolean printZreportWhileBufferIsFull) {
        this.printZreportWhileBufferIsFull = printZreportWhileBufferIsFull;
    }

    public boolean isPrintZreportWhileBufferIsNotSupported() {
        return printZreportWhileBufferIsNotSupported;
    }

    public void setPrintZreportWhileBufferIsNotSupported(boolean printZreportWhileBufferIsNotSupported) {
        this.printZreportWhileBufferIsNotSupported = printZreportWhileBufferIsNotSupported;
    }

    public int getCollectionStrategy2() {
        return collectionStrategy2;
    }

    public void setCollectionStrategy2(int collectionStrategy2) {
        this.collectionStrategy2 = collectionStrategy2;
    }

    /**
     * May return null when the document had no changeRLimit attribute or a setter stored null, so
     * callers that unbox it to int must check for null first.
     */
    public Integer getChangeRestLimit() {
        return changeRestLimit;
    }

    public void setChangeRestLimit(Integer changeRestLimit) {
        this.changeRestLimit = changeRestLimit;
    }

    public int getChangeRestPercent() {
        return changeRestPercent;
    }

    public void setChangeRestPercent(int changeRestPercent) {
        this.changeRestPercent = changeRestPercent;
    }

    /**
     * Read-only here: neither constructor assigns these three values. They hold whatever
     * unmarshalling read from the notConnectedTry, notConnectedMinute and notPaymentRebootTimeout
     * attributes, or zero.
     */
    public int getNotConnectedTry() {
        return notConnectedTry;
    }

    public int getNotConnectedMinute() {
        return notConnectedMinute;
    }

    public int getNotPaymentRebootTimeout() {
        return notPaymentRebootTimeout;
    }

    public CashUnitProfileStub getCashUnitProfile() {
        return cashUnitProfile;
    }

    public void setCashUnitProfile(CashUnitProfileStub cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

    /**
     * Returns the stored array itself, so callers that modify its entries modify this object's
     * data.
     */
    public DeviceLockingAction[] getLockingActions() {
        return lockingActions;
    }

    public void setLockingActions(DeviceLockingAction[] lockingActions) {
        this.lockingActions = lockingActions;
    }
}
