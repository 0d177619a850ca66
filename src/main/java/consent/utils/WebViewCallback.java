/*
 * Declares three callbacks: a page finished loading, consent state changed, and completion.
 */
package consent.utils;

import android.webkit.WebView;

public interface WebViewCallback {
    void onPageLoaded(WebView webView, String url);

    void onConsentChanged(boolean oneTrustActivated, boolean collectConsentWasSet);

    void onFinished();
}
