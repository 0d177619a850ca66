package com.sylavel.newskit.ads;

/**
 * Told whether an ad finished loading.
 */
public interface AdLoadListener {

    void onSuccess();

    void onError();
}
