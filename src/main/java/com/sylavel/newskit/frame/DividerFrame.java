/*
 * Draws a horizontal divider line across a page from divider params. The factory maps the
 * "divider" type key to DividerFrame, and its single view type leads the holder factory to inflate
 * divider_frame. On each bind the holder works out width and colour, sets up one reused Paint with
 * the stroke width and a solid, dashed or dotted path effect, and adds a new DividerView sized to
 * the stroke. Unbind removes that view again.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.DividerFrameParams;

import timber.log.Timber;

public class DividerFrame extends Frame<DividerFrameParams> {

    @NonNull
    public static final String VIEW_TYPE_DIVIDER = "DividerFrame.VIEW_TYPE_DIVIDER";

    public DividerFrame(@NonNull final Context context, @NonNull final DividerFrameParams params) {
        super(context, params);
    }

    @Override
    public void setFrameTextStyle() {
        // Do nothing.
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_DIVIDER;
    }

    /**
     * Divider frame (line drawn across a page)
     */
    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<DividerFrame> {

        /**
         * Reused across binds, so every setting that depends on the frame must be set again in
         * bind or applyStrokeStyle.
         */
        @NonNull
        private final Paint paint = new Paint();

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

        @Override
        public void unbind() {
            // bind adds a new DividerView each time, so clearing the children here stops a
            // recycled holder from stacking dividers.
            super.unbind();
            ((ViewGroup) itemView).removeAllViews();
        }

        @Override
        public void bind(@NonNull final DividerFrame frame) {
            super.bind(frame);

            DividerFrameParams params = frame.getParams();

            Integer dividerStroke = params.getWidth();
            int dividerColor;

            //Fall back on a default width of 1
            if (dividerStroke == 0) {
                // The fallback is also written back into the params, so later reads of the frame
                // see width 1.
                dividerStroke = 1;
                params.setWidth(dividerStroke);
            }

            // The params colour and colour id are passed with the colour styles, and "#000" is
            // given as the default.
            dividerColor = getColorStyleHelper().obtainColor(
                params.getColor(),
                params.getColorID(),
                getColorStyles(),
                "#000"
            );

            paint.setColor(dividerColor);
            paint.setStyle(Paint.Style.STROKE);
            // Width is in dp; at density 2 a width of 1 gives a 2 px stroke.
            paint.setStrokeWidth(Util.dpToPx(itemView.getContext(), dividerStroke));

            // Must follow setStrokeWidth, since the dotted effect sizes its dots from the stroke
            // width.
            applyStrokeStyle();

            // The view is exactly as tall as the stroke, truncated to whole pixels.
            LinearLayout.LayoutParams linearLayoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) paint.getStrokeWidth()
            );

            DividerView dividerView = new DividerView(itemView.getContext(), paint);
            // The paint is also used as the layer paint of a software layer, so the path effect is
            // drawn by the software renderer.
            dividerView.setLayerType(View.LAYER_TYPE_SOFTWARE, paint);
            dividerView.setLayoutParams(linearLayoutParams);
            ((ViewGroup) itemView).addView(dividerView);
        }

        private void applyStrokeStyle() {

            final DividerFrame frame = getFrame();

            if (frame == null) {
                Timber.w("applyStrokeStyle called with a null frame, skipping.");
                return;
            }

            // As this is being using from the served Divider Frame, fallback on Solid
            final DividerFrameParams.StrokeStyle strokeStyle = frame.getParams().getStyle();
            // Clear any effect left from an earlier bind of this reused paint; a null or unlisted
            // style leaves a solid line.
            paint.setPathEffect(null);
            if (strokeStyle != null) {
                switch (strokeStyle) {
                    case DASHED:
                        // 32 px dashes and 32 px gaps, starting 16 px into the pattern.
                        paint.setPathEffect(new DashPathEffect(new float[]{32, 32}, 16));
                        break;
                    case DOTTED:
                        Path circlePath = new Path();
                        // Each dot is a circle as wide as the stroke, stamped every two stroke
                        // widths with a phase of one stroke width; a 4 px stroke gives 4 px dots
                        // every 8 px.
                        circlePath.addCircle(0, 0, paint.getStrokeWidth() / 2, Path.Direction.CW);
                        paint.setPathEffect(new PathDashPathEffect(circlePath,
                                2 * paint.getStrokeWidth(), paint.getStrokeWidth(),
                                PathDashPathEffect.Style.TRANSLATE));
                        break;
                }
            }
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public ViewHolder makeViewHolder(
                @NonNull final LayoutInflater inflater,
                @NonNull final ViewGroup parent,
                @Nullable final String viewType
        ) {
            // viewType is ignored because this factory registers only one type; the layout takes
            // its layout params from parent but is not attached to it.
            return new ViewHolder(
                    inflater.inflate(R.layout.divider_frame, parent, false)
            );
        }

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{
                    VIEW_TYPE_DIVIDER,
            };
        }
    }

    public static class Factory implements FrameFactory<DividerFrameParams> {

        @Override
        @NonNull public String typeKey() {
            return "divider";
        }

        @Override
        @NonNull public Class<DividerFrameParams> paramClass() {
            return DividerFrameParams.class;
        }

        @Override
        @NonNull
        public Frame make(@NonNull Context context, @NonNull DividerFrameParams params) {
            return new DividerFrame(context, params);
        }
    }
}
