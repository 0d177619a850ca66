// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): ads loaded for a request.
package com.google.ads.interactivemedia.v3.api;

public class AdsManagerLoadedEvent {
}
