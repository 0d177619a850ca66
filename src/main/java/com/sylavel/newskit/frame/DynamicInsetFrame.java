/*
 * Shows web content inside a page, with body text and an image as a fallback. Bind loads the web
 * view params either as inline HTML or as a URL. A main-frame load error, or a frame with no web
 * view params, switches the holder to the fallback, which binds the body text and the image. As a
 * Wrappable, the frame receives an exclusion rectangle for its body text: setExclusion stores it
 * and raises newExclusion, which makes needsBinding true, and bindBody later applies the rectangle
 * to the body's text styles and clears the flag. Tapped links open in an external activity unless
 * isEmbedded is set, in which case they load in the same web view.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityOptionsCompat;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.InlineTextStyle;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Padding;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.TextStyle;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DynamicInsetFrameParams;
import com.sylavel.newskit.data.api.model.ImageFrameParams;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DynamicInsetFrame extends Frame<DynamicInsetFrameParams> implements Wrappable {

    @NonNull private static final String VIEW_TYPE_WEB_VIEW = "DynamicInsetFrame.VIEW_TYPE_WEB_VIEW";

    /**
     * When true, links tapped in the web view load inside it instead of being handed to another
     * app.
     */
    protected boolean isEmbedded = false;

    /**
     * The frame's own copy of the exclusion; bindBody changes its bottom in place.
     */
    @Nullable private Rect exclusion;
    /**
     * Set when the exclusion changes and cleared by bindBody once applied; needsBinding reports
     * it.
     */
    private boolean newExclusion = false;

    public DynamicInsetFrame(@NonNull final Context context, @NonNull final DynamicInsetFrameParams params){
        super(context, params);
    }

    @Override
    public boolean needsBinding() {
        return newExclusion;
    }

    @Override
    public void setExclusion(@Nullable Rect exclusion) {

        // Without body params there is no text to wrap, so the exclusion is neither stored nor
        // flagged.
        if (getParams().getBody() == null) {
            return;
        }

        // The flag only turns on here, so a change stays pending across calls until bindBody uses
        // it; going from null to null leaves the flag as it was.
        if (this.exclusion != null) {
            this.newExclusion |= !this.exclusion.equals(exclusion);
        } else if (exclusion != null) {
            this.newExclusion = true;
        }

        // Removing the exclusion also clears it from the body's style straight away, without
        // waiting for a bind.
        if (exclusion == null) {
            this.exclusion = null;
            final TextStyle sourceTextStyle = getParams().getBody().getBody().getTextStyle();
            if (sourceTextStyle != null) {
                sourceTextStyle.setExclusion(null);
            }
            return;
        }

        // Copied on first use so the caller's Rect is not shared; later calls update only bottom
        // and right, so top and left keep their first values.
        if (this.exclusion == null){
            this.exclusion = new Rect(exclusion);
        }

        this.exclusion.bottom = exclusion.bottom;
        this.exclusion.right = exclusion.right;
    }

    @Override
    public void setFrameTextStyle() {
        // Text styles are applied to the body text and to the image caption and credit, each only
        // when its params exist.
        if(getParams().getBody() != null){
            applyTextStylesToText(getParams().getBody().getBody(), getTextStyles());
        }
        if (getParams().getImage() != null) {
            Map<String, FrameTextStyle> textStyles = getTextStyles();
            applyTextStylesToText(getParams().getImage().getCaption(), textStyles);
            applyTextStylesToText(getParams().getImage().getCredit(), textStyles);
        }
    }

    @NonNull
    @Override
    public String getViewType() {
        return DynamicInsetFrame.VIEW_TYPE_WEB_VIEW;
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DynamicInsetFrame>{

        @NonNull private final WebView webView;
        @NonNull private final ProgressBar progressBar;
        @NonNull private final TextView titleTextView;
        @NonNull private final NCImageView imageView;
        @NonNull private final ViewGroup viewGroup; // Image holder
        @NonNull private final ViewGroup layoutWebView; // Web view holder

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            progressBar = itemView.findViewById(R.id.progress_bar);
            webView = itemView.findViewById(R.id.web_view);
            WebSettings webSettings = webView.getSettings();
            // JavaScript runs for all content loaded into this web view.
            webSettings.setJavaScriptEnabled(true);
            titleTextView = itemView.findViewById(R.id.body_frame_text_view);
            // The casts expect the layout to declare these ids as a LinearLayout and a
            // FrameLayout; any other types throw ClassCastException.
            viewGroup = (LinearLayout) itemView.findViewById(R.id.layout_image);
            layoutWebView = (FrameLayout) itemView.findViewById(R.id.layout_webview);
            imageView = itemView.findViewById(R.id.image_frame_view);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // The web view is stopped and destroyed here, so it must not be loaded again after
            // this call.
            webView.stopLoading();
            webView.destroy();
            webView.invalidate();
            imageView.setImageDrawable(null);
        }

        @Override public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        @Override
        public void onPartiallyVisibilityChange(final boolean isPartiallyVisible) {
            super.onPartiallyVisibilityChange(isPartiallyVisible);

            // Insets without web view params have nothing to pause or resume.
            if(getFrame() != null && getFrame().getParams().getWebview() == null) {
                return;
            }

            // The web view runs only while some part of the holder is visible and is paused
            // otherwise.
            if (isPartiallyVisible) {
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Clearing the drawable stops a recycled holder from showing the previous frame's
            // image.
            webView.invalidate();
            imageView.setImageDrawable(null);
        }

        @Override
        public void bind(@NonNull DynamicInsetFrame frame) {
            super.bind(frame);

            // The spinner is hidden again only in onPageFinished.
            progressBar.setVisibility(View.VISIBLE);

            if(frame.getParams().getWebview() != null){

                layoutWebView.setVisibility(View.VISIBLE);
                viewGroup.setVisibility(View.GONE);

                final String content = frame.getParams().getWebview().getValue();

                // Inline HTML is loaded with its base URL so relative links resolve; the encoding
                // is "base64" for encoded content and otherwise getDefaultEncoding, which
                // subclasses may override. Without asHtml the value is taken as a URL.
                if (frame.getParams().getWebview().isAsHtml()) {
                    String baseUrl = frame.getParams().getWebview().getBaseUrl();
                    String encoding = frame.getParams().getWebview().isBase64Encoded()
                            ? "base64"
                            : getDefaultEncoding();
                    webView.loadDataWithBaseURL(baseUrl, content,"text/html", encoding, null);
                }
                else {
                    webView.loadUrl(content);
                }

                // A new client is made on each bind and captures the frame passed to that bind, so
                // its callbacks act on that frame.
                webView.setWebViewClient(new WebViewClient() {
                    @Override public void onPageFinished(@NonNull final WebView view, @NonNull final String url) {
                        super.onPageFinished(view, url);

                        progressBar.setVisibility(View.GONE);

                        // For scrollable content, each touch stops the parent from intercepting,
                        // so the web view can scroll inside its scrolling parent; returning false
                        // leaves normal touch handling to the web view.
                        if (frame.getParams().getWebview() != null
                                && frame.getParams().getWebview().isScrollable()) {
                            webView.setOnTouchListener((v, event) -> {
                                v.getParent().requestDisallowInterceptTouchEvent(true);
                                return false;
                            });
                        }

                    }

                    @Override
                    public void onReceivedError(final WebView view,
                                                final WebResourceRequest request,
                                                final WebResourceError error) {
                        super.onReceivedError(view, request, error);

                        // Errors for any failed resource land here; only main-frame failures lead
                        // to the fallback. With neither image nor body there is no fallback, so
                        // the web view stays.
                        if (!request.isForMainFrame()) {
                            return;
                        }
                        if (frame.getParams().getImage() == null && frame.getParams().getBody() == null) {
                            return;
                        }

                        showFallback(frame);
                    }

                    // Returning true in both overloads means WebView does not navigate by itself:
                    // the link goes to an external activity, or is loaded here when isEmbedded is
                    // set. This overload reads the URL from the request, which needs Lollipop or
                    // later; the String overload handles the same case from a URL string.
                    @Override public boolean shouldOverrideUrlLoading(
                            @NonNull final WebView view,
                            @NonNull final WebResourceRequest request) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                            if (!frame.isEmbedded) {
                                startActivity(request.getUrl().toString(), view.getContext());
                            } else {
                                view.loadUrl(request.getUrl().toString());
                            }
                        }

                        return true;
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(@NonNull final WebView view,
                                                            @NonNull final String url) {

                        if (!frame.isEmbedded) {
                            startActivity(url, view.getContext());
                        } else {
                            view.loadUrl(url);
                        }

                        return true;
                    }
                });
            }
            else {
                // No web view params at all: go straight to the text and image fallback.
                showFallback(frame);
            }
        }

        /**
         * Applies the frame's exclusion to the body text and returns that text for binding;
         * callers must pass body params that exist, since they and their text are used without
         * null checks.
         */
        private Text bindBody(final DynamicInsetFrame frame, final BodyFrameParams frameParams, final Context context) {

            // This is the frame's own Rect, so the bottom change below also changes
            // frame.exclusion.
            final Rect localExclusion = frame.exclusion;
            final Text bodyText = frameParams.getBody();
            final TextStyle sourceTextStyle = bodyText.getTextStyle();
            final Margin margin = frameParams.getMargin();
            final Padding padding = bodyText.getTextInset();

            final List<InlineTextStyle> inlineTextStyles = bodyText.getInlineTextStyles();

            final boolean hasExclusion = localExclusion != null && sourceTextStyle != null;

            // If we have an exclusion that has changed, process this as a new exclusion.
            if (hasExclusion && frame.newExclusion) {

                final int topMargin = Util.dpToPx(context, Optional.ofNullable(margin)
                        .map(Margin::getTop)
                        .orElse(0));

                final int topInset = Util.dpToPx(context, Optional.ofNullable(padding)
                        .map(Padding::getTop)
                        .orElse(0));

                // The bottom moves up by the top margin and inset: with top 100, bottom 300, an 8
                // dp margin and a 4 dp inset at density 2, bottom becomes 200 - 16 - 8 = 176.
                localExclusion.bottom = localExclusion.height() - topMargin - topInset;

                // A copy carries the exclusion so the source style object is left unchanged; the
                // copy replaces the body's style.
                final TextStyle combinedTextStyle = new TextStyle(sourceTextStyle);
                combinedTextStyle.setExclusion(localExclusion);
                bodyText.setTextStyle(combinedTextStyle);

                // We've processed this exclusion - reset 'newExclusion' to false.
                frame.newExclusion = false;

                // Apply exclusion to inline text styles.
                Stream.ofNullable(inlineTextStyles)
                        .map(InlineTextStyle::getTextStyle)
                        .withoutNulls()
                        .forEach(t -> t.setExclusion(localExclusion));
            }
            // If we do not have an exclusion, make sure to reset the exclusion in the textStyle.
            else if (localExclusion == null && sourceTextStyle != null) {
                sourceTextStyle.setExclusion(null);
            }

            // An exclusion that is present but unchanged leaves the body's style as the last bind
            // set it.
            return bodyText;
        }

        /**
         * Loads the image into imageView with a placeholder and makes a tap open it in the
         * gallery; without image params or an image it returns before touching the view.
         */
        private void bindImage(DynamicInsetFrame frame) {

            final ImageFrameParams imageFrameParams = frame.getParams().getImage();

            if (imageFrameParams == null) {
                return;
            }

            final Image image = imageFrameParams.getImage();

            if(image == null){
                Timber.w(
                        "bind called with a null image, skipping.");
                return;
            }

            final String url = image.getUrl();

            final Drawable placeholderDrawable =
                    Util.getVectorDrawable(imageView.getContext(), R.drawable.placeholder_image);

            // The load is registered with addImageRequest; on failure the error view replaces the
            // image, and on success the image is shown again.
            addImageRequest(frame.getImageLoader()
                    .loadInto(image, imageView, new ImageLoader.CallBack() {
                        @Override
                        public void onFailure() {
                            Timber.e("Failed to load image: %s", url);

                            showErrorView(true);
                        }

                        @Override
                        public void onSuccess() {

                            showErrorView(false);

                            Timber.v("Successfully loaded image: %s", url);
                        }

                    }, placeholderDrawable));

            final ImageData imageData = new ImageData(image);

            final Text caption = imageFrameParams.getCaption();
            final Text credit = imageFrameParams.getCredit();

            // A missing caption or credit becomes an empty string.
            imageData.setCaption(Optional.ofNullable(caption)
                    .map(Text::getText)
                    .orElse(""));

            imageData.setCredit(Optional.ofNullable(credit)
                    .map(Text::getText)
                    .orElse(""));

            // A tap opens the gallery with this single image at index 0, entering with a
            // slide-from-bottom animation and no exit animation.
            this.imageView.setOnClickListener(v -> {
                final ActivityOptionsCompat options =
                        ActivityOptionsCompat.makeCustomAnimation(imageView.getContext(),
                                R.anim.slide_from_bottom,
                                0);

                final Bundle bundle = options.toBundle();

                final ArrayList<ImageData> imageFrameDataList = new ArrayList<>();
                imageFrameDataList.add(imageData);

                final Intent intent = frame.getIntentHelper().createGalleryIntent(
                        imageFrameDataList,
                        getColorStyles(),
                        0,
                        frame.getContainerInfo(),
                        null);

                imageView.getContext().startActivity(intent, bundle);
            });
        }

        /**
         * Shows either the image or its error view, never both, then requests layout so the change
         * in size takes effect.
         */
        private void showErrorView(boolean shouldShow) {

            if (shouldShow) {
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

        /**
         * Switches from the web view to the image group, then binds the body text, when present,
         * and the image.
         */
        private void showFallback(final DynamicInsetFrame frame) {

            layoutWebView.setVisibility(View.GONE);
            viewGroup.setVisibility(View.VISIBLE);

            if(frame.getParams().getBody() != null) {
                bindTextView(titleTextView, bindBody(frame, frame.getParams().getBody(), itemView.getContext()));
            }
            bindImage(frame);
        }

        /**
         * Opens the URL with ACTION_VIEW only if Util.isIntentSafe accepts the intent; otherwise
         * the URL is only logged.
         */
        private void startActivity(String url, Context context){

            final Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            if (Util.isIntentSafe(intent, context)) {
                context.startActivity(intent);
            } else {
                Timber.e("No activity available to handle this intent");
            }
        }

        /**
         * Encoding for inline HTML that is not base64; protected so subclasses can change it.
         */
        protected String getDefaultEncoding(){
            return "UTF-8";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            // There is only one view type, so makeViewHolder ignores viewType.
            return new String[]{
                    VIEW_TYPE_WEB_VIEW
            };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent,
                @Nullable final String viewType) {
            return new ViewHolder(
                    inflater.inflate(
                            R.layout.dynamic_inset_frame,
                            parent,
                            false));
        }
    }

    public static class Factory implements FrameFactory<DynamicInsetFrameParams> {
        @Override @NonNull public Class<DynamicInsetFrameParams> paramClass() {
            return DynamicInsetFrameParams.class;
        }

        @Override
        @NonNull public Frame make(@NonNull Context context, @NonNull DynamicInsetFrameParams params) {
            return new DynamicInsetFrame(context, params);
        }

        @Override @NonNull public String typeKey() {
            // Type key this factory registers under, paired with DynamicInsetFrameParams.
            return "dynamicinset";
        }
    }
}
