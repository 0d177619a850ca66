/*
 * Placeholder frame for the "empty_bookmarks" type: it carries plain FrameParams, applies no text
 * styles, and its holder only inflates frame_empty_bookmark. On construction it asks the
 * application's NewsKit component to inject a BookmarkManager into its EmptyBookmarkFrameInjected
 * holder. parseDate turns a date string into a relative date string using the app's configured
 * date format.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.sylavel.newskit.R;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.collection.BookmarkManager;
import com.sylavel.newskit.util.Utils;

import javax.inject.Inject;

public class EmptyBookmarkFrame extends Frame<FrameParams> {

    /**
     * Holder object that receives the injected BookmarkManager; the constructor fills it in.
     */
    @NonNull
    protected EmptyBookmarkFrameInjected bookmarkArticleFrameInjected = new EmptyBookmarkFrameInjected();

    @NonNull
    protected static final String VIEW_TYPE_EMPTY_BOOKMARK = "BookmarkedArticleFrame.VIEW_TYPE_EMPTY_BOOKMARK";

    public EmptyBookmarkFrame(@NonNull final Context context, @NonNull final FrameParams params) {
        super(context, params);
        // The application context must implement HasNewsKitComponent; otherwise the cast throws
        // ClassCastException and the frame is not created.
        final HasNewsKitComponent hasNewsKitComponent = ((HasNewsKitComponent) context.getApplicationContext());
        hasNewsKitComponent.getNewsKitComponent().inject(bookmarkArticleFrameInjected);
    }

    @Override
    public void setFrameTextStyle() {
        //nothing to set style about!
    }

    @NonNull
    protected String parseDate(@NonNull final String dateString) {
       // Utils turns the string into a relative date string, using the date format from the app
       // config.
       return Utils.getRelativeDateString(dateString, getAppConfig().getDateFormat());
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_EMPTY_BOOKMARK;
    }

    /**
     * The field is package-private so field injection can set it; it stays null until inject runs.
     */
    public static class EmptyBookmarkFrameInjected {
         @Inject
         @NonNull
         BookmarkManager bookmarkManager;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            return new ViewHolder(
                    inflater.inflate(getLayoutId(viewType), parent, false)
            );
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{EmptyBookmarkFrame.VIEW_TYPE_EMPTY_BOOKMARK};
        }

        /**
         * Returns the same layout for every viewType; protected so subclasses can supply another.
         */
        protected int getLayoutId(@Nullable String viewType) {
            return R.layout.frame_empty_bookmark;
        }
    }

    public static class Factory implements FrameFactory<FrameParams> {

        @Override
        @NonNull
        public String typeKey() {
            return "empty_bookmarks";
        }

        @Override
        @NonNull
        public Class<FrameParams> paramClass() {
            return FrameParams.class;
        }

        @Override
        @NonNull
        public Frame make(@NonNull Context context, @NonNull FrameParams params) {
            return new EmptyBookmarkFrame(context, params);
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<EmptyBookmarkFrame> {

        /**
         * Protected constructor: the factory above can call it, and so can subclasses.
         */
        protected ViewHolder(@NonNull View v) {
            super(v);
        }
    }

}
