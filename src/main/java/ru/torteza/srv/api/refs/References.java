/*
 * Mutable holder that gathers many reference objects into one object with a getter and setter per
 * field: menu, dealer, point, payment system, bank, advertising arrays, commands, server addresses
 * and users, currency rates, weather, BIN list, fraud rules and encashments. Nothing is validated
 * or derived. Every setter stores the given reference as is, and every getter returns that same
 * reference, so arrays and lists are shared with whoever supplied them. Every object field stays
 * null and version stays 0 until its setter runs, so callers must handle null for any part left
 * unfilled. No field is checked against another.
 */
package ru.torteza.srv.api.refs;

import java.util.List;

import ru.torteza.reference.adv.Banner;
import ru.torteza.reference.adv.Bonus;
import ru.torteza.reference.adv.CheckAdv;
import ru.torteza.reference.adv.Movie;
import ru.torteza.reference.adv.Promo;
import ru.torteza.reference.bwlist.PersonalNumber;
import ru.torteza.reference.currency.CurrencyRate;
import ru.torteza.reference.currency.ProviderCurrencyRate;
import ru.torteza.reference.email.Auth;
import ru.torteza.reference.fraud.FraudControlRule;
import ru.torteza.reference.menu.Menu;
import ru.torteza.reference.menu.MenuItem;
import ru.torteza.reference.menu.MenuItemState;
import ru.torteza.reference.point.BINList;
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
import ru.torteza.srv.connector.ws.stub.Encashment;

public class References{
	/**
	 * Holds a single Menu object, while MenuItem entries are set separately through changed; the
	 * two are filled independently and nothing here keeps them in step.
	 */
	private Menu menu;	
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
	/**
	 * This MenuItem array is kept apart from menu and menuItemStates; no code in this class
	 * compares or merges them.
	 */
	private MenuItem[] changed;
	/**
	 * As a primitive long this reads 0 before setVersion is called rather than null, making it the
	 * only field here with no null state.
	 */
	private long version;
	
	private BINList binList;

	private ProviderCurrencyRate[] providerCurrencyRates;
	
	/**
	 * Fraud rules and encashments are held as Lists rather than arrays, but as with the arrays the
	 * getter hands back the same instance, so changes made through it are seen by every holder.
	 */
	private List<FraudControlRule> fraudControlRules ;
	private List<Encashment> encashments;

	public Dealer getDealer() {
		return dealer;
	}

	public void setDealer(Dealer dealer) {
		this.dealer = dealer;
	}

	/**
	 * Returns the stored array itself, not a copy, so writing into it changes what every later
	 * caller of this getter sees.
	 */
	public MenuItemState[] getMenuItemStates() {
		return menuItemStates;
	}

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
	 * Takes any long, including negative values or ones smaller than the current version; nothing
	 * here compares the new value with the previous one.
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

	public void setChanged(MenuItem[] changed) {
		this.changed = changed;
	}

	public ProviderCurrencyRate[] getProviderCurrencyRates() {
		return providerCurrencyRates;
	}

	public void setProviderCurrencyRates(ProviderCurrencyRate[] providerCurrencyRates) {
		this.providerCurrencyRates = providerCurrencyRates;
	}

	public BINList getBinList() {
		return binList;
	}

	/**
	 * Accepts null as well, and getBinList then returns null unchanged.
	 */
	public void setBinList(BINList binList) {
		this.binList = binList;
	}
	public List<FraudControlRule> getFraudControlRules() {
		return fraudControlRules;
	}

	public void setFraudControlRules(List<FraudControlRule> fraudControlRules) {
		this.fraudControlRules = fraudControlRules;
	}

	public List<Encashment> getEncashments() {
		return encashments;
	}

	public void setEncashments(List<Encashment> encashments) {
		this.encashments = encashments;
	}
}
