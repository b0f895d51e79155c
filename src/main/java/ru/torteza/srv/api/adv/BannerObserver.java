/*
 * Callback interface whose implementations receive a Banner array through update.
 */
package ru.torteza.srv.api.adv;

import ru.torteza.reference.adv.Banner;

public interface BannerObserver {
    void update(Banner[] banner);
}
