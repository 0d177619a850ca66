// Stand-in for the Google IMA SDK (com.google.ads.interactivemedia.v3, not served): the player ads play in.
package com.google.ads.interactivemedia.v3.api.player;

public interface VideoAdPlayer {
}
