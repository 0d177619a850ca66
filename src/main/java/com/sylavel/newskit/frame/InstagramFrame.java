/*
 * Shows an Instagram embed inside a frame. The type key "instagram" turns params into an
 * InstagramFrame, and its view type selects ViewHolder. On bind the holder parses the params URL
 * and fetches it through the frame as a string. Each response is read as JSON whose "width" sizes
 * the WebView and whose "html" is loaded into it. The holder shares the parsed URL and the fetch
 * Disposable between bind and its callbacks. unbind and onDestroyView dispose the fetch, and
 * onDestroyView also destroys the WebView, so the holder must not be bound after it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.InstagramFrameParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.Observable;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class InstagramFrame extends Frame<InstagramFrameParams> {

    /**
     * getViewType returns this constant and ViewHolderFactory lists it, which is what ties frames
     * of this type to ViewHolder.
     */
    @NonNull
    private static final String VIEW_TYPE_INSTAGRAM = "InstagramFrame.VIEW_TYPE_INSTAGRAM";

    public InstagramFrame(@NonNull final Context context, @NonNull final InstagramFrameParams params) {
        super(context, params);
    }

    /**
     * There is nothing to style: the embed's look comes entirely from the fetched HTML, not from
     * frame text styles.
     */
    @Override
    public void setFrameTextStyle() {
        //no-op
    }

    @Override
    @NonNull
    public String getViewType() {
        return VIEW_TYPE_INSTAGRAM;
    }

    public static class Factory implements FrameFactory<InstagramFrameParams> {
        @NonNull
        @Override
        public Class<InstagramFrameParams> paramClass() {
            return InstagramFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final InstagramFrameParams frameParams) {
            return new InstagramFrame(context, frameParams);
        }

        @NonNull
        @Override
        public String typeKey() {
            // Params arriving under this key are made into an InstagramFrame by make.
            return "instagram";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_INSTAGRAM};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, @Nullable final String viewType) {
            // attachToRoot is false, so the view takes the parent's layout params but is not added
            // to the parent here.
            return new ViewHolder(inflater.inflate(R.layout.instagram_frame, parent, false));
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<InstagramFrame> {

        /**
         * Holds the parsed URL from the latest bind, or null. InstagramSubscriber reads it to
         * build the WebView's base URL.
         */
        @Nullable
        private HttpUrl url;

        @NonNull
        private final WebView embedWebView;

        /**
         * This is the subscription to the current fetch. It is disposed and cleared on unbind and
         * onDestroyView, so a late response cannot load into a holder that now shows another
         * frame.
         */
        @Nullable
        private Disposable disposable;

        public ViewHolder(final View itemView) {
            super(itemView);
            embedWebView = itemView.findViewById(R.id.instagram_webview);
            //keeps the webview from taking focus
            embedWebView.setFocusable(false);
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if(disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            // Loading is stopped before destroy, so nothing is in flight when the WebView is
            // released; it must not be used again afterwards.
            embedWebView.stopLoading();
            embedWebView.destroy();
        }

        @Override
        public void unbind() {
            super.unbind();
            if(disposable != null) {
                disposable.dispose();
            }
            disposable = null;
            // The WebView stays hidden until a new response arrives, because bind never shows it
            // and only onNext does; stale content from the previous frame is never visible.
            embedWebView.setVisibility(View.GONE);
            embedWebView.invalidate();
        }

        @Override
        public void bind(@NonNull final InstagramFrame frame) {
            super.bind(frame);
            embedWebView.getSettings().setJavaScriptEnabled(true);
            embedWebView.setVerticalScrollBarEnabled(false);
            embedWebView.setHorizontalScrollBarEnabled(false);

            // A null getParams or getUrl gives an empty Optional, and HttpUrl.parse returns null
            // for a string that isn't a valid http or https URL. Either way url ends up null and
            // no fetch starts.
            Optional<String> maybeUrl = Optional.ofNullable(frame.getParams())
                    .map(InstagramFrameParams::getUrl);
            this.url = maybeUrl.map(HttpUrl::parse).orElse(null);
            if (url != null) {
                final Observable stringResponseObservable = frame.fetchUrlAsString(url.toString());
                final InstagramSubscriber subscriber = new InstagramSubscriber();
                // Only the subscriber's three methods are used as callbacks. The Disposable that
                // unbind disposes is the one returned by subscribe.
                disposable = stringResponseObservable
                        .subscribe((Consumer<Frame.StringResponse>) subscriber::onNext, (Consumer<Throwable>) subscriber::onError,
                                subscriber::onComplete);
            }
        }

        @Override
        public boolean needsLifeCycle() {
            return true;
        }

        private class InstagramSubscriber extends DisposableObserver<Frame.StringResponse> {

            @Override
            public void onNext(@NonNull final Frame.StringResponse stringResponse) {
                // bind sets url before subscribing, so a null here only happens if the field
                // changed underneath a running fetch.
                if(url == null) {
                    timber.log.Timber.e(new IllegalStateException("onNext called with a null url"));
                    return;
                }
                try {
                    // The body must be a JSON object with an integer "width" and an "html" string.
                    // Bad JSON or a missing key throws JSONException, which is caught below, and
                    // nothing loads.
                    JSONObject json = new JSONObject(stringResponse.getBody());

                    int width = Util.dpToPx(embedWebView.getContext(), json.getInt("width"));
                    // For example, an item measured at 1000 px against an embed needing 1080 px
                    // fills the parent, while an item of 1200 px gets exactly 1080 px. Before the
                    // first measure the width is 0, so any positive embed width picks
                    // MATCH_PARENT.
                    if (itemView.getMeasuredWidth() < width) {
                        embedWebView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                    } else {
                        embedWebView.getLayoutParams().width = width;
                    }
                    // The base URL joins the fetched URL's scheme and host with the
                    // resource_delimiter string. Relative links and scripts in the HTML resolve
                    // against that origin.
                    String baseUrl = url.scheme() + itemView.getContext().getString(R.string
                            .resource_delimiter) + url.host();
                    embedWebView.loadDataWithBaseURL(
                            baseUrl,
                            json.getString("html"),
                            "text/html",
                            null,
                            null
                    );
                    embedWebView.setVisibility(View.VISIBLE);
                    embedWebView.invalidate();
                    embedWebView.setWebViewClient(new WebViewClient() {
                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (Util.isIntentSafe(intent, embedWebView.getContext())) {
                                embedWebView.getContext().startActivity(intent);
                            } else {
                                timber.log.Timber.e("No activity available to handle this intent");
                            }
                            return true; }
                    });
                    // A new layout pass is needed so the width set above takes effect.
                    requestLayout();
                } catch (Exception e) {
                    // Any failure in the steps above is logged and leaves the WebView as it was,
                    // hidden if it had just been unbound.
                    timber.log.Timber.e(e);
                }
            }

            @Override
            public void onError(final Throwable t) {
                // Fetch errors are only logged, and the WebView stays hidden.
                timber.log.Timber.e(t);
            }

            @Override
            public void onComplete() {
                //no-op
            }
        }

    }
}
