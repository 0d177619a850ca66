package com.news.screens.util.styles;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.widget.TextView;

import com.news.screens.models.LinkAddition;
import com.news.screens.models.base.TargetType;
import com.news.screens.models.styles.Text;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.span.LinkSpan;
import com.news.screens.ui.span.WebViewUrlSpan;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.color.ColorParserImpl;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/**
 * Job 48 (inline text links): an embedded link opens the in-app browser, an external one stays a
 * plain URL link for the system to open.
 */
@RunWith(RobolectricTestRunner.class)
public class TextLinksTest {

    private static LinkAddition link(String url, int start, int length, TargetType target) {
        LinkAddition addition = new LinkAddition();
        addition.setValue(url);
        addition.setRangeStart(start);
        addition.setRangeLength(length);
        addition.setTarget(target);
        return addition;
    }

    @Test
    public void embeddedLinkOpensTheInAppBrowserExternalStaysAUrlLink() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        TextStyleHelper helper = new TextStyleHelperImpl(
                new ColorStyleHelperImpl(new UiModeHelperImpl(activity.getApplication()), ColorParserImpl.INSTANCE),
                new TypefaceCache(),
                new IntentHelperImpl(activity, new VideoUriTransformer()),
                new ActionModeMonitorImpl());
        Text text = new Text("Read the story or visit the site");
        text.setAdditions(Arrays.asList(
                link("https://example.com/story", 9, 5, TargetType.EMBEDDED),
                link("https://example.com/site", 28, 4, TargetType.EXTERNAL)));
        TextView view = new TextView(activity);
        view.setText(text.getText());

        helper.applyToTextView(view, text, 1f, Collections.emptyMap());

        Spanned spanned = (Spanned) view.getText();
        WebViewUrlSpan[] inApp = spanned.getSpans(0, spanned.length(), WebViewUrlSpan.class);
        LinkSpan[] external = spanned.getSpans(0, spanned.length(), LinkSpan.class);
        assertEquals(1, inApp.length);
        assertEquals(9, spanned.getSpanStart(inApp[0]));
        assertEquals(14, spanned.getSpanEnd(inApp[0]));
        assertEquals(1, external.length);
        assertEquals("https://example.com/site", external[0].getURL());

        inApp[0].onClick(view);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/story", started.getStringExtra(WebViewActivity.EXTRA_URL));
    }
}
