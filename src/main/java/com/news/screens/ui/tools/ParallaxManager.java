/*
 * Shifts frame views vertically as the screen scrolls. Each registered view holder is mapped to a
 * Behavior, taken from the frame's effect when it is registered with a Frame. onScrollChanged then
 * sets every holder's parallax view translation from the scroll offset and the holder's item top,
 * using calculateTranslationY. parallaxCoefficient scales the CONTINUOUS and DELAYED movement, and
 * unregister puts a view's translation back to zero.
 */
package com.news.screens.ui.tools;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.Effect;
import com.news.screens.models.styles.EffectType;

import java.util.HashMap;
import java.util.Map;

public class ParallaxManager {

    /**
     * Keyed by holder, so registering the same holder again only replaces its behavior; the order
     * of iteration in onScrollChanged is not defined.
     */
    @NonNull
    private final Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> parallaxViews = new HashMap<>();

    /**
     * Divisor for CONTINUOUS and DELAYED: with the default of 2, the view moves half as far as the
     * scroll.
     */
    private float parallaxCoefficient = 2f;

    public enum Behavior {
        @SerializedName("NONE")
        NONE,
        @SerializedName("FIXED_DELAYED")
        FIXED_DELAYED,
        @SerializedName("FIXED")
        FIXED,
        @SerializedName("CONTINUOUS")
        CONTINUOUS,
        @SerializedName("DELAYED")
        DELAYED
    }

    @NonNull
    private Behavior getParallaxBehavior(@Nullable Effect effect) {
        // A null effect, or any type other than FIXED and PARALLAX, yields NONE; each of those two
        // maps to its delayed variant when getDelay() is true.
        if (effect == null) {
            return Behavior.NONE;
        }

        switch (effect.getType()) {
            case FIXED:
                return effect.getDelay() ? Behavior.FIXED_DELAYED : Behavior.FIXED;
            case PARALLAX:
                return effect.getDelay() ? Behavior.DELAYED : Behavior.CONTINUOUS;
            default:
                return Behavior.NONE;
        }
    }

    /**
     * Example with scrollY 300, itemTop 100 and coefficient 2: FIXED and FIXED_DELAYED give 200,
     * while CONTINUOUS and DELAYED give 100. With scrollY 50 the difference is -50, so FIXED gives
     * -50, CONTINUOUS gives -25, and both delayed behaviors clamp to 0; NONE always gives 0.
     */
    public float calculateTranslationY(Behavior behavior, int scrollY, int itemTop) {
        float translationY = 0;

        switch (behavior) {
            case FIXED_DELAYED:
                // Follows the scroll only once the item top has been scrolled past
                translationY = Math.max(0, scrollY - itemTop);
                break;
            case FIXED:
                // Follows the scroll fully, keeping the view in place
                translationY = scrollY - itemTop;
                break;
            case CONTINUOUS:
                // Moves with 1/parallaxCoefficient of the scroll offset
                translationY = (scrollY - itemTop) / parallaxCoefficient;
                break;
            case DELAYED:
                // Like CONTINUOUS, but never translated above the item top
                translationY = Math.max((scrollY - itemTop) / parallaxCoefficient, 0);
                break;
            default:
                break;
        }

        return translationY;
    }

    public void clear() {
        // Unlike unregister, this leaves every view's current translation as it is.
        parallaxViews.clear();
    }

    public float getParallaxCoefficient() {
        return parallaxCoefficient;
    }

    /**
     * Returns the live map, so changes made through it alter what onScrollChanged iterates over.
     */
    @NonNull
    public Map<FrameViewHolderRegistry.FrameViewHolder, Behavior> getParallaxViews() {
        return parallaxViews;
    }

    /**
     * True for exactly the effect types that getParallaxBehavior maps to something other than
     * NONE.
     */
    public boolean isParallax(@NonNull Frame<?> frame) {
        Effect effect = frame.getParams().getEffect();
        if (effect == null) {
            return false;
        }

        EffectType type = effect.getType();
        return type == EffectType.PARALLAX || type == EffectType.FIXED;
    }

    public void onScrollChanged(int scrollY) {
        for (Map.Entry<FrameViewHolderRegistry.FrameViewHolder, Behavior> entry : parallaxViews.entrySet()) {
            FrameViewHolderRegistry.FrameViewHolder viewHolder = entry.getKey();
            Behavior behavior = entry.getValue();

            View parallaxView = viewHolder.getParallaxView();

            // A registered holder with no parallax view is treated as a usage error and stops the
            // whole pass with an exception.
            if (parallaxView == null) {
                throw new IllegalStateException("parallaxView was null. Did you try to enable parallax after registerViewAndWrapIfNeeded() was called?");
            }

            parallaxView.setTranslationY(
                    calculateTranslationY(behavior, scrollY, viewHolder.itemView.getTop())
            );
        }
    }

    public void register(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder, @NonNull Frame<?> frame) {
        Behavior behavior = getParallaxBehavior(frame.getParams().getEffect());
        register(viewHolder, behavior);
    }

    public void register(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder, @NonNull Behavior behavior) {
        parallaxViews.put(viewHolder, behavior);
    }

    public void setParallaxCoefficient(float parallaxCoefficient) {
        this.parallaxCoefficient = parallaxCoefficient;
    }

    public void unregister(@NonNull FrameViewHolderRegistry.FrameViewHolder viewHolder) {
        // Holders that were never registered are ignored, and their views are left as they are.
        if (parallaxViews.remove(viewHolder) == null) {
            return;
        }

        View parallaxView = viewHolder.getParallaxView();

        if (parallaxView == null) {
            return;
        }

        // Resetting to zero keeps a view that is no longer managed from staying shifted by the
        // last scroll.
        parallaxView.setTranslationY(0f);
    }
}
