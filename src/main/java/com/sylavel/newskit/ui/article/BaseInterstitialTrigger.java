/*
 * Loads and shows an interstitial ad by walking an ordered list of ad units, moving on to the next
 * unit whenever a unit, its name, its provider or the load itself fails. prepareInterstitialAd
 * takes the units from getInterstitialAdUnits, which here returns null so nothing loads, and
 * starts at index 0. From there createInterstitial and loadNextInterstitial call each other to
 * advance through the list. adUnitIndex, adIsLoading and showInterstitial are shared state: a show
 * request made while loading is deferred until the success callback. Showing and cleanup both find
 * their provider through the unit at the current index. shouldShowInterstitialAd returns false
 * here.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.VendorExtensions;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.ads.AdLoadListener;
import com.sylavel.newskit.ads.AdManager;
import com.sylavel.newskit.ads.adunits.AdUnit;
import com.sylavel.newskit.ads.providers.AdProvider;

import timber.log.Timber;

import java.util.List;

/**
 * Default InterstitialTrigger implementation where no interstitial ad is shown.
 */
public class BaseInterstitialTrigger
    implements InterstitialTrigger {
    @NonNull
    private final AdManager adManager;
    @NonNull
    private final Context context;

    @Nullable
    private List<AdUnit> adUnits;
    /**
     * Index in adUnits of the unit being loaded or last loaded. Showing and cleanup use the unit
     * at this index to find the provider that owns interstitialAd.
     */
    private int adUnitIndex;
    /**
     * Set in prepareInterstitialAd. Cleared on a successful load, or in loadNextInterstitial when
     * no unit remains.
     */
    private boolean adIsLoading;
    @Nullable
    private AdProvider.Interstitial interstitialAd;

    /**
     * Records a show request made while loading. The success callback performs it once and resets
     * it; it is dropped when no unit remains to load.
     */
    private boolean showInterstitial;

    public BaseInterstitialTrigger(@NonNull Context context, @NonNull NKAppConfig appConfig) {
        this.context = context;
        this.adManager = appConfig.getAdManager();
    }

    private void cleanupAdUnits() {
        Timber.i("Cleaning interstitial adUnits");

        if (adUnits != null) {
            // The list is cleared in place before the reference is dropped, which also empties any
            // other reference to the same list.
            adUnits.clear();
            adUnits = null;
        }

        adUnitIndex = 0;
    }

    private void cleanupInterstitialView() {
        Timber.i("Cleaning interstitial view");

        if(interstitialAd == null) {
            Timber.w("cleanupInterstitialView called with a null interstitialAd, skipping.");

            return;
        }

        if(adUnits == null) {
            Timber.w("cleanupInterstitialView called with a null adUnits, skipping.");

            return;
        }

        // The provider comes from the unit at the current index, so this must run before
        // adUnitIndex moves. cleanupInterstitialAd calls it before cleanupAdUnits for that reason.
        final AdUnit adUnit = adUnits.get(adUnitIndex);

        if (adUnit == null) {
            Timber.w("cleanupInterstitialView called with a null adUnit, skipping.");

            return;
        }

        final String name = adUnit.getName();

        if (name == null) {
            Timber.w("cleanupInterstitialView called with a null name, skipping.");

            return;
        }

        final AdProvider adProvider = adManager.getProvider(name);

        if (adProvider == null) {
            Timber.w("cleanupInterstitialView called with a null provider, skipping.");

            return;
        }

        adProvider.cleanUpInterstitial(interstitialAd);

        interstitialAd = null;
    }

    @Nullable @Override
    public List<AdUnit> getInterstitialAdUnits(@Nullable VendorExtensions vendorExtensions) {
        // Returning null makes prepareInterstitialAd return without loading; only a subclass that
        // supplies units enables the loading chain.
        return null;
    }

    @Override
    public boolean shouldShowInterstitialAd(@NonNull Context context,
                                            int articlesReadCount,
                                            @Nullable VendorExtensions vendorExtensions) {
        return false;
    }

    private void createInterstitial(@Nullable final AdUnit adUnit,
                                    @Nullable final AdLoadListener listener) {
        // An unusable unit does not end the chain; loading moves on to the next index, and the
        // listener hears only the final outcome.
        if (adUnit == null) {
            loadNextInterstitial(listener);

            Timber.w("createInterstitial called with a null AdUnit, skipping.");

            return;
        }

        final String name = adUnit.getName();

        if (name == null) {
            Timber.w("createInterstitial called with a null AdUnit name, skipping.");

            loadNextInterstitial(listener);

            return;
        }

        Timber.e("Loading interstitial with adUnit: %s", name);

        final AdProvider provider = adManager.getProvider(name);

        if (provider == null) {
            Timber.e("ERROR loading interstitial, adProvider not found for adUnit: %s", name);

            loadNextInterstitial(listener);

            return;
        }

        // interstitialAd holds the provider's object before loading completes, which is why
        // showInterstitialAd checks adIsLoading before it checks for null.
        interstitialAd =
                provider.prepareInterstitialAd(adUnit, new AdLoadListener() {
                    @Override
                    public void onSuccess() {
                        Timber.e("SUCCESS loading interstitial with adUnit: %s", name);

                        adIsLoading = false;

                        if (listener != null) {
                            listener.onSuccess();
                        }

                        if (showInterstitial) {
                            showInterstitial = false;

                            showInterstitialAd();
                        }
                    }

                    @Override
                    public void onError() {
                        Timber.e("ERROR loading interstitial with adUnit: %s", name);

                        // The failed unit's ad is released through its own provider before the
                        // index advances; the listener gets onError only once no unit remains.
                        cleanupInterstitialView();

                        loadNextInterstitial(listener);
                    }
                });
    }

    private void loadNextInterstitial(@Nullable final AdLoadListener listener) {
        // Advances only if a further unit exists. For example, with 3 units at index 1, index
        // becomes 2 and loading continues; at index 2 the chain ends, clears both flags and
        // reports onError to the listener.
        if (adUnits != null && adUnits.size() > (adUnitIndex + 1)) {
            adUnitIndex += 1;

            createInterstitial(adUnits.get(adUnitIndex), listener);
        } else {
            showInterstitial = false;
            adIsLoading = false;

            if (listener != null) {
                listener.onError();
            }
        }
    }

    @Override
    public void cleanupInterstitialAd() {
        Timber.i("Cleaning interstitial Ad");

        cleanupInterstitialView();

        cleanupAdUnits();
    }

    @Nullable @Override
    public AdProvider.Interstitial getInterstitial() {
        // Logs but still returns the object when loading is in progress, so callers may receive an
        // ad that has not finished loading.
        if(adIsLoading) {
            Timber.e("Interstitial is loading");
        }

        return interstitialAd;
    }

    @Override
    public void prepareInterstitialAd(@Nullable final VendorExtensions vendorExtensions,
                                      @Nullable final AdLoadListener listener) {
        Timber.e("Prepare interstitial");

        // An existing ad is released while the old list and index can still locate its provider;
        // adUnits is replaced below in either case.
        if (interstitialAd != null) {
            cleanupInterstitialAd();
        }

        final List<AdUnit> adUnits = getInterstitialAdUnits(vendorExtensions);

        // With no units it returns without calling the listener and without touching adIsLoading
        // or the current ad state.
        if (adUnits == null || adUnits.isEmpty()) {
            return;
        }

        this.adUnits = adUnits;

        adUnitIndex = 0;
        adIsLoading = true;

        createInterstitial(adUnits.get(0), listener);
    }

    @Override
    public void showInterstitialAd() {
        // The request is remembered and replayed once by the success callback; it is dropped if
        // every unit fails.
        if(adIsLoading) {
            Timber.i("Ad is loading, it will be shown once it finishes loading.");

            showInterstitial = true;

            return;
        }

        if (interstitialAd == null) {
            Timber.e("Error showing interstitial. Confirm that " +
                        "prepareInterstitialAd() was called before trying to show the ad.");

            return;
        }

        if (adUnits == null) {
            Timber.w("showInterstitialAd called with a null adUnits, skipping.");

            return;
        }

        // Each failure advanced the index, so this is the unit whose load succeeded.
        final AdUnit adUnit = adUnits.get(adUnitIndex);

        if (adUnit == null) {
            Timber.w("showInterstitialAd called with a null adUnit, skipping.");

            return;
        }

        final String name = adUnit.getName();

        if (name == null) {
            Timber.w("showInterstitialAd called with a null name, skipping.");

            return;
        }

        final AdProvider provider = adManager.getProvider(name);

        if (provider == null) {
            Timber.w("showInterstitialAd called with a null provider, skipping.");

            return;
        }

        Timber.i("Loading interstitial with adUnit: %s", adUnit);

        provider.showInterstitialAd(interstitialAd, adUnit);
    }
}
