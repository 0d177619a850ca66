package com.news.screens.ui.web;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.annotation.Nullable;

/**
 * The chrome client of {@link WebViewActivity}. It reports the loading progress and the page title
 * to the listener the activity sets, so the activity can show them.
 */
public class SKWebChromeClient extends WebChromeClient {

    public interface Listener {
        void onProgressChanged(int newProgress);

        void onReceivedTitle(@Nullable String title);
    }

    @Nullable
    private Listener listener;

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        if (listener != null) {
            listener.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (listener != null) {
            listener.onReceivedTitle(title);
        }
    }
}
