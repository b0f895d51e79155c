/*
 * Bundles many kinds of reference data into one JAXB-mapped object tagged with a version number,
 * including dealer, point, options, menu, advertising, commands, server addresses, rates and
 * profiles. Each part is a field that JAXB reads and writes directly, and a plain getter and
 * setter pair serves code that builds or reads the bundle. The class itself fills no field. Arrays
 * are written as repeated elements under their own name, while the two lists are each nested in a
 * parent element.
 */
package ru.torteza.srv.connector.ws.stub;

import java.util.Arrays;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import ru.torteza.reference.adv.Banner;
import ru.torteza.reference.adv.Bonus;
import ru.torteza.reference.adv.CheckAdv;
import ru.torteza.reference.adv.Movie;
import ru.torteza.reference.adv.Promo;
import ru.torteza.reference.bwlist.PersonalNumber;
import ru.torteza.reference.currency.CurrencyRate;
import ru.torteza.reference.email.Auth;
import ru.torteza.reference.menu.MenuItemState;
import ru.torteza.reference.point.Bank;
import ru.torteza.reference.point.Dealer;
import ru.torteza.reference.point.PaymentSystem;
import ru.torteza.reference.point.Point;
import ru.torteza.reference.point.ServerUser;
import ru.torteza.reference.updater.UpdateOptions;
import ru.torteza.reference.weather.Weather;
import ru.torteza.srv.api.card.ServiceOptions;
import ru.torteza.srv.api.command.Command;
import ru.torteza.srv.connector.ServerAddress;
import ru.torteza.srv.connector.ws.stub.exchange.ExchangeProfileStub;

/**
 * JAXB binds the private fields below directly, and the type appears in schemas under the name
 * References.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "References")
public class ReferencesStub {
    /**
     * Stored in a long element named ver; a document without it unmarshals to 0.
     */
    @XmlElement(name = "ver")
    private long version;

    @XmlElement(name = "miStates")
    private MenuItemState[] menuItemStates;

    @XmlElement(name = "dealer")
    private Dealer dealer;

    @XmlElement(name = "point")
    private Point point;

    /**
     * Holds a PointOptionsStub rather than the reference PointOptions type, so that class's
     * abbreviated attribute layout and default queue values apply here.
     */
    @XmlElement(name = "pointOpt")
    private PointOptionsStub pointOptions;

    @XmlElement(name = "serviceOpt")
    private ServiceOptions[] serviceOptions;

    /**
     * The full menu travels as one MenuStub element named mi, while the changed field below
     * carries separate MenuItemStub entries.
     */
    @XmlElement(name = "mi")
    private MenuStub menuItems;

    @XmlElement(name = "personalNum")
    private PersonalNumber[] personalNumbers;

    @XmlElement(name = "banners")
    private Banner[] banners;

    @XmlElement(name = "checkAdvs")
    private CheckAdv[] checkAdvs;

    @XmlElement(name = "commands")
    private Command[] commands;

    @XmlElement(name = "auth")
    private Auth auth;

    @XmlElement(name = "update")
    private UpdateOptions updateOptions;

    @XmlElement(name = "psystem")
    private PaymentSystem paymentSystem;

    @XmlElement(name = "bank")
    private Bank bank;

    /**
     * Written as repeated address elements; a null array writes no address element.
     */
    @XmlElement(name = "address")
    private ServerAddress[] serverAddresses;

    @XmlElement(name = "smusers")
    private ServerUser[] secretMenuUsers;

    @XmlElement(name = "movies")
    private Movie[] movies;

    @XmlElement(name = "promo")
    private Promo[] promo;

    @XmlElement(name = "bonus")
    private Bonus[] bonus;

    @XmlElement(name = "rates")
    private CurrencyRate[] currencyRates;

    @XmlElement(name = "weather")
    private Weather[] weather;

    /**
     * Individual menu items, each in its own changed element, kept apart from the menu held in
     * menuItems.
     */
    @XmlElement(name = "changed")
    private MenuItemStub[] changed;

    /**
     * required = false marks the element as optional in a generated schema. When the element is
     * absent the field stays null, so readers of getExchangeProfile and getDispenseProfile must
     * handle null.
     */
    @XmlElement(name = "exchangeProfile", required = false)
    private ExchangeProfileStub exchangeProfile;

    @XmlElement(name = "dispenseProfile", required = false)
    private DispenseProfileStub dispenseProfile;

    /**
     * The wrapper annotation nests the rules inside one fraudControlRules element. For example,
     * two rules marshal as a fraudControlRules parent containing two fraudControlRule children. A
     * null list writes no wrapper, while an empty list writes an empty wrapper.
     */
    @XmlElementWrapper(name = "fraudControlRules")
    @XmlElement(name = "fraudControlRule")
    private List<FraudControlRuleStub> fraudControlRules;

    /**
     * Uses the same wrapped layout as the rules: a gAreas parent holding one gArea element per
     * list entry.
     */
    @XmlElementWrapper(name = "gAreas")
    @XmlElement(name = "gArea")
    private List<GeographicAreaStub> geographicAreas;

    /**
     * The accessors below store and return exactly the references they are given, with no copying,
     * so arrays and lists stay shared with the caller.
     */
    public ServerUser[] getSecretMenuUsers() {
        return this.secretMenuUsers;
    }

    public void setSecretMenuUsers(ServerUser[] secretMenuUsers) {
        this.secretMenuUsers = secretMenuUsers;
    }

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    public MenuItemState[] getMenuItemStates() {
        return menuItemStates;
    }

    public void setMenuItemStates(MenuItemState[] menuItemStates) {
        this.menuItemStates = menuItemStates;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public PointOptionsStub getPointOptions() {
        return pointOptions;
    }

    public void setPointOptions(PointOptionsStub pointOptions) {
        this.pointOptions = pointOptions;
    }

    public ServiceOptions[] getServiceOptions() {
        return serviceOptions;
    }

    public void setServiceOptions(ServiceOptions[] serviceOptions) {
        this.serviceOptions = serviceOptions;
    }

    public long getVersion() {
        return version;
    }

    public void setVersion(long version) {
        this.version = version;
    }

    public MenuStub getMenuItems() {
        return menuItems;
    }

    public void setMenuItems(MenuStub menuItems) {
        this.menuItems = menuItems;
    }

    public PersonalNumber[] getPersonalNumbers() {
        return personalNumbers;
    }

    public void setPersonalNumbers(PersonalNumber[] personalNumbers) {
        this.personalNumbers = personalNumbers;
    }

    public Banner[] getBanners() {
        return banners;
    }

    public void setBanners(Banner[] banners) {
        this.banners = banners;
    }

    public CheckAdv[] getCheckAdvs() {
        return checkAdvs;
    }

    public void setCheckAdvs(CheckAdv[] checkAdvs) {
        this.checkAdvs = checkAdvs;
    }

    public Command[] getCommands() {
        return commands;
    }

    public void setCommands(Command[] commands) {
        this.commands = commands;
    }

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }

    public UpdateOptions getUpdateOptions() {
        return updateOptions;
    }

    public void setUpdateOptions(UpdateOptions updateOptions) {
        this.updateOptions = updateOptions;
    }

    public Bank getBank() {
        return bank;
    }

    public void setBank(Bank bank) {
        this.bank = bank;
    }

    public PaymentSystem getPaymentSystem() {
        return paymentSystem;
    }

    public void setPaymentSystem(PaymentSystem paymentSystem) {
        this.paymentSystem = paymentSystem;
    }

    public ServerAddress[] getServerAddresses() {
        return serverAddresses;
    }

    public void setServerAddresses(ServerAddress[] serverAddresses) {
        this.serverAddresses = serverAddresses;
    }

    public Movie[] getMovies() {
        return movies;
    }

    public void setMovies(Movie[] movies) {
        this.movies = movies;
    }

    public Promo[] getPromo() {
        return promo;
    }

    public void setPromo(Promo[] promo) {
        this.promo = promo;
    }

    public Bonus[] getBonus() {
        return bonus;
    }

    public void setBonus(Bonus[] bonus) {
        this.bonus = bonus;
    }

    public CurrencyRate[] getCurrencyRates() {
        return currencyRates;
    }

    public void setCurrencyRates(CurrencyRate[] currencyRates) {
        this.currencyRates = currencyRates;
    }

    public Weather[] getWeather() {
        return weather;
    }

    public void setWeather(Weather[] weather) {
        this.weather = weather;
    }

    public MenuItemStub[] getChanged() {
        return changed;
    }

    public void setChanged(MenuItemStub[] changed) {
        this.changed = changed;
    }

    public DispenseProfileStub getDispenseProfile() {
        return dispenseProfile;
    }

    /**
     * Although the parameter name differs, this sets the dispenseProfile field, which is written
     * as the dispenseProfile element.
     */
    public void setDispenseProfile(DispenseProfileStub dispensingProfile) {
        this.dispenseProfile = dispensingProfile;
    }

    public ExchangeProfileStub getExchangeProfile() {
        return exchangeProfile;
    }

    public void setExchangeProfile(ExchangeProfileStub exchangeProfile) {
        this.exchangeProfile = exchangeProfile;
    }

    public List<FraudControlRuleStub> getFraudControlRules() {
        return fraudControlRules;
    }

    /**
     * The list is stored as given, so later changes the caller makes to it show up when this
     * object is marshalled.
     */
    public void setFraudControlRules(List<FraudControlRuleStub> fraudControlRules) {
        this.fraudControlRules = fraudControlRules;
    }

    public List<GeographicAreaStub> getGeographicAreas() {
        return geographicAreas;
    }

    public void setGeographicAreas(List<GeographicAreaStub> geographicAreas) {
        this.geographicAreas = geographicAreas;
    }

    @Override
    public String toString() {
        // Arrays go through Arrays.toString because an array's own toString shows only its type
        // and identity hash. Arrays.toString prints null for a null array, and the lists and
        // single objects use their own toString.
        return "ReferencesStub{" +
                "version=" + version +
                ",menuItemStates=" + Arrays.toString(menuItemStates) +
                ",dealer=" + dealer +
                ",point=" + point +
                ",pointOptions=" + pointOptions +
                ",serviceOptions=" + Arrays.toString(serviceOptions) +
                ",menuItems=" + menuItems +
                ",personalNumbers=" + Arrays.toString(personalNumbers) +
                ",banners=" + Arrays.toString(banners) +
                ",checkAdvs=" + Arrays.toString(checkAdvs) +
                ",commands=" + Arrays.toString(commands) +
                ",auth=" + auth +
                ",updateOptions=" + updateOptions +
                ",paymentSystem=" + paymentSystem +
                ",bank=" + bank +
                ",serverAddresses=" + Arrays.toString(serverAddresses) +
                ",secretMenuUsers=" + Arrays.toString(secretMenuUsers) +
                ",dispensingProfile=" + dispenseProfile +
                ",fraudControlRules=" + fraudControlRules +
                ",geographicAreas=" + geographicAreas +
                '}';
    }
}
