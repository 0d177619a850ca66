/*
 * Renders an article in one of five layouts, chosen by the style string in its ArticleFrameParams.
 * getViewType() turns the style into a view-type key. The nested ViewHolderFactory turns that same
 * key into both a layout resource and a view holder class, so the keys must match across
 * getViewType, getLayoutId, getViewHolder and getViewTypes. Factory binds the "article" type key
 * to ArticleFrameParams and builds the frame.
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
import com.sylavel.newskit.data.api.model.ArticleFrameParams;

public class ArticleFrame extends BaseArticleFrame<ArticleFrameParams> {
    /**
     * These keys are the only link between a frame and its layout and holder. Renaming one means
     * updating every switch that matches it.
     */
    @NonNull
    protected static final String VIEW_TYPE_ARTICLE = "ArticleFrame.VIEW_TYPE_ARTICLE";
    @NonNull
    protected static final String VIEW_TYPE_ARTICLE_CARD = "ArticleFrame.VIEW_TYPE_ARTICLE_CARD";
    @NonNull
    protected static final String VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE = "ArticleFrame.VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE";
    @NonNull
    protected static final String VIEW_TYPE_ARTICLE_HERO = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO";
    @NonNull
    protected static final String VIEW_TYPE_ARTICLE_HERO2 = "ArticleFrame.VIEW_TYPE_ARTICLE_HERO2";

    public ArticleFrame(@NonNull Context context, @NonNull ArticleFrameParams params) {
        super(context, params);
    }

    @Override
    @NonNull
    public String getViewType() {
        // Style is checked for null before the switch because a Java switch on a null String
        // throws NullPointerException.
        String style = getParams().getStyle();

        // If no style is actually specified for this article frame
        if(null == style) {
            return VIEW_TYPE_ARTICLE;
        }

        // The style which was passed in by the config
        switch(style) {

            // Matching is exact and case-sensitive. For example, "hero2" gives
            // VIEW_TYPE_ARTICLE_HERO2, while "Hero" or "banner" falls through to the plain article
            // type below.
            case "hero":
                return VIEW_TYPE_ARTICLE_HERO;
            case "hero2":
                return VIEW_TYPE_ARTICLE_HERO2;
            case "contentToImage":
                return VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE;
            case "card":
                return VIEW_TYPE_ARTICLE_CARD;
        }

        // The fallback, for unknown style parameters
        return VIEW_TYPE_ARTICLE;
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        /**
         * Uses the same null guard and fallback as getViewType. The hero key, for instance,
         * inflates R.layout.article_frame_pri1, and any unrecognised key gets
         * R.layout.article_frame.
         */
        protected int getLayoutId(@Nullable String viewType) {
            if(null == viewType) {
                return R.layout.article_frame;
            }

            switch(viewType) {
                case VIEW_TYPE_ARTICLE_HERO:
                    return R.layout.article_frame_pri1;
                case VIEW_TYPE_ARTICLE_HERO2:
                    return R.layout.article_frame_pri2;
                case VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE:
                    return R.layout.article_frame_content_to_image;
                case VIEW_TYPE_ARTICLE_CARD:
                    return R.layout.article_frame_card;
            }

            return R.layout.article_frame;
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            // Must list every key getViewType can return. A new style needs an entry here as well
            // as in both switches.
            return new String[] { VIEW_TYPE_ARTICLE, VIEW_TYPE_ARTICLE_HERO, VIEW_TYPE_ARTICLE_HERO2, VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE, VIEW_TYPE_ARTICLE_CARD };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, @Nullable String viewType) {
            // attachToRoot is false, so the parent only supplies layout params. The layout and the
            // holder are both picked from this one viewType.
            View view = layoutInflater.inflate(getLayoutId(viewType), viewGroup, false);
            return getViewHolder(viewType, view);
        }

        /**
         * A null or unknown key gets the plain ViewHolder, matching the plain layout that
         * getLayoutId falls back to.
         */
        @NonNull
        protected ViewHolder getViewHolder(@Nullable String viewType, @NonNull View view) {
            if(null == viewType) {
                return new ViewHolder(view);
            }

            switch(viewType) {
                case VIEW_TYPE_ARTICLE_HERO:
                    return new HeroViewHolder(view);
                case VIEW_TYPE_ARTICLE_HERO2:
                    return new Hero2ViewHolder(view);
                case VIEW_TYPE_ARTICLE_CONTENT_TO_IMAGE:
                    return new ContentToImageViewHolder(view);
                case VIEW_TYPE_ARTICLE_CARD:
                    return new CardViewHolder(view);
            }

            return new ViewHolder(view);
        }
    }

    public static class Factory implements FrameFactory<ArticleFrameParams> {

        @NonNull
        @Override
        public Class<ArticleFrameParams> paramClass() {
            return ArticleFrameParams.class;
        }

        @NonNull
        @Override
        public String typeKey() {
            // Key identifying this factory. paramClass() names ArticleFrameParams as the type
            // make() takes.
            return "article";
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull ArticleFrameParams articleFrameParams) {
            return new ArticleFrame(context, articleFrameParams);
        }
    }
}
