/*
 * Gallery page that shows a still image in a zoomable subsampling view, decoding bitmaps through a
 * decoder factory from the injected image loader. It also provides animated caption fades and lets
 * callers run an animation on the image view once that view exists.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import java.util.Map;

public class SubsampleGalleryItem extends GalleryItem {
    @NonNull
    private final ImageLoader imageLoader;

    @Nullable
    private SubsamplingScaleImageView contentSubsamplingView;

    public SubsampleGalleryItem(@NonNull Context context,
                                @NonNull TextScale textScale,
                                @NonNull ImageData imageData,
                                @NonNull ImageLoader imageLoader,
                                @NonNull Map<String, ColorStyle> colorStyles) {
        super(context, textScale, imageData, colorStyles);

        this.imageLoader = imageLoader;
    }

    /**
     * Does nothing when the animation is null, or when the content view has not yet been built
     * through getView or getContentView.
     */
    public void animate(@Nullable Animation animation) {
        if (animation == null) {
            return;
        }

        if (contentSubsamplingView != null) {
            contentSubsamplingView.startAnimation(animation);
        }
    }

    @NonNull
    @Override
    protected View inflateContentView() {
        Context context = getContext();
        ImageData imageData = getImageData();

        // init content image view
        contentSubsamplingView = new SubsamplingScaleImageView(context);

        contentSubsamplingView.setDoubleTapZoomStyle(2);

        // The decoder factory and the image source are both built from the same raw image URL.
        contentSubsamplingView.setBitmapDecoderFactory(
                imageLoader.createDecoderFactory(context, imageData.getImage().getUrl()));

        // With tiling disabled the image is decoded as one whole bitmap instead of in tiles.
        contentSubsamplingView.setImage(
                ImageSource.uri(imageData.getImage().getUrl()).tilingDisabled());

        return contentSubsamplingView;
    }

    public void setCaptionVisibleAnimated(boolean visible) {
        if (!shouldShowCaption()) {
            return;
        }

        // The fade always starts from its fixed start value, fully transparent or fully opaque,
        // whatever alpha the caption currently shows.
        AlphaAnimation anim = visible ?
                new AlphaAnimation(0f, 1f) :
                new AlphaAnimation(1f, 0f);

        anim.setDuration(200);
        // Fill-after keeps the final animated alpha after the 200 ms fade ends; the view's alpha
        // property itself keeps whatever setCaptionVisible last set.
        anim.setFillAfter(true);

        getCaptionView().startAnimation(anim);
        getCaptionView().invalidate();
    }
}
