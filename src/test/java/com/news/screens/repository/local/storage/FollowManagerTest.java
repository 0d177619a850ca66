package com.news.screens.repository.local.storage;

import android.app.Application;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.models.base.ScreenInfo;
import com.news.screens.paywall.BasicPaywallManager;
import com.news.screens.repository.cache.LRUMemoryCache;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.local.metadata.FollowMetadata;
import com.news.screens.repository.network.OkHttpNetwork;
import com.news.screens.repository.network.RequestBuilderImpl;
import com.news.screens.repository.network.RequestParamsBuilderImpl;
import com.news.screens.repository.parse.AppCoreParser;
import com.news.screens.repository.parse.TheaterCoreParser;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.AppRepositoryImpl;
import com.news.screens.repository.repositories.TheaterRepositoryImpl;
import com.news.screens.user.BasicUserManager;
import com.news.screens.util.config.SKConfigProvider;
import com.news.screens.util.time.TimeProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;

/**
 * Job 31: the categories followed in a screen's following domain go with that screen in the theater
 * request body; an unfollowed category no longer does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FollowManagerTest {
    @Test
    public void followsAreSentWithTheaterRequest() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EndpointConfig endpoint = new EndpointConfig(EndpointType.THEATER, "http://127.0.0.1/{id}");
        SKAppConfig config = new SKAppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
                .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint).build();
        FollowManager<FollowMetadata> follows = new FollowManager<>(FollowMetadata.class, new Gson(),
                new BasicUserManager(app, new BasicPaywallManager()), config);
        TimeProvider time = System::currentTimeMillis;
        File dir = new File(app.getCacheDir(), "theaters");
        DomainKeyProviderImpl keys = new DomainKeyProviderImpl();
        PersistenceManager persistence = new PersistenceManager(
                new DiskLruStorageProvider(new DiskCacheImpl(dir, 1024 * 1024, 3), time, keys), dir, new StatFsProvider(), keys);
        OkHttpNetwork network = new OkHttpNetwork(new OkHttpClient(), new RequestBuilderImpl());
        LRUMemoryCache memory = new LRUMemoryCache(1, time);
        TheaterRepositoryImpl theaters = new TheaterRepositoryImpl(config, memory, network, new TheaterCoreParser(new Gson()),
                persistence, time, "news", follows,
                new AppRepositoryImpl(config, memory, network, new AppCoreParser(new Gson()), persistence, time, "news"),
                new RequestParamsBuilderImpl(config, SKConfigProvider.INSTANCE));
        ScreenInfo home = new ScreenInfo();
        home.setId("home");
        home.setFollowingDomains(Collections.singletonList("sport"));

        follows.add(new FollowMetadata("football", "sport"));
        follows.add(new FollowMetadata("tennis", "sport"));
        follows.add(new FollowMetadata("jazz", "music"));
        follows.delete("tennis");

        assertEquals("{\"screens\":[{\"modifier\":{\"filters\":[{\"property\":\"sport\",\"value\":\"football\"}]},\"id\":\"home\"},"
                        + "{\"id\":\"world\"}]}",
                theaters.createPostBodyScreens(Arrays.asList("home", "world"), Collections.singletonList(home)));
    }
}
