package com.news.screens.ui.layoutmanager;

import android.graphics.Canvas;
import android.graphics.Paint;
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
 * Draws a line of the divider's stroke size between frames that sit side by side.
 * {@link FramesLayoutManager} already leaves half a stroke on each inner side of a frame, so no
 * offset is added here: the line fills the stroke-wide gap left of every frame that does not start at the
 * container's left edge, over the frame's height and its horizontal divider.
 */
public class VerticalDividersDecorator extends RecyclerView.ItemDecoration {

    @NonNull protected final ContainerLayout containerLayout;
    @NonNull protected final FramesDivider dividerConfiguration;
    @NonNull protected final List<Frame<?>> frames = new ArrayList<>();
    @NonNull protected final Paint paint = new Paint();

    public VerticalDividersDecorator(@NonNull ContainerLayout containerLayout,
                                     @NonNull FramesDivider dividerConfiguration,
                                     @Nullable List<Frame<?>> frames,
                                     @ColorInt int dividerColor) {
        this.containerLayout = containerLayout;
        this.dividerConfiguration = dividerConfiguration;
        setFrames(frames);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public void setFrames(@Nullable List<Frame<?>> frames) {
        this.frames.clear();
        if (frames != null) {
            this.frames.addAll(frames);
        }
    }

    protected int getStrokeSize() {
        return dividerConfiguration.getEnable() ? dividerConfiguration.getStrokeSize() : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int stroke = getStrokeSize();
        // A single column never has frames side by side.
        if (stroke <= 0 || containerLayout.getColumns() <= 1) {
            return;
        }
        int leftEdge = parent.getPaddingLeft() + stroke;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (child.getVisibility() == View.GONE || position == RecyclerView.NO_POSITION || position >= frames.size()) {
                continue;
            }
            if (child.getLeft() <= leftEdge) {
                continue;
            }
            int top = child.getTop() + Math.round(child.getTranslationY());
            int right = child.getLeft();
            canvas.drawRect(right - stroke, top, right, child.getBottom() + Math.round(child.getTranslationY()) + stroke, paint);
        }
    }
}
