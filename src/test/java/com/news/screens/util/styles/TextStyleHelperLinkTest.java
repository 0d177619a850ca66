package com.news.screens.util.styles;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.news.screens.models.LinkAddition;
import com.news.screens.models.base.TargetType;
import com.news.screens.models.styles.Text;
import com.news.screens.transformer.VideoUriTransformer;
import com.news.screens.ui.misc.actionmodeMonitor.ActionModeMonitorImpl;
import com.news.screens.ui.web.WebViewActivity;
import com.news.screens.util.TypefaceCache;
import com.news.screens.util.color.ColorParserImpl;
import com.sylavel.newskit.ui.misc.intent.IntentHelperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Job 48: an EMBEDDED link opens the in-app browser, any other link an outside VIEW intent. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TextStyleHelperLinkTest {
    @Test
    public void linkSpansOpenInAppOrExternal() {
        Application app = RuntimeEnvironment.getApplication();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextStyleHelperImpl helper = new TextStyleHelperImpl(
                new ColorStyleHelperImpl(new UiModeHelperImpl(app), ColorParserImpl.INSTANCE), new TypefaceCache(),
                new IntentHelperImpl(app, new VideoUriTransformer()), new ActionModeMonitorImpl());
        Text text = new Text("Read here or there");
        text.setAdditions(Arrays.asList(link("https://a.example/in", 5, 4, TargetType.EMBEDDED),
                link("https://b.example/out", 13, 5, TargetType.EXTERNAL)));
        TextView view = new TextView(activity);
        view.setText(text.getText());

        helper.applyToTextView(view, text, 1f, Collections.emptyMap());

        Spanned spanned = (Spanned) view.getText();
        ClickableSpan[] inApp = spanned.getSpans(5, 9, ClickableSpan.class);
        ClickableSpan[] outside = spanned.getSpans(13, 18, ClickableSpan.class);
        assertEquals(1, inApp.length);
        assertEquals(1, outside.length);
        inApp[0].onClick(view);
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        outside[0].onClick(view);
        Intent external = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, external.getAction());
        assertEquals("https://b.example/out", external.getDataString());
    }

    private static LinkAddition link(String url, int start, int length, TargetType target) {
        LinkAddition addition = new LinkAddition();
        addition.setValue(url);
        addition.setRangeStart(start);
        addition.setRangeLength(length);
        addition.setTarget(target);
        return addition;
    }
}
