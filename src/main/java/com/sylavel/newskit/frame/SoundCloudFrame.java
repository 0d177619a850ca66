/*
 * Shows a SoundCloud player inside a WebView for the URL in the frame's params. bind turns that
 * URL into an oEmbed request, fetches it through fetchUrlAsString, and SoundCloudSubscriber reads
 * a height and an HTML snippet from the JSON reply. It then sizes the item and loads the snippet.
 * Three views, web view, loading spinner and error view, are switched so that one state shows at a
 * time. Playback is paused with injected JavaScript when the holder disappears or becomes
 * invisible. The pending fetch is kept as a Disposable so that unbind and onDestroyView can cancel
 * it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.news.screens.util.Util;
import com.sylavel.knewz.HeadlinezApp;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.SoundCloudFrameParams;

import io.reactivex.disposables.Disposable;

import timber.log.Timber;

import org.json.JSONObject;

public class SoundCloudFrame extends Frame<SoundCloudFrameParams> {

    @NonNull
    private static final String VIEW_TYPE_SOUND_CLOUD = "SoundCloudFrame.VIEW_TYPE_SOUND_CLOUD";

    public SoundCloudFrame(@NonNull Context context, @NonNull SoundCloudFrameParams soundCloudFrameParams) {
        super(context, soundCloudFrameParams);
    }

    /**
     * Left empty, so this frame applies no text style.
     */
    @Override
    public void setFrameTextStyle() {

    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_SOUND_CLOUD;
    }

    public static class Factory implements FrameFactory<SoundCloudFrameParams> {

        @NonNull
        @Override
        public Class<SoundCloudFrameParams> paramClass() {
            return SoundCloudFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull SoundCloudFrameParams soundCloudFrameParams) {
            return new SoundCloudFrame(context, soundCloudFrameParams);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "soundcloud";
        }
    }

    public static class ViewHolderFactory
            implements FrameViewHolderFactory<SoundCloudFrame.ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SOUND_CLOUD};
        }

        @NonNull
        @Override
        public SoundCloudFrame.ViewHolder makeViewHolder(
                @NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent,
                @Nullable String viewType
        ) {
            return new SoundCloudFrame.ViewHolder(
                    inflater.inflate(R.layout.sound_cloud_frame, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<SoundCloudFrame> {
        /**
         * Subscription for the oEmbed fetch started by the latest bind. It is null when no fetch
         * is pending or after cleanup.
         */
        @Nullable
        private Disposable disposable;

        @NonNull
        private final WebView webView;

        @NonNull
        private final View loading;

        @NonNull
        private final View errorView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.webView = itemView.findViewById(R.id.web_view);

            loading = itemView.findViewById(R.id.loading);
            errorView = itemView.findViewById(R.id.error);

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            // Removes the case-insensitive "android…;" segment and the spaces after it from the
            // default user agent. For example, "(Linux; Android 10; Build/X)" becomes "(Linux;
            // Build/X)".
            settings.setUserAgentString(settings.getUserAgentString().replaceAll("(?i)android[^;]*;[ ]*", ""));

            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    webView.setVisibility(View.VISIBLE);
                    loading.setVisibility(View.INVISIBLE);
                    errorView.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request,
                                            WebResourceError error) {

                    super.onReceivedError(view, request, error);
                    // Only failures of the main page switch to the error view. Errors on
                    // sub-resources such as scripts or images are ignored.
                    if (!request.isForMainFrame()) {
                        return;
                    }
                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                }

                @SuppressWarnings("deprecation")
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {

                    // Every navigation the page tries is handed to an ACTION_VIEW intent instead
                    // of loading in the WebView. If Util.isIntentSafe rejects the intent, it is
                    // only logged. Returning true stops the WebView from following the link either
                    // way.
                    Intent intent =
                            new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    if (Util.isIntentSafe(intent, webView.getContext())) {
                        webView.getContext().startActivity(intent);
                    } else {
                        Timber.e("No activity available to handle this intent");
                    }

                    return true;
                }
            });
        }

        /**
         * The base script from resources is prepended to a call that pauses the widget on the
         * page's first iframe. The script's result is ignored.
         */
        private void pause() {
            String baseScript =
                    itemView.getContext().getResources().getString(R.string.sound_cloud_base_script);
            String jsPause = baseScript + "SC.Widget(document.querySelector('iframe')).pause();";
            webView.evaluateJavascript(jsPause, null);
        }

        /**
         * Besides cancelling the fetch, loading about:blank replaces the player page, which ends
         * any audio still playing.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (disposable != null)
                disposable.dispose();
            disposable = null;
            webView.loadUrl("about:blank");
            webView.invalidate();
        }

        @Override
        public void onDisappear() {
            super.onDisappear();
            // Pausing on both onDisappear and a false visibility change means audio stops
            // whichever of the two signals arrives.
            pause();
        }

        @Override
        public void onVisibilityChange(boolean isVisible) {
            super.onVisibilityChange(isVisible);
            if (!isVisible) {
                pause();
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        @Override
        public boolean needsVisibleObserver() {
            return true;
        }

        /**
         * Cancels a fetch that has not finished. Unlike onDestroyView, it leaves the loaded page
         * in place.
         */
        @Override
        public void unbind() {
            super.unbind();
            if (disposable != null)
                disposable.dispose();
            disposable = null;
            webView.invalidate();
        }

        @Override
        public void bind(@NonNull SoundCloudFrame soundCloudFrame) {
            super.bind(soundCloudFrame);

            // An empty URL goes straight to the error state without any fetch. Otherwise the
            // loading view shows until the page finishes or an error arrives.
            String url = soundCloudFrame.getParams().getUrl();
            if (url.isEmpty()) {
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
                return;
            } else {
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.VISIBLE);
                errorView.setVisibility(View.GONE);
            }

            // The resource is a format string with two arguments: the frame's URL and
            // HeadlinezApp.baseUrl().
            String oEmbedUrl =
                    itemView.getContext().getString(R.string.sound_cloud_base_oembed_url, url, HeadlinezApp.baseUrl());

            SoundCloudSubscriber subscriber = new SoundCloudSubscriber();
            // The subscription is kept in disposable so a later unbind or onDestroyView can cancel
            // the request before its callbacks touch the views.
            disposable = soundCloudFrame.fetchUrlAsString(oEmbedUrl)
                    .subscribe(subscriber::onNext, subscriber::onError, subscriber::onComplete);
        }

        private class SoundCloudSubscriber extends io.reactivex.observers.DisposableObserver<Frame.StringResponse> {

            @Override
            public void onNext(@NonNull Frame.StringResponse stringResponse) {
                Context context = itemView.getContext();
                int height;
                String html;
                try {
                    JSONObject jsonObject = new JSONObject(stringResponse.getBody());
                    // The JSON height is treated as dp. For example, a height of 100 becomes
                    // Util.dpToPx(context, 100) pixels before it is applied to the item's layout
                    // params.
                    height = Util.dpToPx(context, jsonObject.getInt("height"));
                    html = jsonObject.getString("html");
                } catch (Exception e) {
                    // Malformed JSON or a missing "height" or "html" key is logged and the update
                    // skipped, showing the error view.
                    Timber.e(e);
                    webView.setVisibility(View.INVISIBLE);
                    loading.setVisibility(View.GONE);
                    errorView.setVisibility(View.VISIBLE);
                    return;
                }
                ViewGroup.LayoutParams params = itemView.getLayoutParams();
                params.height = height;
                itemView.setLayoutParams(params);

                // The snippet is loaded with a base URL taken from resources, so relative
                // references inside the HTML resolve against that base. The web view is shown by
                // onPageFinished, not here.
                webView.loadDataWithBaseURL(context.getString(R.string.sound_cloud_base_url), html,
                        "text/html", null, null);
                requestLayout();
            }

            @Override
            public void onError(Throwable e) {
                // Fetch errors are logged and the error view is shown.
                Timber.e(e);
                webView.setVisibility(View.INVISIBLE);
                loading.setVisibility(View.GONE);
                errorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onComplete() {

            }
        }
    }
}
