/*
 * Shows a banner image that opens a target when tapped. BannerFrame reports a single view type and
 * gets its SchedulersProvider and media FileRepository from the application's component. The
 * nested ViewHolder binds the image and a click listener. Depending on the target type, a click
 * opens a web view intent, fetches a file and opens it, or sends an ACTION_VIEW intent. unbind()
 * disposes any pending file fetch and clears the image, so a reused holder does not act on an old
 * request.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Browser;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.Image;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.BannerFrameParams;
import com.sylavel.newskit.data.api.model.TargetType;
import com.sylavel.newskit.data.repository.repositories.FileRepository;
import com.sylavel.newskit.di.HasNewsKitComponent;

import io.reactivex.disposables.Disposable;
import timber.log.Timber;

import java.io.File;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;

public class BannerFrame extends Frame<BannerFrameParams> {
    @NonNull
    private static final String VIEW_TYPE_BANNER = "BannerFrame.VIEW_TYPE_BANNER";

    /**
     * These fields are package-private so the component's inject(this) can assign them. Both stay
     * null until that call in the constructor returns.
     */
    @Inject
    @NonNull
    SchedulersProvider schedulersProvider;

    @Inject
    @Named("media_repository")
    @NonNull
    FileRepository fileRepository;

    public BannerFrame(@NonNull Context context, @NonNull BannerFrameParams params) {
        // The application context must implement HasNewsKitComponent, or the cast below throws
        // ClassCastException. Injection runs right after super, so the fields are set before any
        // holder binds this frame.
        super(context, params);
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(this);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_BANNER;
    }

    @Override
    public void setFrameTextStyle() {
        // There are no texts to style
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<BannerFrame> {
        @NonNull
        protected final NCImageView imageView;

        /**
         * Subscription for the file fetch started by the latest FILE click. It is kept so a later
         * click or unbind() can cancel it.
         */
        @Nullable
        private Disposable fileDisposable;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The inflated root of R.layout.banner_frame is cast directly, so that layout's root
            // must be an NCImageView.
            imageView = (NCImageView) itemView;
        }

        @Override
        public void unbind() {
            super.unbind();
            // Cancels an in-flight fetch so its callback cannot open a file for a holder now
            // showing another banner.
            if (null != fileDisposable) {
                fileDisposable.dispose();
                fileDisposable = null;
            }
            // Ensures a reused holder shows no old banner before the new image loads.
            imageView.setImageDrawable(null);
        }

        @Override
        public void bind(@NonNull BannerFrame frame) {
            super.bind(frame);

            final BannerFrameParams params = frame.getParams();

            imageView.setAdjustViewBounds(true);
            imageView.applyImageParams(params.getImage());

            // The listener uses the params and frame captured by this bind, and each bind replaces
            // the previous listener.
            imageView.setOnClickListener(new DebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View v) {
                    final BannerFrameParams.Target target = params.getTarget();

                    if (null == target) {
                        Timber.w("onDebouncedClickcalled with a null target, skipping.");
                        return;
                    }

                    final String targetUrl = target.getUrl();
                    final TargetType targetType = target.getType();

                    // A null URL, or one URLUtil.isValidUrl rejects (such as a value with no
                    // recognised scheme), is only logged and nothing opens.
                    if (null == targetUrl || !URLUtil.isValidUrl(targetUrl)) {
                        Timber.e("Invalid URL: %s", targetUrl);
                    } else {
                        // The target type is compared by reference, so a null type matches neither
                        // EMBEDDED nor FILE and takes the ACTION_VIEW branch at the end.
                        if (targetType == TargetType.EMBEDDED) {
                                imageView.getContext().startActivity(
                                        frame.getIntentHelper().createWebViewIntent(targetUrl, null, null, false, false, false, null));
                        } else if (targetType == TargetType.FILE) {
                            // Disposes a still-pending fetch from an earlier tap, so only the
                            // latest tap's fetch can go on to open the file.
                            if (null != fileDisposable) {
                                fileDisposable.dispose();
                            }
                            // The fetch runs on the high-priority scheduler. Results come back on
                            // the main thread, where the activity start and Toast below must run.
                            fileDisposable = frame.fileRepository.get(targetUrl, new HashMap<>())
                                    .subscribeOn(frame.schedulersProvider.highPriorityScheduler())
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(file -> {
                                        File localFile = file.getLocalFile();
                                        // A result without a local file is skipped with a warning.
                                        if (null == localFile) {
                                            Timber.w("localFile is null, skipping.");
                                            return;
                                        }

                                        Intent openFileIntent = frame.getIntentHelper().createOpenFileIntent(localFile);
                                        // When no open-file intent can be made, a short Toast
                                        // names the file instead.
                                        if (null == openFileIntent) {
                                            Toast.makeText(
                                                    v.getContext(),
                                                    v.getContext().getString(R.string.nk_error_cant_open_file, localFile.getName()),
                                                    Toast.LENGTH_SHORT
                                            ).show();
                                        } else {
                                            v.getContext().startActivity(openFileIntent);
                                        }
                                    }, error -> {
                                        // Fetch errors are only logged; the user sees no message.
                                        Timber.e(error, "Failed to open file %s", targetUrl);
                                    });
                        } else {
                            final Uri uri = Uri.parse(targetUrl);
                            final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            // Browser.EXTRA_APPLICATION_ID carries this app's package name, so a
                            // browser can group this app's links in one window.
                            intent.putExtra(Browser.EXTRA_APPLICATION_ID, imageView.getContext().getPackageName());
                            // The intent is started only when Util.isIntentSafe returns true;
                            // otherwise the tap just logs an error.
                            if (Util.isIntentSafe(intent, imageView.getContext())) {
                                imageView.getContext().startActivity(intent);
                            } else {
                                Timber.e("No activity available to handle this intent");
                            }
                        }
                    }
                }
            });

            final Image image = params.getImage();

            // The click listener is already set, so a banner without an image still responds to
            // taps.
            if (null == image) {
                Timber.w("image is null, skipping addImageRequest.");
                return;
            }

            // The load goes through the frame's ImageLoader and is registered with
            // addImageRequest. Its callbacks only log the outcome.
            addImageRequest(frame.getImageLoader().loadInto(
                    image,
                    imageView, new ImageLoader.CallBack() {
                        @Override
                        public void onSuccess() {
                            Timber.v("Successfully loaded image: %s", image.getUrl());
                        }

                        @Override
                        public void onFailure() {
                            Timber.e("Failed to load image: %s", image.getUrl());
                        }
                    }
            ));
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {
        @NonNull
        @Override
        public String[] getViewTypes() {
            // Every banner shares this one view type, so all banners use the same holder and
            // layout.
            return new String[] { VIEW_TYPE_BANNER };
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup viewGroup, @Nullable String viewType) {
            return new ViewHolder(layoutInflater.inflate(R.layout.banner_frame, viewGroup, false));
        }
    }

    public static class Factory implements FrameFactory<BannerFrameParams> {

        @NonNull
        @Override
        public Class<BannerFrameParams> paramClass() {
            return BannerFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull BannerFrameParams params) {
            return new BannerFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "banner";
        }
    }
}
