/*
 * Runs an AppRepositoryImpl against a local JDK HttpServer and counts requests to show where each
 * result comes from. The server returns one JSON app with an ETag and a 60-second max-age. The
 * first get must reach the network and the second must not. After the server stops and the memory
 * cache is emptied, forceFetch must still return the app without a new request. That leaves the
 * disk copy stored on the first fetch as the only source.
 */
package com.news.screens.repository;

import com.google.gson.Gson;
import com.news.screens.SKAppConfig;
import com.news.screens.models.base.App;
import com.news.screens.repository.cache.LRUMemoryCache;
import com.news.screens.repository.config.EndpointConfig;
import com.news.screens.repository.config.EndpointType;
import com.news.screens.repository.network.OkHttpNetwork;
import com.news.screens.repository.network.RequestBuilderImpl;
import com.news.screens.repository.parse.AppCoreParser;
import com.news.screens.repository.persistence.DiskCacheImpl;
import com.news.screens.repository.persistence.DiskLruStorageProvider;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProviderImpl;
import com.news.screens.repository.repositories.AppRepositoryImpl;
import com.news.screens.util.time.TimeProvider;
import com.sun.net.httpserver.HttpServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import static org.junit.Assert.assertEquals;

/**
 * Content comes from the network once, then from the memory cache, and from the disk
 * cache when the network is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class RepositoryCachingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void networkThenMemoryThenDisk() throws Exception {
        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system pick a free port, read back when the base URL is built; a backlog
        // of 0 means the system default.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/apps/demo", exchange -> {
            // Counts every request that reaches the handler; the assertions below expect it to
            // stay at 1.
            hits.incrementAndGet();
            byte[] body = "{\"id\":\"demo\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("ETag", "v1");
            exchange.getResponseHeaders().add("Cache-Control", "max-age=60");
            // The length passed is the byte count of the UTF-8 body, so the declared
            // Content-Length matches what is written.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // The {id} placeholder is left for the repository to fill with the requested id; the
        // single hit counted for "demo" shows it resolves to /apps/demo.
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/apps/{id}";

        EndpointConfig endpoint = new EndpointConfig(EndpointType.APP, base);
        // The one endpoint is reused for every endpoint the builder takes; only the app endpoint
        // is exercised here.
        SKAppConfig config = new SKAppConfig.Builder().applicationId("demo").applicationEndpoint(endpoint)
                .theaterEndpoint(endpoint).searchEndpoint(endpoint).manifestEndpoint(endpoint).build();
        TimeProvider time = System::currentTimeMillis;
        File dir = folder.newFolder("repo");
        DomainKeyProviderImpl keys = new DomainKeyProviderImpl();
        PersistenceManager persistence = new PersistenceManager(
                new DiskLruStorageProvider(new DiskCacheImpl(dir, 1024 * 1024, 3), time, keys), dir, new StatFsProvider(), keys);
        LRUMemoryCache memory = new LRUMemoryCache(1, time);
        AppRepositoryImpl repository = new AppRepositoryImpl(config, memory,
                new OkHttpNetwork(new OkHttpClient(), new RequestBuilderImpl()),
                new AppCoreParser(new Gson()), persistence, time, "news");

        assertEquals("demo", repository.get("demo", null).blockingFirst().getId());
        assertEquals("demo", repository.get("demo", null).blockingFirst().getId());
        // One hit after two gets shows the second result came from memory, not the server.
        assertEquals(1, hits.get());

        server.stop(0);
        // Emptying memory means the next read cannot be served from it; with the server stopped,
        // only disk is left.
        memory.dump();
        App<?> offline = repository.forceFetch("demo", null).blockingFirst();
        assertEquals("demo", offline.getId());
        // Still one: the offline result did not reach the server, so it came from the disk copy.
        assertEquals(1, hits.get());
    }
}
