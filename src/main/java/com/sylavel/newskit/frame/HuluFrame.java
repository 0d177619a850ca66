/*
 * Embeds the web page at the frame's URL in a WebView, with loading and error views swapped as the
 * load progresses. The constructor configures the WebView once and installs a client that switches
 * those views when the page finishes or the main document fails. bind resets everything to the
 * loading state and loads the URL. When the layout height is intrinsic, bind also sizes the view
 * to 16:9. It then either lets taps reach the page (inline) or routes them through an overlay that
 * opens a player intent. Visibility changes pause and resume the WebView, and onDestroyView
 * destroys it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.HuluFrameParams;

public class HuluFrame extends Frame<HuluFrameParams> {

    @NonNull
    private static final String VIEW_TYPE_HULU = "HuluFrame.VIEW_TYPE_HULU";

    public HuluFrame(@NonNull Context context, @NonNull HuluFrameParams params) {
        super(context, params);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_HULU;
    }

    @Override
    public void setFrameTextStyle() {

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<HuluFrame> {

        @NonNull
        private final WebView webView;

        @NonNull
        private final View loading;

        @NonNull
        private final View errorView;

        /**
         * An overlay on the web page. When the frame is not inline it catches taps, so they open
         * the player instead of reaching the page.
         */
        @NonNull
        private final View clickInterceptor;

        public ViewHolder(View itemView) {
            super(itemView);
            webView = (WebView) itemView.findViewById(R.id.web_view);
            loading = itemView.findViewById(R.id.loading);
            errorView = itemView.findViewById(R.id.error);
            clickInterceptor = itemView.findViewById(R.id.click_interceptor);

            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);

            // Scripts and DOM/database storage are enabled so that pages depending on JavaScript
            // and web storage can run inside the frame.
            WebSettings settings = webView.getSettings();
            settings.setDomStorageEnabled(true);
            settings.setAppCacheEnabled(true);
            settings.setDatabaseEnabled(true);
            settings.setJavaScriptEnabled(true);

            webView.setWebViewClient(
                    new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            webView.setVisibility(View.VISIBLE);
                            loading.setVisibility(View.INVISIBLE);
                            errorView.setVisibility(View.GONE);
                        }

                        @Override
                        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                            super.onReceivedError(view, request, error);
                            // Failures of sub-resources such as images or scripts are ignored;
                            // only a failed main document switches to the error view.
                            if (!request.isForMainFrame()) {
                                return;
                            }
                            webView.setVisibility(View.INVISIBLE);
                            loading.setVisibility(View.GONE);
                            errorView.setVisibility(View.VISIBLE);
                            // The interceptor is hidden on error, so taps on the error view do not
                            // launch the player.
                            clickInterceptor.setVisibility(View.GONE);
                        }
                    });
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Loading is stopped before destroy. After destroy the WebView can no longer be used,
            // so this holder must not be bound again.
            webView.stopLoading();
            webView.destroy();
        }

        @Override
        public void onVisibilityChange(boolean visible) {
            super.onVisibilityChange(visible);
            if (visible) {
                // WebView.onResume and onPause start and suspend page processing such as
                // JavaScript, so off-screen embeds stop working in the background.
                webView.onResume();
            } else {
                webView.onPause();
            }
        }

        @Override
        public void unbind() {
            super.unbind();
            // Unbinding only invalidates the view; the old page stays loaded until the next bind
            // loads a new URL.
            webView.invalidate();
        }

        @Override
        public void bind(@NonNull HuluFrame frame) {
            super.bind(frame);
            // Reset to the loading state because a reused holder may still be showing a previous
            // page or its error view.
            webView.setVisibility(View.INVISIBLE);
            loading.setVisibility(View.VISIBLE);
            errorView.setVisibility(View.GONE);
            clickInterceptor.setVisibility(View.VISIBLE);
            final HuluFrameParams params = frame.getParams();
            Context context = itemView.getContext();
            webView.loadUrl(params.getUrl());
            // Resizing happens only for an intrinsic height. post() defers the work until after
            // measurement so the width is known. For example, a width of 1080 gives a height of
            // (int) 607.5 = 607.
            if (frame.getLayoutByOrientation(context.getResources().getConfiguration().orientation).getHeight().isIntrinsic()) {
                webView.post(() -> {
                    final ViewGroup.LayoutParams webLayout = webView.getLayoutParams();
                    // 16:9 aspect ratio
                    webLayout.height = (int) (webView.getMeasuredWidth() * 0.5625F);
                    webView.setLayoutParams(webLayout);
                    webView.invalidate();
                    ViewHolder.this.requestLayout();
                });
            }

            // When not inline, a tap builds a player intent from the URL. A null URL or a null
            // intent makes the tap do nothing.
            if (!params.getInline()) {
                clickInterceptor.setVisibility(View.VISIBLE);
                clickInterceptor.setOnClickListener(view -> {
                    final String url = params.getUrl();
                    Intent intent = null;
                    if (url != null) {
                        intent = frame.getIntentHelper().createHuluPlayerIntent(url, null);
                    }
                    if (intent != null) {
                        context.startActivity(intent);
                    }
                });
            }
            else {
                // Inline frames hide the overlay and drop its listener, so touches go straight to
                // the web page.
                clickInterceptor.setVisibility(View.GONE);
                clickInterceptor.setOnClickListener(null);
            }
        }
    }

    public static class Factory implements FrameFactory<HuluFrameParams> {

        @NonNull
        @Override
        public Class<HuluFrameParams> paramClass() {
            return HuluFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull HuluFrameParams params) {
            return new HuluFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "hulu";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[] { VIEW_TYPE_HULU };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            final View v = layoutInflater.inflate(R.layout.hulu_frame, parent, false);
            return new ViewHolder(v);
        }
    }
}
