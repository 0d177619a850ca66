/*
 * Takes the follow manager and the theater repository from the application's own component, so
 * both see the same follow storage. Three follows are added across two domains and one is removed.
 * The POST body built for the screens home and world is then compared to an exact JSON string.
 */
package com.news.screens.repository.local.storage;

import com.news.screens.di.app.ScreenKitComponent;
import com.news.screens.models.base.ScreenInfo;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.repositories.TheaterRepositoryImpl;
import com.sylavel.newskit.NewsKitApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.Collections;

import static org.junit.Assert.assertEquals;

/**
 * The categories followed in a screen's following domain go with that screen in the app's
 * theater request body; an unfollowed category no longer does.
 */
@RunWith(RobolectricTestRunner.class)
public class FollowManagerTest {
    @Test
    @SuppressWarnings("unchecked")
    public void followsAreSentWithTheaterRequest() throws Exception {
        ScreenKitComponent component = ((NewsKitApplication) RuntimeEnvironment.getApplication()).getScreenKitComponent();
        FollowManager<FollowMetadata> follows = component.followManager();
        // Looked up by method name at run time, so renaming that provider method breaks this test
        // only when it runs.
        TheaterRepositoryImpl theaters = ReflectionHelpers.callInstanceMethod(component.dynamicProvider(), "providesTheaterRepository");
        ScreenInfo home = new ScreenInfo();
        home.setId("home");
        // Only home gets a following domain; world has no ScreenInfo here and is sent with its id
        // alone.
        home.setFollowingDomains(Collections.singletonList("sport"));

        follows.add(new FollowMetadata("football", "sport"));
        follows.add(new FollowMetadata("tennis", "sport"));
        follows.add(new FollowMetadata("jazz", "music"));
        // After tennis is deleted, football is the only follow left in sport. Jazz is in music,
        // which home does not follow, so it is not sent either.
        follows.delete("tennis");

        // An exact string compare, so the order of keys matters too: modifier comes before id, and
        // screens keep the order of the id list.
        assertEquals("{\"screens\":[{\"modifier\":{\"filters\":[{\"property\":\"sport\",\"value\":\"football\"}]},\"id\":\"home\"},"
                        + "{\"id\":\"world\"}]}",
                theaters.createPostBodyScreens(Arrays.asList("home", "world"), Collections.singletonList(home)));
    }
}
