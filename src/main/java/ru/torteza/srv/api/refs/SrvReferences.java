/*
 * Mutable container for the reference data returned by ReferencesInterface.getReferences: menu and
 * menu item states, dealer, point, payment system and bank, banners, movies, promos, bonuses and
 * check advs, commands, auth and update options, server addresses and users, currency rates,
 * weather, exchange and dispense profiles, fraud control rules and geographic areas. Its only code
 * is accessors and toString. Each setter replaces its field, and each getter hands back the stored
 * object. A version number and a changed array of menu items travel with the data, and only menu,
 * changed and version appear in toString.
 */
package ru.torteza.srv.api.refs;

import java.util.Arrays;
import java.util.List;

import ru.torteza.reference.adv.Banner;
import ru.torteza.reference.adv.Bonus;
import ru.torteza.reference.adv.CheckAdv;
import ru.torteza.reference.adv.Movie;
import ru.torteza.reference.adv.Promo;
import ru.torteza.reference.bwlist.PersonalNumber;
import ru.torteza.reference.currency.CurrencyRate;
import ru.torteza.reference.email.Auth;
import ru.torteza.reference.exchange.ExchangeProfile;
import ru.torteza.reference.fraud.FraudControlRule;
import ru.torteza.reference.geo.GeographicArea;
import ru.torteza.reference.hdw.DispenseProfile;
import ru.torteza.reference.menu.Menu;
import ru.torteza.reference.menu.MenuItem;
import ru.torteza.reference.menu.MenuItemState;
import ru.torteza.reference.point.Bank;
import ru.torteza.reference.point.Dealer;
import ru.torteza.reference.point.PaymentSystem;
import ru.torteza.reference.point.Point;
import ru.torteza.reference.point.PointOptions;
import ru.torteza.reference.point.ServerUser;
import ru.torteza.reference.updater.UpdateOptions;
import ru.torteza.reference.weather.Weather;
import ru.torteza.srv.api.card.ServiceOptions;
import ru.torteza.srv.api.command.Command;
import ru.torteza.srv.connector.ServerAddress;

public class SrvReferences {

    /**
     * Single-object references; each stays null until its setter is called, since the constructor
     * sets nothing.
     */
    private Menu menu;
    /**
     * Array-valued references; a null array and an empty array are both possible, and nothing in
     * this class tells them apart.
     */
    private MenuItemState[] menuItemStates;
    private Dealer dealer;
    private Point point;
    private PointOptions pointOptions;
    private PaymentSystem paymentSystem;
    private Bank bank;
    private ServiceOptions[] serviceOptions;
    private PersonalNumber[] personalNumbers;
    private Banner[] banners;
    private Movie[] movies;
    private Promo[] promos;
    private Bonus[] bonuses;
    private CheckAdv[] checkAdvs;
    private Command[] commands;
    private Auth auth;
    private UpdateOptions updateOptions;
    private ServerAddress[] serverAddresses;
    private ServerUser[] serverUsers;
    private CurrencyRate[] currencyRates;
    private Weather[] weather;
    private ExchangeProfile exchangeProfile;

    /**
     * Menu items kept apart from menu; toString prints them with Arrays.toString, which shows null
     * for an unset array.
     */
    private MenuItem[] changed;
    /**
     * Primitive, so it reads 0 rather than null until setVersion is called.
     */
    private long version;
    private DispenseProfile dispenseProfile;

    /** Правила фрод-контроля карт. */
    private List<FraudControlRule> fraudControlRules;

    /** Географические области. */
    private List<GeographicArea> geographicAreas;

    /**
     * Leaves every field at its default, null for objects, arrays and lists and 0 for version, so
     * callers must check before use.
     */
    public SrvReferences() {
    }

    public Dealer getDealer() {
        return dealer;
    }

    public void setDealer(Dealer dealer) {
        this.dealer = dealer;
    }

    /**
     * Returns the stored array itself, so changes to its elements are seen by every holder of this
     * object; the other array getters work the same way.
     */
    public MenuItemState[] getMenuItemStates() {
        return menuItemStates;
    }

    /**
     * Stores the given array reference without copying, so later changes by the caller show
     * through getMenuItemStates.
     */
    public void setMenuItemStates(MenuItemState[] menuItemStates) {
        this.menuItemStates = menuItemStates;
    }

    public Menu getMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public Point getPoint() {
        return point;
    }

    public void setPoint(Point point) {
        this.point = point;
    }

    public PointOptions getPointOptions() {
        return pointOptions;
    }

    public void setPointOptions(PointOptions pointOptions) {
        this.pointOptions = pointOptions;
    }

    public ServiceOptions[] getServiceOptions() {
        return serviceOptions;
    }

    public void setServiceOptions(ServiceOptions[] serviceOptions) {
        this.serviceOptions = serviceOptions;
    }

    public PersonalNumber[] getPersonalNumbers() {
        return personalNumbers;
    }

    public void setPersonalNumbers(PersonalNumber[] personalNumbers) {
        this.personalNumbers = personalNumbers;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Accepts any long, negative ones included; nothing here checks or compares versions.
     */
    public void setVersion(long version) {
        this.version = version;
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

    public ServerUser[] getServerUsers() {
        return serverUsers;
    }

    public void setServerUsers(ServerUser[] serverUsers) {
        this.serverUsers = serverUsers;
    }

    public Movie[] getMovies() {
        return movies;
    }

    public void setMovies(Movie[] movies) {
        this.movies = movies;
    }

    public Promo[] getPromos() {
        return promos;
    }

    public void setPromos(Promo[] promos) {
        this.promos = promos;
    }

    public Bonus[] getBonuses() {
        return bonuses;
    }

    public void setBonuses(Bonus[] bonuses) {
        this.bonuses = bonuses;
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

    public MenuItem[] getChanged() {
        return changed;
    }

    /**
     * Takes the array as given, so passing null clears the changed list and toString then prints
     * null for it.
     */
    public void setChanged(MenuItem[] changed) {
        this.changed = changed;
    }

    public ExchangeProfile getExchangeProfile() {
        return exchangeProfile;
    }

    public void setExchangeProfile(ExchangeProfile exchangeProfile) {
        this.exchangeProfile = exchangeProfile;
    }

    public DispenseProfile getDispenseProfile() {
        return dispenseProfile;
    }

    public void setDispenseProfile(DispenseProfile dispenseProfile) {
        this.dispenseProfile = dispenseProfile;
    }

    /**
     * Returns the stored list itself, as the array getters do; these two fields use List where the
     * others use arrays.
     */
    public List<FraudControlRule> getFraudControlRules() {
		return fraudControlRules;
	}

	public void setFraudControlRules(List<FraudControlRule> fraudControlRules) {
		this.fraudControlRules = fraudControlRules;
	}

	public List<GeographicArea> getGeographicAreas() {
		return geographicAreas;
	}

	public void setGeographicAreas(List<GeographicArea> geographicAreas) {
		this.geographicAreas = geographicAreas;
	}

	@Override
	public String toString() {
		// Prints only menu, changed and version and leaves the other references out, so two
		// objects holding different data can print the same text.
		return "SrvReferences{" 
				+ "menu=" + menu 
				+ ", changed=" + Arrays.toString(changed) 
				+ ", version=" + version 
				+ '}';
	}
}
