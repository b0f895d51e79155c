package ru.torteza.srv.api.adv;

import ru.torteza.reference.adv.Movie;

/**
 * Observer callback that receives the references' movies as an array in one call.
 */
public interface MovieObserver {
    void update(Movie[] movies);
}
