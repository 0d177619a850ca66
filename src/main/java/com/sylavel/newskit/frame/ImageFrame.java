/*
 * Displays one image as a feed frame, styling its caption and credit with the frame's text styles.
 * Factory builds the frame under the type key "image", and ViewHolderFactory inflates the
 * image_frame layout for its view type. On bind, the holder asks the frame's ImageLoader to load
 * the image with a vector placeholder. The load's callback then shows either the image view or the
 * error view through showErrorView. unbind clears the drawable so a reused holder starts empty.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import timber.log.Timber;

import java.util.Map;

public class ImageFrame extends Frame<ImageFrameParams> {

    @NonNull
    private static final String VIEW_TYPE_IMAGE = "ImageFrame.VIEW_TYPE_IMAGE";

    public ImageFrame(@NonNull Context context, @NonNull ImageFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        // The caption and the credit are both styled from the same map of named text styles
        // returned by getTextStyles.
        final ImageFrameParams params = getParams();
        final Map<String, FrameTextStyle> styles = getTextStyles();
        applyTextStylesToText(params.getCaption(), styles);
        applyTextStylesToText(params.getCredit(), styles);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_IMAGE;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ImageFrame> {

        @NonNull
        private final ViewGroup viewGroup;

        @NonNull
        private final NCImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            viewGroup = (ViewGroup) itemView;
            imageView = (NCImageView) itemView.findViewById(R.id.image_frame_view);
        }

        /**
         * Exactly one of the image view and the error view is visible afterwards. Both are
         * invalidated, and layout is requested because switching between VISIBLE and GONE can
         * change the frame's height.
         */
        protected void showErrorView(boolean show) {
            if (show) {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.GONE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.VISIBLE);
            } else {
                viewGroup.findViewById(R.id.image_frame_view).setVisibility(View.VISIBLE);
                viewGroup.findViewById(R.id.image_frame_error).setVisibility(View.GONE);
            }
            viewGroup.findViewById(R.id.image_frame_error).invalidate();
            viewGroup.findViewById(R.id.image_frame_view).invalidate();
            requestLayout();
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clears the previous image so a recycled holder does not show it while the next image
            // loads.
            imageView.setImageDrawable(null);
        }

        @Override
        public void bind(@NonNull final ImageFrame frame) {
            super.bind(frame);
            Image image = frame.getParams().getImage();
            // The URL is captured only for the log messages in the callback below.
            final String imageUrl = image != null ? image.getUrl() : null;
            // With no image, nothing is requested, and the view keeps the empty drawable that
            // unbind left; the error view is not shown.
            if (image == null) {
                Timber.w("bind called with a null image, skipping.");
                return;
            }
            Drawable placeholderImageDrawable = Util.getVectorDrawable(imageView.getContext(), R.drawable.placeholder_image);
            // The placeholder is shown while loading. The callback switches to the error view on
            // failure and back to the image on success, and the request returned by loadInto is
            // passed to addImageRequest.
            addImageRequest(frame.getImageLoader().loadInto(image, imageView, new ImageLoader.CallBack() {
                @Override
                public void onFailure() {
                    Timber.e("Failed to load image: %s", imageUrl);
                    showErrorView(true);
                }

                @Override
                public void onSuccess() {
                    showErrorView(false);
                    Timber.v("Successfully loaded image: %s", imageUrl);
                }
            }, placeholderImageDrawable));
        }
    }

    public static class Factory implements FrameFactory<ImageFrameParams> {

        @NonNull
        @Override
        public Class<ImageFrameParams> paramClass() {
            return ImageFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull ImageFrameParams params) {
            return new ImageFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "image";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] { VIEW_TYPE_IMAGE };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            final View v = layoutInflater.inflate(R.layout.image_frame, parent, false);
            return new ViewHolder(v);
        }
    }
}
