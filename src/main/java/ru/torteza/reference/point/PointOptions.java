/*
 * Holds the point options in two groups: nine values fixed by the constructor, which have getters
 * but no setters, and the rest set afterwards through setters. Fields never set keep Java
 * defaults, so an instance read before its setters run reports zero timeouts, false flags and null
 * strings, arrays and profile. References keeps one instance statically, and because the setters
 * change it in place, each change applies to that shared instance rather than to a copy.
 */
package ru.torteza.reference.point;

import java.io.Serializable;

import ru.torteza.cash.unit.CashUnit;
import ru.torteza.cash.unit.CashUnitProfile;

/**
 * The options of the payment point sent in the server's references: queue, timeout, display,
 * fiscal and change settings and the transport type.
 */
public class PointOptions implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Queue settings are taken as given; the constructor does not check for zero or negative sizes
     * or timeouts, and this class fixes no time unit.
     */
    private int queueSize;
    private int queueTimeout;
    private int queueScanTimeout;
    private boolean playSound;
    /**
     * The array passed to the constructor is kept, and getUnits returns that same array, so
     * writing into it changes these options.
     */
    private CashUnit[] units;
    private boolean showCommission;
    private boolean showOutcome;
    /**
     * Held as a short, so at most 32767; larger values must be cast and wrap, for example (short)
     * 40000 is -25536.
     */
    private short paperWarning;
    private TransportType transportType;
    /**
     * These timeouts start at zero until their setters run; this class gives them no unit and no
     * range check.
     */
    private int balanceTimeout;
    private int connectTimeout;
    private int disconnectTimeout;
    private int rebootTimeout;
    /**
     * This flag and the fiscal, touch screen and Z-report flags below all start false until their
     * setters run.
     */
    private boolean useNightMode;
    /**
     * A single language and a languages string are kept side by side, with no format check or
     * cross-check here.
     */
    private String language;
    private String languages;
    /**
     * Two independent strategy numbers, both zero by default; this class assigns no meaning to
     * their values.
     */
    private int collectionStrategy;
    private int collectionStrategy2;
    private boolean workWithBrokenFiscal;
    /**
     * Both render strings stay null until set, so readers must handle a missing value.
     */
    private String checkRender;
    private String inkassRender;
    private boolean useFiscalDepartments;
    /**
     * The GUI timeouts are zero until set, and a zero value is stored like any other.
     */
    private int guiMenuTimeout;
    private int guiProcessTimeout;
    /**
     * Zero until set; nothing here enforces a positive size.
     */
    private int maxPackageSize;
    private boolean showCashback;
    private boolean checkTouchScreen;
    private boolean printZreportWhileBufferIsFull;
    private boolean printZreportWhileBufferIsNotSupported;
    /**
     * The coin limit is a short defaulting to zero, the rest limit below is boxed and stays null
     * until set, and the percent is a plain int; no range from 0 to 100 is checked for it.
     */
    private short changeCoinLimit;
    private Integer changeRestLimit;
    private int changeRestPercent;
    private int notConnectedMinute;
    private int notConnectedTry;
    private int notPaymentRebootTimeout;
    /**
     * Point-wide cash unit profile, null until set.
     */
    private CashUnitProfile cashUnitProfile;
    /**
     * This array is stored and returned as the same reference and stays null until set.
     */
    private DeviceLockingAction[] lockingActions;

    /**
     * Takes the queue, sound, units, display and transport values in this fixed order; the class
     * has no setters for them, so changing any of them means building a new instance.
     */
    public PointOptions(int queueSize, int queueTimeout, int queueScanTimeout, boolean playSound, CashUnit[] units,
            boolean showCommission, boolean showOutcome, short paperWarning, TransportType transportType) {
        this.queueSize = queueSize;
        this.queueTimeout = queueTimeout;
        this.queueScanTimeout = queueScanTimeout;
        this.playSound = playSound;
        this.units = units;
        this.showCommission = showCommission;
        this.showOutcome = showOutcome;
        this.paperWarning = paperWarning;
        this.transportType = transportType;
    }

    public int getQueueSize() {
        return queueSize;
    }

    public int getQueueTimeout() {
        return queueTimeout;
    }

    public int getQueueScanTimeout() {
        return queueScanTimeout;
    }

    public boolean isPlaySound() {
        return playSound;
    }

    public CashUnit[] getUnits() {
        return units;
    }

    public boolean isShowCommission() {
        return showCommission;
    }

    public boolean isShowOutcome() {
        return showOutcome;
    }

    public short getPaperWarning() {
        return paperWarning;
    }

    public TransportType getTransportType() {
        return transportType;
    }

    public int getBalanceTimeout() {
        return balanceTimeout;
    }

    public void setBalanceTimeout(int balanceTimeout) {
        this.balanceTimeout = balanceTimeout;
    }

    public int getConnectTimeout() {
        return connectTimeout;
    }

    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    public int getDisconnectTimeout() {
        return disconnectTimeout;
    }

    public void setDisconnectTimeout(int disconnectTimeout) {
        this.disconnectTimeout = disconnectTimeout;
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

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguages() {
        return languages;
    }

    public void setLanguages(String languages) {
        this.languages = languages;
    }

    public int getCollectionStrategy() {
        return collectionStrategy;
    }

    public void setCollectionStrategy(int collectionStrategy) {
        this.collectionStrategy = collectionStrategy;
    }

    public int getCollectionStrategy2() {
        return collectionStrategy2;
    }

    public void setCollectionStrategy2(int collectionStrategy2) {
        this.collectionStrategy2 = collectionStrategy2;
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

    public boolean isUseFiscalDepartments() {
        return useFiscalDepartments;
    }

    public void setUseFiscalDepartments(boolean useFiscalDepartments) {
        this.useFiscalDepartments = useFiscalDepartments;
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

    public boolean isShowCashback() {
        return showCashback;
    }

    public void setShowCashback(boolean showCashback) {
        this.showCashback = showCashback;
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

    public short getChangeCoinLimit() {
        return changeCoinLimit;
    }

    public void setChangeCoinLimit(short changeCoinLimit) {
        this.changeCoinLimit = changeCoinLimit;
    }

    /**
     * May return null when no rest limit has been set, so unboxing it into an int throws
     * NullPointerException.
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

    public void setNotConnectedMinute(int notConnectedMinute) {
        this.notConnectedMinute = notConnectedMinute;
    }

    public void setNotConnectedTry(int notConnectedTry) {
        this.notConnectedTry = notConnectedTry;
    }

    public void setNotPaymentRebootTimeout(int notPaymentRebootTimeout) {
        this.notPaymentRebootTimeout = notPaymentRebootTimeout;
    }

    public CashUnitProfile getCashUnitProfile() {
        return cashUnitProfile;
    }

    /**
     * Replaces the profile reference only; the units array given to the constructor is left
     * unchanged.
     */
    public void setCashUnitProfile(CashUnitProfile cashUnitProfile) {
        this.cashUnitProfile = cashUnitProfile;
    }

    /**
     * Returns the stored array itself, so edits to its elements reach these options.
     */
    public DeviceLockingAction[] getLockingActions() {
        return lockingActions;
    }

    public void setLockingActions(DeviceLockingAction[] lockingActions) {
        this.lockingActions = lockingActions;
    }
}
