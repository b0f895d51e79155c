package ru.torteza.srv.connector;

import java.util.HashSet;
import java.util.Set;

import ru.torteza.reference.adv.Banner;
import ru.torteza.reference.adv.Movie;
import ru.torteza.srv.api.adv.BannerObserver;
import ru.torteza.srv.api.adv.MovieObserver;

/**
 * Интерфейс работы с сервером, нотификации об обновлении статуса
 */
public abstract class ServerInterface implements OnlineInterface, OfflineInterface {

    /**
     * Each observer kind lives in a HashSet, so an observer equal to one already added is kept
     * once and add returns false. Notification order is unspecified.
     */
    private final Set<NetObserver> netObservers = new HashSet<>();
    private final Set<RemoteStatusObserver> remoteStatusObservers = new HashSet<>();
    private final Set<RefVersionObserver> refVersionObservers = new HashSet<>();
    private final Set<BannerObserver> bannerObservers = new HashSet<>();
    private final Set<MovieObserver> movieObservers = new HashSet<>();

    /**
     * Добавить слушателя изменений статуса сети
     *
     * @param observer слушатель
     * @return успех выполнения функции
     */
    public boolean addNetObserver(NetObserver observer) {
        // Null observers are refused with false rather than stored, so the notify loops never meet
        // null.
        if (observer == null) {
            return false;
        }
        return netObservers.add(observer);
    }

    /**
     * Уведомить слушателей об изменении статуса
     *
     * @param status новый статус
     */
    protected void notifyStatus(boolean status) {
        // Observers run synchronously on the caller's thread. An exception from one stops delivery
        // to the observers after it.
        for (NetObserver observer : netObservers) {
            observer.update(status);
        }
    }

    /**
     * Добавить слушателя статуса
     *
     * @param observer слушатель
     * @return Успех выполнения функции
     */
    public boolean addRemoteStatusObserver(RemoteStatusObserver observer) {
        if (observer == null) {
            return false;
        }
        return remoteStatusObservers.add(observer);
    }

    /***
     * Уведомить слушателей об изменении состояния
     * @param status новое состояние
     */
    protected void notifyRemoteStatus(int status) {
        for (RemoteStatusObserver observer : remoteStatusObservers) {
            observer.update(status);
        }
    }

    /***
     * Добавить слушателя изменений версии
     * @param observer наблюдатель
     * @return успех выполнения
     */
    public boolean addRefVersionObserver(RefVersionObserver observer) {
        if (observer == null) {
            return false;
        }
        return refVersionObservers.add(observer);
    }

    /***
     * Нотификация об обновлении версии
     * @param version неая версия впабликованная на сервере
     */
    protected void notifyRefVersion(long version) {
        for (RefVersionObserver observer : refVersionObservers) {
            observer.update(version);
        }
    }


    /**
     * Banner observers follow the same rules as the other kinds: null is refused and duplicates
     * are kept once.
     */
    public boolean addBannerObserver(BannerObserver observer) {
        if (observer == null) {
            return false;
        }
        return bannerObservers.add(observer);
    }

    protected void notifyBanners(Banner[] banners) {
        for (BannerObserver observer : bannerObservers) {
            observer.update(banners);
        }
    }

    /**
     * Movie observers follow the same rules as the banner observers.
     */
    public boolean addMovieObserver(MovieObserver observer) {
        if (observer == null) {
            return false;
        }
        return movieObservers.add(observer);
    }

    protected void notifyMovies(Movie[] movies) {
        for (MovieObserver observer : movieObservers) {
            observer.update(movies);
        }
    }
}
