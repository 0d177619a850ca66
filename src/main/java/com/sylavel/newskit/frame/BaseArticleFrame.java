/*
 * Abstract frame for an article teaser, typed by its ArticleFrameParams subclass. The constructor
 * fills an ArticleFrameInjected holder from the NewsKit component, and getBookmarkManager reads
 * from it; toggleBookmark and openArticle act on the article id in the params, and ViewHolder.bind
 * wires them to the bookmark button and the whole item view. ViewHolder shows or hides each
 * optional view by whether the params carry its content, and unbind drops the listeners and image
 * it set.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Text;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.util.config.ConfigProvider;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ArticleFrameParams;
import com.sylavel.newskit.data.repository.repositories.ArticleRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.article.StoredArticleMetadata;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import java.util.Map;

import javax.inject.Inject;

/**
 * Base of the article headline frames: title, label, date, summary, byline and image from the
 * params. A tap opens the article on its own; the bookmark button, where the layout has one,
 * saves or removes the article.
 */
public abstract class BaseArticleFrame<T extends ArticleFrameParams> extends Frame<T> {

    /**
     * Filled in the constructor right after super(...) returns; its fields are package-private so
     * the members injector can assign them.
     */
    @NonNull
    protected final ArticleFrameInjected injected = new ArticleFrameInjected();

    public BaseArticleFrame(@NonNull Context context, @NonNull T params) {
        super(context, params);
        // The application object must implement HasNewsKitComponent, or this cast throws.
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(injected);
    }

    /**
     * Styles the same five texts that ViewHolder.bind binds, so a text field added to bind also
     * needs a line here.
     */
    @Override
    public void setFrameTextStyle() {
        Map<String, FrameTextStyle> styles = getTextStyles();
        T params = getParams();
        applyTextStylesToText(params.getTitle(), styles);
        applyTextStylesToText(params.getLabel(), styles);
        applyTextStylesToText(params.getDate(), styles);
        applyTextStylesToText(params.getSummary(), styles);
        applyTextStylesToText(params.getByline(), styles);
    }

    /**
     * Subclasses may override this to take the manager from another holder, as
     * BookmarkedArticleFrame does; toggleBookmark and the view holder both go through this getter,
     * not the field.
     */
    @NonNull
    public BookmarkManager getBookmarkManager() {
        return injected.bookmarkManager;
    }

    /**
     * Saves the article when it is not saved, removes it when it is; returns whether it is saved
     * now.
     */
    public boolean toggleBookmark() {
        String articleId = getParams().getArticleId();
        // Without an id there is nothing to look up or store, so the toggle changes nothing and
        // reports not saved.
        if (articleId == null) {
            return false;
        }
        BookmarkManager bookmarkManager = getBookmarkManager();
        // Example: id "a1" not stored, so it is added and true is returned; pressed again,
        // isStored is true, so it is deleted and false is returned.
        if (bookmarkManager.isStored(articleId)) {
            bookmarkManager.delete(articleId);
            return false;
        }
        bookmarkManager.add(new StoredArticleMetadata(getParams()));
        return true;
    }

    /**
     * Opens the article alone in the default article theater.
     */
    protected void openArticle(@NonNull Context context) {
        String articleId = getParams().getArticleId();
        if (articleId != null) {
            getRouter().goToLinkedArticle(articleId, context, getColorStyles());
        }
    }

    /**
     * Of these four fields, only bookmarkManager is read in this class.
     */
    public static class ArticleFrameInjected {
        @Inject
        BookmarkManager bookmarkManager;

        @Inject
        ArticleRepository articleRepository;

        @Inject
        SchedulersProvider schedulersProvider;

        @Inject
        ConfigProvider configProvider;
    }

    /**
     * Binds the views the layout has; any of them may be missing.
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BaseArticleFrame<?>> {

        @Nullable
        protected final ImageView image;
        @Nullable
        protected final TextView title;
        @Nullable
        protected final TextView label;
        @Nullable
        protected final TextView date;
        @Nullable
        protected final TextView summary;
        @Nullable
        protected final TextView byline;
        @Nullable
        protected final View bookmarkButton;

        /**
         * findViewById returns null for an id the inflated layout lacks, so bind and unbind check
         * each field before use.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            // The ids differ from the field names: headline feeds title and standfirst feeds
            // summary.
            title = itemView.findViewById(R.id.headline);
            label = itemView.findViewById(R.id.label_text_view);
            date = itemView.findViewById(R.id.date);
            summary = itemView.findViewById(R.id.standfirst);
            byline = itemView.findViewById(R.id.byline);
            bookmarkButton = itemView.findViewById(R.id.bookmark_btn);
        }

        @Override
        public void bind(@NonNull BaseArticleFrame<?> frame) {
            super.bind(frame);
            ArticleFrameParams params = frame.getParams();
            bindText(title, params.getTitle());
            bindText(label, params.getLabel());
            bindText(date, params.getDate());
            bindText(summary, params.getSummary());
            bindText(byline, params.getByline());

            Image articleImage = params.getImage();
            // Visibility is set on both branches because a reused holder may have hidden the image
            // for an earlier frame.
            if (image != null) {
                if (articleImage == null) {
                    image.setVisibility(View.GONE);
                } else {
                    image.setVisibility(View.VISIBLE);
                    frame.getImageLoader().loadInto(articleImage, image);
                }
            }

            if (bookmarkButton != null) {
                String articleId = params.getArticleId();
                // showBookmark from the params decides visibility; the selected state mirrors
                // whether the article is stored, and a null id leaves it unselected.
                bookmarkButton.setVisibility(params.getShowBookmark() ? View.VISIBLE : View.GONE);
                bookmarkButton.setSelected(articleId != null && frame.getBookmarkManager().isStored(articleId));
                // The click sets the button to the state toggleBookmark returns: selected after an
                // add, unselected after a delete or when the id is null.
                bookmarkButton.setOnClickListener(v -> v.setSelected(frame.toggleBookmark()));
            }

            itemView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(@NonNull View v) {
                    frame.openArticle(v.getContext());
                }
            });
        }

        @Override
        public void unbind() {
            // Clears the listeners that captured the frame and the loaded drawable, so a reused
            // holder keeps no reference to the old frame or its image.
            super.unbind();
            itemView.setOnClickListener(null);
            if (bookmarkButton != null) {
                bookmarkButton.setOnClickListener(null);
            }
            if (image != null) {
                image.setImageDrawable(null);
            }
        }

        /**
         * A missing text hides its view; a recycled view is shown again when it has text.
         */
        protected void bindText(@Nullable TextView textView, @Nullable Text text) {
            if (textView == null) {
                return;
            }
            if (text == null) {
                textView.setVisibility(View.GONE);
            } else {
                textView.setVisibility(View.VISIBLE);
                bindTextView(textView, text);
            }
        }
    }

    /**
     * The Hero, Hero2, ContentToImage and Card holders bind exactly as ViewHolder does; they
     * differ only in class.
     */
    public static class HeroViewHolder extends ViewHolder {
        public HeroViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class Hero2ViewHolder extends ViewHolder {
        public Hero2ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class ContentToImageViewHolder extends ViewHolder {
        public ContentToImageViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public static class CardViewHolder extends ViewHolder {
        public CardViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
