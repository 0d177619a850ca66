package com.sylavel.newskit.ads.providers;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.adunits.AdUnit;

/**
 * An ad network as the ad manager knows it, keyed by the name of its ad units. It loads an
 * interstitial for a unit, shows it, and releases it.
 */
public interface AdProvider<T extends AdUnit> {

    /**
     * A loaded interstitial ad of a provider.
     */
    interface Interstitial {
    }

    @Nullable
    Interstitial prepareInterstitialAd(@NonNull T adUnit, @NonNull AdLoadListener listener);

    void showInterstitialAd(@Nullable Interstitial interstitial, @NonNull T adUnit);

    void cleanUpInterstitial(@Nullable Interstitial interstitial);
}
