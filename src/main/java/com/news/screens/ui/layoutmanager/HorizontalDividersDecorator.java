/*
 * Paints a filled horizontal band under RecyclerView items, sized by the divider configuration's
 * stroke. getStrokeSize turns that configuration into a pixel height, getItemOffsets reserves that
 * height below each item, and onDraw fills the reserved gap. Only children whose adapter position
 * falls within the frames list get a band.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.frames.Frame;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FramesDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a line of the divider's stroke size under each frame. {@link FramesLayoutManager} adds
 * that stroke to the bottom of every frame's rect when the divider is enabled; the same stroke is
 * reserved here as a bottom offset, so the frame's view ends above its line.
 */
public class HorizontalDividersDecorator extends RecyclerView.ItemDecoration {

    @NonNull protected final ContainerLayout containerLayout;
    @NonNull protected final FramesDivider dividerConfiguration;
    /**
     * Own copy, replaced by setFrames; only its size is read, by hasDivider.
     */
    @NonNull protected final List<Frame<?>> frames = new ArrayList<>();
    @NonNull protected final Paint paint = new Paint();

    public HorizontalDividersDecorator(@NonNull ContainerLayout containerLayout,
                                       @NonNull FramesDivider dividerConfiguration,
                                       @Nullable List<Frame<?>> frames,
                                       @ColorInt int dividerColor) {
        this.containerLayout = containerLayout;
        this.dividerConfiguration = dividerConfiguration;
        setFrames(frames);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    /**
     * Only positions inside the given frames get a line.
     */
    public void setFrames(@Nullable List<Frame<?>> frames) {
        this.frames.clear();
        if (frames != null) {
            this.frames.addAll(frames);
        }
    }

    protected int getStrokeSize() {
        // A disabled divider gives 0, so the offsets and the drawing both vanish.
        return dividerConfiguration.getEnable() ? dividerConfiguration.getStrokeSize() : 0;
    }

    protected boolean hasDivider(int position) {
        // NO_POSITION skips views with no adapter position; with 4 frames, positions 0 to 3 get a
        // line and 4 does not.
        return position != RecyclerView.NO_POSITION && position < frames.size();
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The offset does not depend on position, so every item keeps the same bottom gap.
        outRect.set(0, 0, 0, getStrokeSize());
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int stroke = getStrokeSize();
        if (stroke <= 0) {
            return;
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getVisibility() == View.GONE || !hasDivider(parent.getChildAdapterPosition(child))) {
                continue;
            }
            // Adding the translation keeps the line under a child that is animating vertically.
            int top = child.getBottom() + Math.round(child.getTranslationY());
            // The band spans the child's width, from its bottom down by the stroke, filling the
            // reserved offset.
            canvas.drawRect(child.getLeft(), top, child.getRight(), top + stroke, paint);
        }
    }
}
