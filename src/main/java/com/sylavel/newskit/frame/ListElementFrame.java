/*
 * Renders a list item made of a bullet text and a body text. The type key "listelement" makes a
 * ListElementFrame, which styles both texts from the frame's text style map. Its view type selects
 * a ViewHolder inflated from the list element layout. On bind the holder copies each text into its
 * own TextView, or clears that view when the text is absent.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.styles.FrameTextStyle;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ListElementFrameParams;

import java.util.Map;

public class ListElementFrame extends Frame<ListElementFrameParams> {

    /**
     * getViewType returns this constant and ViewHolderFactory lists it; changing one without the
     * other would leave this frame with no matching holder.
     */
    @NonNull
    private static final String VIEW_TYPE_LIST_ELEMENT = "ListElementFrame.VIEW_TYPE_LIST_ELEMENT";

    public ListElementFrame(@NonNull final Context context, @NonNull final ListElementFrameParams params) {
        super(context, params);
    }

    /**
     * A single style map from getTextStyles is applied first to the bullet and then to the body,
     * both read from the same params object that bind later uses.
     */
    @Override
    public void setFrameTextStyle() {
        ListElementFrameParams params = getParams();
        Map<String, FrameTextStyle> frameTextStyleMap = getTextStyles();

        applyTextStylesToText(params.getBullet(), frameTextStyleMap);
        applyTextStylesToText(params.getBody(), frameTextStyleMap);
    }

    @Override
    @NonNull
    public String getViewType() {
        return VIEW_TYPE_LIST_ELEMENT;
    }

    public static class Factory implements FrameFactory<ListElementFrameParams> {
        @NonNull
        @Override
        public Class<ListElementFrameParams> paramClass() {
            return ListElementFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull final Context context, @NonNull final ListElementFrameParams frameParams) {
            return new ListElementFrame(context, frameParams);
        }

        @NonNull
        @Override
        public String typeKey() {
            // Params arriving under this key are made into a ListElementFrame by make.
            return "listelement";
        }
    }

    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_LIST_ELEMENT};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent, @Nullable final String viewType) {
            return new ViewHolder(inflater.inflate(R.layout.frame_list_element, parent, false));
        }
    }

    public static class ViewHolder extends FrameViewHolderRegistry.FrameViewHolder<ListElementFrame> {

        @NonNull
        private final TextView bullet;
        @NonNull
        private final TextView body;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Both views are looked up once here and reused on every bind while the holder is
            // recycled.
            bullet = (TextView) itemView.findViewById(R.id.bullet);
            body = (TextView) itemView.findViewById(R.id.body);
        }

        @Override
        public void bind(@NonNull final ListElementFrame frame) {
            super.bind(frame);
            final ListElementFrameParams params = frame.getParams();
            // A missing bullet or body clears its TextView, so no text from an earlier bind
            // remains.
            if (params.getBullet() != null) {
                bindTextView(bullet, params.getBullet());
            } else {
                bullet.setText(null);
            }
            if (params.getBody() != null) {
                bindTextView(body, params.getBody());
            } else {
                body.setText(null);
            }
        }
    }
}
