// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): an ad error and its listener.
package com.google.ads.interactivemedia.v3.api;

public class AdErrorEvent {
    public interface AdErrorListener {
        void onAdError(AdErrorEvent adErrorEvent);
    }
}
