/*
 * Opens two articles through DeepLinkActivity with newskit article links and checks that each
 * article screen's visible texts include its body. It then reads the app's RecentlyViewedManager
 * through reflection and expects the titles with the latest first. The order of the two open calls
 * sets the expected list order.
 */
package com.sylavel.knewz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.sylavel.newskit.NewsKitApplication;
import com.sylavel.newskit.data.RecentlyViewedManager;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.util.ReflectionHelpers;

/**
 * A linked native article opens the article theater with that article's body; the
 * articles viewed are kept with their titles, latest first.
 */
public class ArticleTheaterTest extends ServerTest {

    @Test
    public void linkedArticlesShowTheirBodies() throws Exception {
        // Reaches the home screen, passing the first-launch welcome screen, before any link is
        // sent.
        AppRunner.launchHome();
        assertTrue(open("a-park-1").contains("City council approves new riverside park after long debate. The full story is served by the content stub."));
        assertTrue(open("a-vote-1").contains("Special election turnout higher than expected. The full story is served by the content stub."));

        // The manager is fetched by calling provideRecentlyViewedManager reflectively on the
        // component's dynamic provider.
        RecentlyViewedManager recentlyViewed = ReflectionHelpers.callInstanceMethod(
                ((NewsKitApplication) RuntimeEnvironment.getApplication()).getNewsKitComponent().dynamicProvider(), "provideRecentlyViewedManager");
        List<String> titles = new ArrayList<>();
        for (StoredArticleMetadata viewed : recentlyViewed.getItems()) titles.add(viewed.getTitle());
        // The vote article was opened second, so it comes first.
        assertEquals(List.of("Special election turnout higher than expected", "City council approves new riverside park after long debate"), titles);
    }

    /** Opens newskit://article/default-article/{id} and follows it to the screen it starts. */
    private static List<String> open(String id) throws Exception {
        // DeepLinkActivity is named by string and loaded by class name in AppRunner.start.
        AppRunner.start(new Intent(Intent.ACTION_VIEW, Uri.parse("newskit://article/default-article/" + id))
                .setClassName(RuntimeEnvironment.getApplication(), "com.sylavel.newskit.ui.DeepLinkActivity"));
        Intent next;
        // Takes started-activity intents off Robolectric's list until one targets
        // ArticleTheaterActivity. If none does, getNextStartedActivity returns null and the
        // getComponent call throws NullPointerException.
        do {
            next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (!next.getComponent().getClassName().endsWith("ArticleTheaterActivity"));
        Activity article = AppRunner.start(next);
        AppRunner.waitForContent(article, 10_000);
        return AppRunner.visibleTexts(article.getWindow().getDecorView());
    }
}
