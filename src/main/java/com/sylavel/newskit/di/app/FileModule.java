/*
 * Builds the app's download stack with Dagger. A media directory under the files dir is passed,
 * under the "media" name, to a FileStorageProvider. The same directory and that storage provider
 * go to a MediaPersistenceManager, which backs the FileRepositoryImpl. Downloads are scheduled
 * through WorkManager with work constraints and back-off providers, plus a helper built from
 * shared preferences and an identifier provider. Every binding except the worker provider is a
 * singleton, so each of those objects is built once per component.
 */
package com.sylavel.newskit.di.app;

import android.app.Application;

import androidx.work.WorkManager;

import com.news.screens.preferences.RxSharedPreferences;
import com.news.screens.repository.cache.MemoryCache;
import com.news.screens.repository.network.Network;
import com.news.screens.repository.persistence.PersistenceManager;
import com.news.screens.repository.persistence.StatFsProvider;
import com.news.screens.repository.persistence.StorageProvider;
import com.news.screens.repository.persistence.domain.DomainKeyProvider;
import com.news.screens.util.config.ConfigProvider;
import com.news.screens.util.time.TimeProvider;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.repository.parse.parsers.SavedFileParser;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.data.repository.repositories.FileRepositoryImpl;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProvider;
import com.sylavel.newskit.downloads.backoff.WorkBackOffProviderImpl;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProvider;
import com.sylavel.newskit.downloads.constraints.WorkConstraintsProviderImpl;
import com.sylavel.newskit.downloads.provider.WorkerProvider;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelper;
import com.sylavel.newskit.downloads.scheduling.DownloadsHelperImpl;
import com.sylavel.newskit.downloads.scheduling.DownloadsScheduler;
import com.sylavel.newskit.downloads.scheduling.DownloadsSchedulerImpl;
import com.sylavel.newskit.downloads.work.DownloadWorkerProvider;
import com.sylavel.newskit.file.FileManager;
import com.sylavel.newskit.file.FileManagerImpl;
import com.sylavel.newskit.file.FileStorageProvider;
import com.sylavel.newskit.file.MediaPersistenceManager;
import com.sylavel.newskit.util.identifier.IdentifierProvider;

import dagger.Module;
import dagger.Provides;

import java.io.File;

import javax.inject.Named;
import javax.inject.Singleton;

/**
 * Downloaded files (media): their own directory, storage and persistence manager, the file
 * repository on top of them, and the WorkManager scheduling of downloads.
 */
@Module
public class FileModule {

    /**
     * The subdirectory name is relative to the files dir; changing it points every media binding
     * at a different directory than earlier downloads used.
     */
    private static final String MEDIA_DIR = "media";

    @Provides
    @Singleton
    @Named("media")
    public File provideMediaDir(Application application) {
        // Under filesDir, so downloaded files survive a low-storage cache clear.
        File dir = new File(application.getFilesDir(), MEDIA_DIR);
        // mkdirs is attempted only when the directory is missing. A failure is only logged at
        // debug level and the File is still returned, so users of it cannot assume the directory
        // exists.
        if (!dir.exists() && !dir.mkdirs()) {
            timber.log.Timber.d("Failed to create '%s'", dir.getAbsolutePath());
        }
        return dir;
    }

    /**
     * The "media" qualifier keeps this storage provider apart from any unqualified one and binds
     * it to the media directory above.
     */
    @Provides
    @Singleton
    @Named("media")
    public StorageProvider provideMediaStorageProvider(@Named("media") File mediaDir, DomainKeyProvider domainKeyProvider) {
        return new FileStorageProvider(mediaDir, domainKeyProvider);
    }

    @Provides
    @Singleton
    @Named("media")
    public PersistenceManager provideMediaPersistenceManager(@Named("media") StorageProvider storageProvider,
                                                             @Named("media") File mediaDir,
                                                             StatFsProvider statFsProvider,
                                                             DomainKeyProvider domainKeyProvider) {
        // Is handed both the media storage provider and the same media directory, so the two are
        // tied to one location.
        return new MediaPersistenceManager(storageProvider, mediaDir, statFsProvider, domainKeyProvider);
    }

    @Provides
    @Singleton
    @NewsKit
    public FileRepository provideMediaFileRepository(NKAppConfig config, MemoryCache cache, Network network,
                                                     SavedFileParser parser,
                                                     @Named("media") PersistenceManager persistenceManager,
                                                     TimeProvider timeProvider, ConfigProvider configProvider) {
        // The default repository domain is read here once, when this singleton is first built.
        return new FileRepositoryImpl(config, cache, network, parser, persistenceManager, timeProvider,
                configProvider.getDefaultRepositoryDomain());
    }

    @Provides
    @Singleton
    @NewsKit
    public FileManager providesMediaFileManager(FileRepository fileRepository, DownloadsScheduler downloadsScheduler,
                                                DownloadsHelper downloadsHelper) {
        return new FileManagerImpl(fileRepository, downloadsScheduler, downloadsHelper);
    }

    @Provides
    @Singleton
    @NewsKit
    public WorkConstraintsProvider provideWorkConstraintsProvider() {
        return new WorkConstraintsProviderImpl();
    }

    @Provides
    @Singleton
    @NewsKit
    public WorkBackOffProvider provideWorkBackOffProvider() {
        return new WorkBackOffProviderImpl();
    }

    /**
     * Unqualified, so any class in the component that asks for a WorkManager gets this one.
     */
    @Provides
    @Singleton
    public WorkManager providesWorkManager(Application application) {
        // WorkManager.getInstance(Context) returns the single process-wide instance, so this
        // binding wraps that shared WorkManager.
        return WorkManager.getInstance(application);
    }

    @Provides
    @Singleton
    @NewsKit
    public DownloadsScheduler providesDownloadsScheduler(WorkManager workManager,
                                                         WorkConstraintsProvider constraintsProvider,
                                                         WorkBackOffProvider backOffProvider) {
        return new DownloadsSchedulerImpl(workManager, constraintsProvider, backOffProvider);
    }

    @Provides
    @Singleton
    @NewsKit
    public DownloadsHelper providesDownloadsHelper(RxSharedPreferences rxPreferences, IdentifierProvider identifierProvider) {
        return new DownloadsHelperImpl(rxPreferences, identifierProvider);
    }

    /**
     * Unscoped, unlike the rest, so each request creates a new DownloadWorkerProvider around the
     * FileRepository it is given.
     */
    @Provides
    public WorkerProvider provideDownloadWorkerProvider(FileRepository fileRepository) {
        return new DownloadWorkerProvider(fileRepository);
    }
}
