/*
 * Runs an in-app browser built entirely in code. onCreate first injects the dependencies, then
 * builds a FrameLayout holding the web view and a progress bar, then applies the intent's settings
 * through setupWebView. Only after that does it restore the saved history or load the URL extra.
 * The injected clients connect the web view to this activity: the chrome client reports progress
 * and title through a listener, and the view client runs the optional script. onSaveInstanceState
 * stores the history for the next onCreate, and onDestroy detaches both clients before destroying
 * the view.
 */
package com.news.screens.ui.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.analytics.models.ContainerInfo;
import com.news.screens.di.HasScreenKitComponent;
import com.news.screens.events.EventBus;
import com.news.screens.ui.misc.ScrollableWebView;
import com.news.screens.util.styles.UiModeHelper;
import com.news.screens.util.versions.VersionChecker;

import javax.inject.Inject;

/**
 * The Screen Kit in-app browser: one web view filling the screen, with a progress bar while a
 * page loads. What it loads and how comes from the intent extras below; back steps back through
 * the web view's history first.
 */
public class WebViewActivity extends AppCompatActivity {

    /**
     * Loaded only on a fresh start, or when restoring the saved state fails. A missing extra
     * leaves the web view blank.
     */
    public static final String EXTRA_URL = "WebViewActivity.EXTRA_URL";
    /**
     * Passed to SKWebViewClient, which evaluates it after each page finishes loading; a null or
     * empty value runs nothing.
     */
    public static final String EXTRA_SCRIPT = "WebViewActivity.EXTRA_SCRIPT";
    /**
     * Read as a Serializable, so the value put in the intent must be a ContainerInfo or the cast
     * in onCreate throws.
     */
    public static final String EXTRA_CONTAINER_INFO = "WebViewActivity.EXTRA_CONTAINER_INFO";
    /**
     * This flag and the next two default to false when the extra is absent.
     */
    public static final String EXTRA_JAVASCRIPT_ENABLED = "WebViewActivity.EXTRA_JAVASCRIPT_ENABLED";
    public static final String EXTRA_MULTIPLE_WINDOWS_SUPPORTED = "WebViewActivity.EXTRA_MULTIPLE_WINDOWS_SUPPORTED";
    public static final String EXTRA_DOM_STORAGE_ENABLED = "WebViewActivity.EXTRA_DOM_STORAGE_ENABLED";

    /**
     * These fields are null until inject() runs in onCreate.
     */
    @Inject SKWebViewClient sKWebViewClient;
    @Inject SKWebChromeClient skWebChromeClient;
    @Inject EventBus eventBus;
    @Inject VersionChecker versionChecker;
    @Inject UiModeHelper uiModeHelper;

    @Nullable protected WebView webView;
    @Nullable protected ProgressBar progressBar;
    @Nullable protected ContainerInfo containerInfo;

    /**
     * The application context must implement HasScreenKitComponent; otherwise this cast throws
     * ClassCastException.
     */
    protected void inject() {
        ((HasScreenKitComponent) getApplicationContext()).getScreenKitComponent().inject(this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before setupWebView, which uses versionChecker, uiModeHelper and both
        // injected clients.
        inject();

        Intent intent = getIntent();
        containerInfo = (ContainerInfo) intent.getSerializableExtra(EXTRA_CONTAINER_INFO);

        FrameLayout root = new FrameLayout(this);
        webView = new ScrollableWebView(this);
        root.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        progressBar.setMax(100);
        // The FrameLayout draws its children in the order they were added, so the bar appears over
        // the top of the web view.
        root.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);

        // The settings and clients are attached before any load, so they already apply to the
        // first page.
        setupWebView(webView, intent);

        // restoreState returns null when the bundle holds no usable history, so a failed restore
        // falls back to loading the URL extra.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            String url = intent.getStringExtra(EXTRA_URL);
            if (url != null) {
                webView.loadUrl(url);
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void setupWebView(@NonNull WebView webView, @NonNull Intent intent) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(intent.getBooleanExtra(EXTRA_JAVASCRIPT_ENABLED, false));
        settings.setSupportMultipleWindows(intent.getBooleanExtra(EXTRA_MULTIPLE_WINDOWS_SUPPORTED, false));
        settings.setDomStorageEnabled(intent.getBooleanExtra(EXTRA_DOM_STORAGE_ENABLED, false));
        // forceDark exists from Android Q on; pages are darkened only while the app is dark.
        if (versionChecker.isQOrNewer() && uiModeHelper.isDarkModeOn()) {
            settings.setForceDark(WebSettings.FORCE_DARK_ON);
        }

        sKWebViewClient.setScript(intent.getStringExtra(EXTRA_SCRIPT));
        webView.setWebViewClient(sKWebViewClient);

        // Progress runs from 0 to 100. At 40 the bar shows 40 and stays visible; at 100 it is
        // hidden until the next page starts.
        skWebChromeClient.setListener(new SKWebChromeClient.Listener() {
            @Override
            public void onProgressChanged(int newProgress) {
                if (progressBar != null) {
                    progressBar.setProgress(newProgress);
                    progressBar.setVisibility(newProgress >= 100 ? ProgressBar.GONE : ProgressBar.VISIBLE);
                }
            }

            @Override
            public void onReceivedTitle(@Nullable String title) {
                // A null title is passed straight to setTitle.
                setTitle(title);
            }
        });
        webView.setWebChromeClient(skWebChromeClient);
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (webView != null) {
            // Saves the back and forward history so that restoreState in onCreate can bring it
            // back.
            webView.saveState(outState);
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks through the web view's own history first and closes the activity only when no
        // earlier page is left.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The injected chrome client stops holding a listener that refers to this activity.
        skWebChromeClient.setListener(null);
        if (webView != null) {
            // Swapping in a plain client detaches the script-running client before the view is
            // destroyed.
            webView.setWebViewClient(new android.webkit.WebViewClient());
            webView.destroy();
            // Clearing the field makes the null checks in onBackPressed and onSaveInstanceState
            // skip the destroyed view.
            webView = null;
        }
        super.onDestroy();
    }
}
