/*
 * Base class for one page of a fullscreen image gallery. It lazily inflates the
 * activity_fullscreen_image layout, inserts a subclass-supplied content view beneath the caption
 * overlay, and fills the caption from the image data. The first call to getView, getCaptionView or
 * getContentView runs inflateView, and later calls reuse the cached views. Subclasses must supply
 * inflateContentView and may override handleCaptionView or shouldShowCaption. A caption is shown
 * only when the image data has a non-null, non-empty caption.
 */
package com.sylavel.newskit.ui.article;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.ImageData;
import com.news.screens.models.styles.ColorStyle;
import com.news.screens.ui.tools.TextScale;
import com.sylavel.newskit.R;

import timber.log.Timber;

import java.util.Map;

public abstract class GalleryItem {
    @NonNull
    private final Context context;

    @NonNull
    private final TextScale textScale;

    @NonNull
    private final ImageData imageData;

    @NonNull
    protected final Map<String, ColorStyle> colorStyles;

    @Nullable private View view;

    @Nullable private View captionView;

    @Nullable private View contentView;

    public GalleryItem(@NonNull Context context,
                       @NonNull TextScale textScale,
                       @NonNull ImageData imageData,
                       @NonNull Map<String, ColorStyle> colorStyles) {

        this.context = context;
        this.textScale = textScale;
        this.imageData = imageData;
        this.colorStyles = colorStyles;
    }

    /**
     * Inflates without a parent, so layout params declared on the layout's root are not applied;
     * whoever receives getView attaches it to a container.
     */
    private void inflateView() {
        view = LayoutInflater
                .from(context)
                .inflate(R.layout.activity_fullscreen_image, null);

        captionView = view.findViewById(R.id.fullscreen_content_caption_control);

        // Calls the subclass hook during inflation, so any subclass fields it sets exist only
        // after the first getView.
        contentView = inflateContentView();

        ViewGroup rootView = (ViewGroup) view.findViewById(R.id.fullscreen_root);
        // Index 0 puts the content first in the child order, so the caption control and the
        // layout's other children draw on top of it.
        rootView.addView(contentView, 0);

        if (captionView != null) {
            if (shouldShowCaption()) {
                // init caption text view content
                TextView captionTextView = (TextView) captionView.findViewById(R.id.caption);
                captionTextView.setText(imageData.getCaption());
                captionTextView.setTextColor(Color.WHITE);
                textScale.subscribe(captionTextView, colorStyles);
            } else {
                // Alpha 0 keeps the caption in the layout but invisible; setCaptionVisible returns
                // early in this same case, so the caption stays hidden.
                captionView.setAlpha(0);
            }

            // Runs for items with and without a caption.
            handleCaptionView();
        } else {
            Timber.w("inflateView called with a null captionView, skipping captionView setup.");
        }
    }

    @NonNull
    protected abstract View inflateContentView();

    @NonNull
    public View getCaptionView() {
        // Inflates if needed; if the layout has no caption control, the field stays null and the
        // check below throws.
        if (captionView == null) {
            getView();
        }

        if (captionView == null) {
            throw new IllegalStateException("failed to create the captionView.");
        }

        return captionView;
    }

    @NonNull
    public View getContentView() {
        if (contentView == null) {
            getView();
        }

        if (contentView == null) {
            throw new IllegalStateException("failed to create the contentView.");
        }

        return contentView;
    }

    /**
     * @return the {@link Context}
     */
    @NonNull
    public Context getContext() {
        return context;
    }

    /**
     * @return the {@link ImageData}
     */
    @NonNull
    public ImageData getImageData() {
        return imageData;
    }

    /**
     * @return the {@link TextScale}
     */
    @NonNull
    public TextScale getTextScale() {
        return textScale;
    }

    /**
     * @return the view
     */
    @NonNull
    public View getView() {
        if (view == null) {
            inflateView();
        }

        if (view == null) {
            throw new IllegalStateException("failed to create the view.");
        }

        return view;
    }

    public void setCaptionVisible(boolean visible) {
        // Items without a caption keep the alpha 0 they were given during inflation.
        if (!shouldShowCaption()) {
            return;
        }

        getCaptionView().setAlpha( visible ? 1f : 0f);
        getCaptionView().invalidate();
    }

    protected boolean shouldShowCaption() {
        // A null caption and an empty caption both count as absent; a caption made only of spaces
        // is still shown.
        return imageData.getCaption() != null && !imageData.getCaption().equals("");
    }

    protected void handleCaptionView() {
        // hook for any item specific caption rendering
    }
}
