package com.news.screens.ui.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The web view client of {@link WebViewActivity}. Web pages (http, https) load in the web view;
 * any other scheme (mailto:, tel:, market:, ...) is handed to the app that handles it. A script
 * set with {@link #setScript(String)} runs after every page has finished loading.
 */
public class SKWebViewClient extends WebViewClient {

    @Nullable
    private String script;

    public void setScript(@Nullable String script) {
        this.script = script;
    }

    @Nullable
    public String getScript() {
        return script;
    }

    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull WebResourceRequest request) {
        return handleUri(view, request.getUrl());
    }

    @SuppressWarnings("deprecation")
    @Override
    public boolean shouldOverrideUrlLoading(@NonNull WebView view, @NonNull String url) {
        return handleUri(view, Uri.parse(url));
    }

    @Override
    public void onPageFinished(@NonNull WebView view, @NonNull String url) {
        super.onPageFinished(view, url);
        if (script != null && !script.isEmpty()) {
            view.evaluateJavascript(script, null);
        }
    }

    /**
     * @return true when the link left the web view
     */
    protected boolean handleUri(@NonNull WebView view, @Nullable Uri uri) {
        if (uri == null || uri.getScheme() == null) {
            return false;
        }
        String scheme = uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https")) {
            return false;
        }
        try {
            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            // Nothing handles it: let the web view show its own error page.
            return false;
        }
    }
}
