/*
 * Keeps the saved-article metadata list through StoredDataManager under a fixed preference key and
 * turns it into displayable frames. Each stored item becomes a FrameParams through a
 * MetadataFrameMapper chosen by the item's obj value, with BookmarkArticleMapper as the fallback;
 * that mapper calls back into this class through the text-provider interface for the date and
 * author line, the brand label text and the label style. getLocalDataCollectionScreen wraps the
 * frames in a CollectionScreen for the bookmarks view, and each store change is published on the
 * event bus as a SavedArticleEvent.
 */
package com.sylavel.newskit.ui.collection;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.news.screens.events.EventBus;
import com.news.screens.events.SavedArticleEvent;
import com.news.screens.models.base.ContainerParams;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.repository.local.storage.StoredDataManager;
import com.news.screens.user.UserManager;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.bookmark.BookmarkArticleMapper;
import com.sylavel.newskit.bookmark.MetadataFrameMapper;
import com.sylavel.newskit.data.api.model.Collection;
import com.sylavel.newskit.data.screens.newskit.metadata.CollectionScreenMetadata;
import com.sylavel.newskit.data.screens.newskit.screens.CollectionScreen;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.util.Utils;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
Manages the collection of Saved Articles.
 */
public class BookmarkManager extends StoredDataManager<StoredArticleMetadata> implements BookmarkArticleMapper.BookmarkArticleTextProvider {
    /**
     * Returned from getPreferenceKey, so the base class stores the bookmark list under this key.
     */
    @NonNull
    private static final String PREFS_KEY = "BookmarkManager_bookmarks";
    /**
     * Frame mappers keyed by the metadata obj type; the constructor registers the article mapper
     * under "article", and a later addMapper call with the same key replaces it.
     */
    private final Map<String, MetadataFrameMapper> mappers = new HashMap<>();

    @NonNull
    private final EventBus eventBus;
    @NonNull
    private final NKAppConfig appConfig;

    public BookmarkManager(@NonNull Class<? extends StoredArticleMetadata> metadataClass,
                           @NonNull Gson gson,
                           @NonNull UserManager userManager,
                           @NonNull NKAppConfig appConfig,
                           @NonNull EventBus eventBus) {

        // The unchecked cast lets a subclass of StoredArticleMetadata be passed while the base
        // class stays typed on StoredArticleMetadata itself.
        super((Class<StoredArticleMetadata>) metadataClass, gson, userManager, appConfig);
        this.eventBus = eventBus;
        this.appConfig = appConfig;
        // Registered after eventBus and appConfig are assigned, because the mapper receives this
        // object as its text provider and calls back into it.
        addMapper("article", new BookmarkArticleMapper(appConfig, this));
    }

    /**
     * A duplicate articleType overwrites the existing entry, including the default "article"
     * mapper.
     */
    public void addMapper(String articleType, MetadataFrameMapper mapper) {
        mappers.put(articleType, mapper);
    }

    @NonNull
    protected FrameParams createBookmarkedFrameFromMetadata(@NonNull StoredArticleMetadata metadata) {
        // A type with no registered mapper gets a fresh BookmarkArticleMapper built on each call
        // rather than an error.
        MetadataFrameMapper frameMapper = mappers.get(metadata.getObj());
        if (null == frameMapper) {
            frameMapper = new BookmarkArticleMapper(appConfig, this);
        }
        return frameMapper.map(metadata);
    }

    /**
     * Builds the subtitle from the relative date of updatedAt, or of createdAt when updatedAt is
     * null, followed by " by " and the comma-joined authors with no space after each comma. With
     * no dates the string starts empty: authors [A, B] give " by A,B", and with neither dates nor
     * authors the result is "".
     */
    @NonNull
    protected String extractDateAuthorString(@NonNull StoredArticleMetadata metadata) {
        String dateString = "";
        String updatedAt = metadata.getUpdatedAt();
        String createdAt = metadata.getCreatedAt();

        if (updatedAt != null) dateString = Utils.getRelativeDateString(updatedAt, appConfig.getDateFormat());
        else if (createdAt != null) dateString = Utils.getRelativeDateString(createdAt, appConfig.getDateFormat());


        String authorStr = "";
        List<String> authors = metadata.getAuthors();
        if (authors != null) authorStr = TextUtils.join(",", authors);


        // An empty or missing author list joins to an empty string, so no " by " suffix is
        // appended.
        if ( ! TextUtils.isEmpty(authorStr)) {
            dateString += " by " + authorStr;
        }

        return dateString;
    }

    /**
     * Builds a Collection whose container lists the stored ids as screen ids and holds one frame
     * per stored item under a divider; unlike getLocalDataCollectionScreen it adds no placeholder
     * frame when nothing is stored.
     */
    @Deprecated
    @NonNull
    public Collection getBookmarkCollection() {
        final FramesDivider framesDivider = new FramesDivider();
        framesDivider.setEnable(true);
        framesDivider.setColor("#FFE5E7E9");
        framesDivider.setStrokeSize(1);

        final Collection collection = new Collection();
        final ContainerParams containerParams = new ContainerParams();
        containerParams.setFramesDivider(framesDivider);
        containerParams.setScreenIds(localDataIds());
        final List<FrameParams> frames = new ArrayList<>();
        final List<StoredArticleMetadata> articles = readDataFromList();
        for (StoredArticleMetadata article : articles) {
            frames.add(createBookmarkedFrameFromMetadata(article));
        }

        containerParams.setFrames(frames);
        collection.setContainer(containerParams);
        return collection;
    }

    /**
     * Maps an article type key to the label shown on a bookmark; a null key and any unknown key
     * both yield the same default label.
     */
    @NonNull
    protected String getBrandSpecificLabelText(@Nullable String articleTypeKey) {
        final String labelText;
        if (articleTypeKey == null) {
            Timber.w("getBrandSpecificLabelText called with a null brandType. returning default \"Reel Preview\"");
            return "Reel Preview";
        }

        switch (articleTypeKey) {
            case "thecourier-mail-article":
                labelText = "Riverside Herald";
                break;
            case "wsj-article":
                labelText = "Global Markets Daily";
                break;
            case "nyp-article":
                labelText = "Harbor City Gazette";
                break;
            default:
                labelText = "Reel Preview";
                break;
        }

        return labelText;
    }

    /**
     * Starts from the default style and replaces it with a fresh brand style for the three known
     * keys, while null and unknown keys keep the default. Every branch uses the same font and size
     * and differs only in its colours.
     */
    @NonNull
    protected TextStyle getBrandSpecificLabelTextStyle(@Nullable String articleTypeKey) {
        TextStyle labelTextStyle = new TextStyle();
        labelTextStyle.setFontName("Roboto-Black");
        labelTextStyle.setFontSize(18);
        labelTextStyle.setTextColor("#FFFFFF");
        labelTextStyle.setBackgroundColor("#FF004099");

        if (articleTypeKey == null) {
            Timber.w("getBrandSpecificLabelTextStyle called with a null brandType. returning default.");
            return labelTextStyle;
        }

        switch (articleTypeKey) {
            case "thecourier-mail-article":
                labelTextStyle = new TextStyle();
                labelTextStyle.setFontName("Roboto-Black");
                labelTextStyle.setFontSize(18);
                labelTextStyle.setTextColor("#FF00204D");
                labelTextStyle.setBackgroundColor("#FFCFCFCF");
                break;
            case "wsj-article":
                labelTextStyle = new TextStyle();
                labelTextStyle.setFontName("Roboto-Black");
                labelTextStyle.setFontSize(18);
                labelTextStyle.setTextColor("#FFFFFF");
                labelTextStyle.setBackgroundColor("#FF1C1C1C");
                break;
            case "nyp-article":
                labelTextStyle = new TextStyle();
                labelTextStyle.setFontName("Roboto-Black");
                labelTextStyle.setFontSize(18);
                labelTextStyle.setTextColor("#FFFFFF");
                labelTextStyle.setBackgroundColor("#FFCA3538");
                break;
        }

        return labelTextStyle;
    }

    /**
     * Each call yields a new CollectionScreen with id "bookmark" and newly constructed metadata,
     * so callers never share one screen instance.
     */
    @NonNull
    public CollectionScreen<?> getLocalDataCollectionScreen() {
        // Rebuilt from the stored list on every call; with no bookmarks the screen shows the
        // empty-bookmarks frame.
        final List<FrameParams> frames = new ArrayList<>();
        for (StoredArticleMetadata article : readDataFromList()) {
            frames.add(createBookmarkedFrameFromMetadata(article));
        }
        if (frames.isEmpty()) {
            final FrameParams empty = new FrameParams();
            empty.setType("empty_bookmarks");
            frames.add(empty);
        }
        CollectionScreen collectionScreen = new CollectionScreen<>("bookmark", frames);

        final FramesDivider framesDivider = new FramesDivider();
        framesDivider.setEnable(true);
        framesDivider.setColor("#FFE5E7E9");
        framesDivider.setStrokeSize(1);

        // The divider is attached through Layouts here, whereas getBookmarkCollection attaches it
        // through ContainerParams.
        final Layouts layouts = new Layouts();
        layouts.setFramesDivider(framesDivider);
        collectionScreen.setLayouts(layouts);
        collectionScreen.setMetadata(new CollectionScreenMetadata());

        return collectionScreen;
    }

    /**
     * Text-provider callbacks used by the mapper; each delegates to a protected helper, so
     * overriding a helper changes what the mapper receives.
     */
    @Override
    public String provideDateAndAuthor(StoredArticleMetadata metadata) {
        return extractDateAuthorString(metadata);
    }

    @Override
    public String provideLabelText(StoredArticleMetadata metadata) {
        // The article type key, not the obj value used to pick the mapper, selects the label;
        // metadata must be non-null because it is dereferenced directly.
        return getBrandSpecificLabelText(metadata.getArticleTypeKey());
    }

    @Override
    public TextStyle provideLabelTextStyle(StoredArticleMetadata metadata) {
        return getBrandSpecificLabelTextStyle(metadata.getArticleTypeKey());
    }

    @Override
    protected void sendLocalDataEvent(@NonNull String screenId, boolean isStored) {
        eventBus.send(new SavedArticleEvent(screenId, isStored));
    }

    @Override
    protected String getPreferenceKey() {
        return PREFS_KEY;
    }
}
