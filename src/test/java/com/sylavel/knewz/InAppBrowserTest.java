package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.knewz.ui.activities.HLWebViewActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/**
 * From the start: a headline opens the in-app browser on its page; it shares the page, the
 * URL bar loads what is typed, back, forward and reload move the page, and the page opens in a
 * browser. Robolectric's WebView loads nothing: the test plays the web engine's part (history,
 * page-start callback).
 */
public class InAppBrowserTest extends ServerTest {

    @Test
    public void browsesTheHeadlinePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Activity home = AppRunner.launchHome();
        AppRunner.waitForContent(home, 20_000);
        // the headline's frame, beside its text (TextTapTest taps the text itself)
        View frame = AppRunner.findText(home, "City council approves new riverside park after long debate");
        while (!(frame.getParent() instanceof RecyclerView)) frame = (View) frame.getParent();
        AppRunner.tap(home, frame, frame.getWidth() - 4, 4);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(HLWebViewActivity.class.getName(), opened.getComponent().getClassName());
        Activity browser = AppRunner.start(opened);
        WebView web = browser.findViewById(R.id.webview);
        ShadowWebView engine = shadowOf(web);
        String article = AppRunner.server.baseUrl() + "articles/a-park-1";
        assertEquals(article, engine.getLastLoadedUrl());
        engine.pushEntryToHistory(article);

        AppRunner.tap(browser, browser.findViewById(R.id.browserShareButton));
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(article, send.getStringExtra(Intent.EXTRA_TEXT));

        EditText bar = browser.findViewById(R.id.back_bar_title);
        bar.setText("example.org/next");
        bar.onEditorAction(EditorInfo.IME_ACTION_NEXT);
        assertEquals("https://example.org/next", engine.getLastLoadedUrl());
        engine.pushEntryToHistory("https://example.org/next");
        engine.getWebViewClient().onPageStarted(web, "https://example.org/next", null);

        AppRunner.tap(browser, browser.findViewById(R.id.browserBackButton));
        assertEquals(article, web.getUrl());
        AppRunner.tap(browser, browser.findViewById(R.id.browserForwardButton));
        assertEquals("https://example.org/next", web.getUrl());
        AppRunner.tap(browser, browser.findViewById(R.id.refresh_button));
        assertEquals(1, engine.getReloadInvocations());

        AppRunner.tap(browser, browser.findViewById(R.id.openInBrowser));
        Intent view = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://example.org/next", view.getDataString());
    }

    /** The shared link is the opened page's, less its "ka" parameter: host and port kept, other values as given; none for another page. */
    @Test
    public void sharesOpenedPageWithoutKa() {
        Application app = RuntimeEnvironment.getApplication();
        String page = AppRunner.server.baseUrl() + "articles/a-park-2";
        Activity browser = AppRunner.start(HLWebViewActivity.Launcher.createIntent(app,
                HLWebViewActivity.Launcher.createArguments(page + "?ka=7&section=local", "a-park-2", "Park", "c-park")));

        AppRunner.tap(browser, browser.findViewById(R.id.browserShareButton));
        Intent send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(page + "?section=local", send.getStringExtra(Intent.EXTRA_TEXT));

        WebView web = browser.findViewById(R.id.webview);
        shadowOf(web).getWebViewClient().onPageStarted(web, "https://example.org/other", null);
        AppRunner.tap(browser, browser.findViewById(R.id.browserShareButton));
        assertEquals(null, shadowOf(app).getNextStartedActivity());

        // A value holding an encoded '&' stays one value.
        browser = AppRunner.start(HLWebViewActivity.Launcher.createIntent(app,
                HLWebViewActivity.Launcher.createArguments(page + "?ka=7&q=fish%26chips", "a-park-2", "Park", "c-park")));
        AppRunner.tap(browser, browser.findViewById(R.id.browserShareButton));
        send = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(page + "?q=fish%26chips", send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
