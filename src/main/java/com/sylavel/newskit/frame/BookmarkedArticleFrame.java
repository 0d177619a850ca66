/*
 * Concrete article frame for a saved article, made under the type key "bookmarkedarticle" with its
 * own view type. Factory builds it from BookmarkedArticleFrameParams, ViewHolderFactory inflates
 * the article layout into the base ViewHolder, and the frame swaps in the bookmark manager from
 * its own injected holder, so toggleBookmark and bind in the base class use that manager instead
 * of the base one.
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
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BookmarkedArticleFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;
import com.sylavel.newskit.ui.collection.BookmarkManager;

import javax.inject.Inject;

/**
 * A saved article in the saved-articles screen (built by BookmarkArticleMapper). Its bookmark
 * button removes the article from the saved list.
 */
public class BookmarkedArticleFrame extends BaseArticleFrame<BookmarkedArticleFrameParams> {

    @NonNull
    protected static final String VIEW_TYPE_BOOKMARKED_ARTICLE = "BookmarkedArticleFrame.VIEW_TYPE_BOOKMARKED_ARTICLE";

    /**
     * This field is assigned only after the base constructor finishes, so the base constructor
     * must not call getBookmarkManager, which would read a null holder.
     */
    @NonNull
    protected final BookmarkArticleFrameInjected bookmarkArticleFrameInjected = new BookmarkArticleFrameInjected();

    public BookmarkedArticleFrame(@NonNull Context context, @NonNull BookmarkedArticleFrameParams params) {
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(bookmarkArticleFrameInjected);
    }

    @NonNull
    @Override
    public String getViewType() {
        // The view type links this frame to ViewHolderFactory below, whose getViewTypes returns
        // the same constant.
        return VIEW_TYPE_BOOKMARKED_ARTICLE;
    }

    @NonNull
    @Override
    public BookmarkManager getBookmarkManager() {
        return bookmarkArticleFrameInjected.bookmarkManager;
    }

    public static class BookmarkArticleFrameInjected {
        @Inject
        BookmarkManager bookmarkManager;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_BOOKMARKED_ARTICLE};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // attachToRoot is false because the list adds the view itself; the parent is passed
            // only for its layout params.
            View view = inflater.inflate(getLayoutId(viewType), parent, false);
            return new ViewHolder(view);
        }

        /**
         * Subclasses override this to use another layout; the view type is ignored here.
         */
        protected int getLayoutId(@Nullable String viewType) {
            // Example: a subclass returning another layout still gets the base ViewHolder, whose
            // optional views let that layout omit any of them.
            return R.layout.article_frame;
        }
    }

    public static class Factory implements FrameFactory<BookmarkedArticleFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            // BookmarkArticleMapper gives the saved-article frames this type.
            return "bookmarkedarticle";
        }

        @NonNull
        @Override
        public Class<BookmarkedArticleFrameParams> paramClass() {
            return BookmarkedArticleFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull BookmarkedArticleFrameParams params) {
            return new BookmarkedArticleFrame(context, params);
        }
    }
}
