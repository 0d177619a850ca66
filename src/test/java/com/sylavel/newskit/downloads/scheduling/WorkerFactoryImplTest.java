/*
 * Runs a real download through the WorkManager factory that the application supplies. A local HTTP
 * server answers one path with a fixed body. The factory from the app's WorkManager configuration
 * builds a worker for DownloadWorker's class name, with parameters whose only input is that URL.
 * Running the worker's work synchronously must succeed and leave the body in a .pdf file under the
 * media folder.
 */
package com.sylavel.newskit.downloads.scheduling;

import android.app.Application;

import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.sun.net.httpserver.HttpServer;
import com.sylavel.newskit.downloads.work.DownloadWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The worker factory the app hands WorkManager builds the download worker with the app's
 * file repository, and that worker stores the server's file in the media folder.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkerFactoryImplTest {
    @Test
    public void appFactoryCreatesTheDownloadWorker() throws Exception {
        byte[] body = "report body".getBytes(StandardCharsets.UTF_8);
        // Port 0 lets the system pick a free port, which is read back below to build the URL, so
        // runs never depend on a fixed port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/files/report.pdf", exchange -> {
            // Giving the exact body length sends a fixed Content-Length rather than a chunked
            // response.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/report.pdf";
        Application app = RuntimeEnvironment.getApplication();
        // The cast requires the test application to implement Configuration.Provider, otherwise it
        // throws ClassCastException.
        WorkerFactory factory = ((Configuration.Provider) app).getWorkManagerConfiguration().getWorkerFactory();
        // Runnable::run is a direct executor: whatever is submitted to it runs at once on the
        // submitting thread. The run attempt count is 1.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(),
                new Data.Builder().putString(DownloadWorker.ARGS_URL, url).build(), Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 1, Runnable::run, null, factory, null, null);

        ListenableWorker worker = factory.createWorker(app, DownloadWorker.class.getName(), params);

        assertTrue(worker instanceof DownloadWorker);
        // blockingGet waits on this thread until the download's single result arrives, so the
        // server is stopped only after the file is written.
        assertEquals(ListenableWorker.Result.success(), ((DownloadWorker) worker).createWork().blockingGet());
        server.stop(0);
        // saved[0] expects at least one .pdf: a missing folder makes listFiles return null and an
        // empty one gives no element, so either throws before the content check.
        File[] saved = new File(app.getFilesDir(), "media").listFiles((dir, name) -> name.endsWith(".pdf"));
        assertEquals("report body", new String(Files.readAllBytes(saved[0].toPath()), StandardCharsets.UTF_8));
    }
}
