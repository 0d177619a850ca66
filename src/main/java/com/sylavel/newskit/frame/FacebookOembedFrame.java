/*
 * Shows a post by loading embed HTML from a JSON response into a WebView. On bind, the holder
 * fetches the params URL as a string through the frame. It parses the body, loads its "html" field
 * into the WebView with the same URL as base, and then reveals the WebView and asks for a new
 * layout once the page finishes. Unbind disposes the fetch and hides the WebView; onDestroyView
 * also stops and destroys it.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.FacebookOembedFrameParams;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import timber.log.Timber;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Frame model that only holds FacebookOembedFrameParams; all fetching and rendering happen in its
 * ViewHolder.
 */
public class FacebookOembedFrame extends Frame<FacebookOembedFrameParams> {

    /**
     * Returned by both getViewType and ViewHolderFactory, which is how this frame and its holder
     * are paired.
     */
    @NonNull
    private static final String VIEW_TYPE_FACEBOOK_OEMBED =
            "FacebookOembedFrame.VIEW_TYPE_FACEBOOK_OEMBED";

    public FacebookOembedFrame(@NonNull Context context,
            @NonNull FacebookOembedFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_FACEBOOK_OEMBED;
    }

    /**
     * Inflates facebook_oembed_frame, whose facebook_web_view the holder constructor configures.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_FACEBOOK_OEMBED};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater,
                @NonNull ViewGroup viewGroup, @Nullable String viewType) {
            return new ViewHolder(
                    inflater.inflate(R.layout.facebook_oembed_frame, viewGroup, false));
        }

    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<FacebookOembedFrame> {

        @NonNull
        private final WebView webView;
        @Nullable
        private Disposable disposable;

        public ViewHolder(@NonNull View containerView) {
            super(containerView);

            webView = containerView.findViewById(R.id.facebook_web_view);
            webView.setFocusable(false);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            webView.getSettings().setJavaScriptEnabled(true);
            // This client only logs page completion and load errors; after a successful fetch,
            // onNext replaces it with one that requests layout, so these logs stop for that
            // holder.
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    Timber.d("FB finished");
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description,
                        String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                    Timber.e("Error on FB webview: %d, %s", errorCode, description);
                }
            });
        }

        /**
         * Releases the pending request, then stops and destroys the WebView.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            final Disposable localDisposable = disposable;
            if (localDisposable != null) {
                localDisposable.dispose();
            }
            disposable = null;
            webView.stopLoading();
            // Destroy comes last, and the WebView cannot load pages afterwards, so this holder
            // must not be bound again.
            webView.destroy();
        }

        @Override
        public boolean needsLifeCycle() {
            // Returning true marks this holder as needing lifecycle callbacks, which is where the
            // WebView gets destroyed.
            return true;
        }

        /**
         * Releases the pending request and hides the WebView when the holder is unbound.
         */
        @Override
        public void unbind() {
            super.unbind();
            Disposable localDisposable = disposable;
            if (localDisposable != null) {
                localDisposable.dispose();
            }
            disposable = null;
            // Hidden rather than cleared: the old page stays loaded until a later successful fetch
            // replaces it and shows the view again.
            webView.setVisibility(View.GONE);
            webView.invalidate();
        }

        @Override
        public void bind(@NonNull FacebookOembedFrame oembedFrame) {
            super.bind(oembedFrame);

            Observable<Frame.StringResponse> stringJsonResponse =
                    oembedFrame.fetchUrlAsString(Objects.requireNonNull(oembedFrame.getParams().getUrl()));
            FacebookOembedSubscriber facebookOembedSubscriber = new FacebookOembedSubscriber();

            // Only the subscriber's three methods are used, through method references; the
            // returned disposable is what unbind and onDestroyView dispose.
            disposable =
                    stringJsonResponse.subscribe(facebookOembedSubscriber::onNext, facebookOembedSubscriber::onError, facebookOembedSubscriber::onComplete);
        }

        /**
         * Errors are only logged; the WebView of a reused holder stays hidden.
         */
        private class FacebookOembedSubscriber extends io.reactivex.observers.DisposableObserver<Frame.StringResponse> {

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
                Timber.e(e);
            }

            @Override
            public void onNext(@NonNull Frame.StringResponse stringJsonResponse) {
                final FacebookOembedFrame fbFrame = getFrame();
                // The frame can be gone by the time the response arrives; in that case the
                // response is dropped.
                if (fbFrame == null) {
                    Timber.w("onNext called when frame is null.");
                    return;
                }
                try {
                    // The body must be a JSON object with an "html" string; otherwise
                    // JSONException is logged and the WebView keeps its previous state, which is
                    // hidden after an unbind.
                    JSONObject res = new JSONObject(stringJsonResponse.getBody());

                    // The params URL is the base URL, so relative references in the HTML resolve
                    // against it; the encoding and history URL are left null.
                    webView.loadDataWithBaseURL(
                            fbFrame.getParams().getUrl(),
                            res.getString("html"),
                            "text/html",
                            null,
                            null);
                    webView.setVisibility(View.VISIBLE);

                    // Replaces the logging client; when the embedded page finishes, requestLayout
                    // lets the list size the item to the rendered content.
                    webView.setWebViewClient(new WebViewClient() {
                        @Override
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                            requestLayout();
                        }
                    });
                } catch (JSONException e) {
                    Timber.e(e);
                }
            }
        }
    }

    public static class Factory implements FrameFactory<FacebookOembedFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            return "facebook";
        }

        @NonNull
        @Override
        public Class<FacebookOembedFrameParams> paramClass() {
            return FacebookOembedFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull FacebookOembedFrameParams params) {
            return new FacebookOembedFrame(context, params);
        }
    }

}
