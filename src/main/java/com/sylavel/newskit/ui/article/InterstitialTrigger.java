/*
 * Contract for interstitial ads in article screens: deciding whether one should appear for a given
 * context and position, fetching its ad units from vendor extensions, preparing it with an
 * optional load listener, showing it, exposing the current interstitial and cleaning it up.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import java.util.List;

public interface InterstitialTrigger {

    boolean shouldShowInterstitialAd(@NonNull Context context, int position,
                                     @Nullable VendorExtensions vendorExtensions);

    @Nullable
    List<AdUnit> getInterstitialAdUnits(@Nullable VendorExtensions vendorExtensions);

    void prepareInterstitialAd(@Nullable VendorExtensions vendorExtensions,
                               @Nullable AdLoadListener adLoadListener);

    void showInterstitialAd();

    @Nullable
    AdProvider.Interstitial getInterstitial();

    void cleanupInterstitialAd();

}
