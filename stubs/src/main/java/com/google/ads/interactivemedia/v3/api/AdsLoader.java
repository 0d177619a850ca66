// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): keeps its listeners; there is no ad server here, so nothing is loaded.
package com.google.ads.interactivemedia.v3.api;

import java.util.ArrayList;
import java.util.List;

public class AdsLoader {
    private final List<AdErrorEvent.AdErrorListener> errorListeners = new ArrayList<>();
    private final List<AdsLoadedListener> loadedListeners = new ArrayList<>();

    public void addAdErrorListener(AdErrorEvent.AdErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addAdsLoadedListener(AdsLoadedListener listener) {
        loadedListeners.add(listener);
    }

    public interface AdsLoadedListener {
        void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent);
    }
}
