package com.sylavel.newskit.ui.collection;

import android.animation.ObjectAnimator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.Image;
import com.news.screens.ui.NCImageView;
import com.news.screens.ui.tools.ImageLoader;
import com.sylavel.newskit.di.HasNewsKitComponent;

import javax.inject.Inject;

/**
 * Animates, loads and cancels the background image in the tab.
 */
public final class TabImageBackgroundAnimator {

    @NonNull
    private final ImageView view;
    @Inject
    @NonNull
    public ImageLoader imageLoader;
    @Nullable
    private ObjectAnimator inAnimator = null;
    /**
     * Once cancel sets this, any later onSuccess skips the fade-in until start is called again.
     */
    private boolean cancelRequested = false;
    private final long animTime;

    public TabImageBackgroundAnimator(@NonNull ImageView view) {
        ((HasNewsKitComponent) view.getContext().getApplicationContext())
                .getNewsKitComponent()
                .inject(this);
        this.view = view;

        // The platform short animation time, in milliseconds. It sets the fade-in length and caps
        // the fade-out length.
        animTime = view.getContext().getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    /**
     * Cancels the current image in the tab, fading it out if visible.
     */
    public void cancel() {
        // The flag is written under the view's monitor.
        synchronized (view) {
            cancelRequested = true;
        }
        // Stop any running fade-in first so it does not fight the fade-out.
        if (inAnimator != null) {
            inAnimator.cancel();
        }
        final float alpha = view.getAlpha();
        ObjectAnimator outAnimator = ObjectAnimator.ofFloat(view, "alpha", alpha, 0);
        // The fade-out length scales with the current alpha. For example, 200 ms at alpha 0.5
        // gives 100 ms, and a view that is already hidden gives 0 ms.
        outAnimator.setDuration((long) (animTime * alpha));
        outAnimator.setInterpolator(new DecelerateInterpolator());
        outAnimator.setTarget(view);
        outAnimator.start();
    }

    /**
     * Triggers the load of the images and waits until is loaded to start a fade in.
     *
     * @param url The url of the image to be loaded.
     */
    public void start(@NonNull String url) {
        synchronized (view) {
            cancelRequested = false;
        }
        // Clear the old image so it does not show while the new one loads.
        view.setImageDrawable(null);
        Image image = new Image(url);
        image.setFillMode(NCImageView.FillMode.FIT);
        image.setVerticalAlignment(NCImageView.VerticalAlignment.CENTER);
        image.setHorizontalAlignment(NCImageView.HorizontalAlignment.CENTER);
        imageLoader.loadInto(image, view, new ImageLoader.CallBack() {
            @Override
            public void onSuccess() {
                if (!cancelRequested) {
                    // The fade-in starts from the current alpha, so a view that is partly faded
                    // continues from there instead of jumping.
                    inAnimator = ObjectAnimator.ofFloat(view, "alpha", view.getAlpha(), 1);
                    inAnimator.setDuration(animTime);
                    inAnimator.setInterpolator(new AccelerateInterpolator());
                    inAnimator.setTarget(view);
                    inAnimator.start();
                }
            }

            @Override
            public void onFailure() {
                // no-op
            }
        }, null);
    }
}
