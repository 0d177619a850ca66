/*
 * Turns a stored article's metadata into frame parameters for a bookmarked-article frame, styling
 * each text part along the way. map always sets the id, share URL, date line and bookmark flag. It
 * adds a title, image and label only when the matching metadata is present, and logs a warning for
 * each one it skips. The date and label wording and the label style come from the
 * BookmarkArticleTextProvider passed in, while the title and date styles come from overridable
 * methods.
 */
package com.sylavel.newskit.bookmark;

import com.annimon.stream.Optional;
import com.news.screens.models.Image;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.sylavel.newskit.NKAppConfig;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;

import timber.log.Timber;

/**
 * Maps {@link StoredArticleMetadata} to {@link BookmarkedArticleFrameParams}.
 */
public class BookmarkArticleMapper implements MetadataFrameMapper {

    protected final NKAppConfig appConfig;
    protected final BookmarkArticleTextProvider textProvider;

    /**
     * Creates a mapper that uses the provided text provider for the date and label text.
     *
     * @param appConfig    application configuration
     * @param textProvider custom text provider
     */
    public BookmarkArticleMapper(final NKAppConfig appConfig, final BookmarkArticleTextProvider textProvider) {
        this.appConfig = appConfig;
        this.textProvider = textProvider;
    }

    /**
     * Builds a new TextStyle on every call, so changing one frame's style never affects another.
     * Subclasses may override it; by default it is 2 points smaller than the title style.
     */
    protected TextStyle getDateTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(16);
        textStyle.setTextColor("#AA000000");
        textStyle.setBackgroundColor("#FFFFFF");
        return textStyle;
    }

    protected TextStyle getTitleTextStyle() {
        TextStyle textStyle = new TextStyle();
        textStyle.setFontName("Roboto-Black");
        textStyle.setFontSize(18);
        textStyle.setTextColor("#000000");
        textStyle.setBackgroundColor("#FFFFFF");
        return textStyle;
    }

    @Override
    public FrameParams map(StoredArticleMetadata metadata) {
        BookmarkedArticleFrameParams frameParams = new BookmarkedArticleFrameParams();
        frameParams.setType("bookmarkedarticle");
        frameParams.setArticleId(metadata.getId());
        frameParams.setShowBookmark(true);

        // A null title yields null here, so the frame is left with no title rather than holding
        // empty text.
        Text title = Optional.ofNullable(metadata.getTitle()).map(Text::new).orElse(null);
        if (title != null) {
            title.setTextStyle(getTitleTextStyle());
            title.setSelectable(false);
            frameParams.setTitle(title);
        } else {
            Timber.w("createBookmarkedFrameFromMetadata called with a null title, skipping setTitle.");
        }

        Image image = Optional.ofNullable(metadata.getThumbnailUrl()).map(Image::new).orElse(null);
        if (image != null) {
            image.setVerticalAlignment(NCImageView.VerticalAlignment.TOP);
            image.setFillMode(NCImageView.FillMode.COVER);
            frameParams.setImage(image);
        } else {
            Timber.w("createBookmarkedFrameFromMetadata called with a null image, skipping setImage.");
        }

        frameParams.setShareUrl(metadata.getShareUrl());

        // The date line is added unconditionally; its text is whatever provideDateAndAuthor
        // returns for this metadata.
        Text date = new Text(textProvider.provideDateAndAuthor(metadata));
        date.setTextStyle(getDateTextStyle());
        date.setSelectable(false);
        frameParams.setDate(date);

        String articleTypeKey = metadata.getArticleTypeKey();
        // The label and the article type key are set together, and only when a type key exists.
        // With a null key no label is built, and the text provider's label methods are never
        // called.
        if (articleTypeKey != null) {
            Text labelText = new Text(textProvider.provideLabelText(metadata));
            labelText.setTextStyle(textProvider.provideLabelTextStyle(metadata));
            labelText.setTextInset(new Padding(6, 2, 6, 2));
            labelText.setSelectable(false);
            frameParams.setLabel(labelText);

            frameParams.setArticleTypeKey(articleTypeKey);
        } else {
            Timber.w("createBookmarkedFrameFromMetadata called with a null articleTypeKey, skipping setImage.");
        }

        frameParams.setIgnoreContainerMargin(true);

        return frameParams;
    }

    /**
     * Supplies the caller-specific parts of a bookmark frame: the date-and-author line, the label
     * text and the label style, each computed from the same metadata passed to map.
     */
    public interface BookmarkArticleTextProvider {
        String provideDateAndAuthor(StoredArticleMetadata metadata);

        String provideLabelText(StoredArticleMetadata metadata);

        TextStyle provideLabelTextStyle(StoredArticleMetadata metadata);
    }
}
