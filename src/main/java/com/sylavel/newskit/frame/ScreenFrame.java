/*
 * Shows a nested screen as one frame: its child frames are laid out in an inner RecyclerView that
 * does not scroll. The constructor turns the screen's frame params into child Frame objects and
 * indexes the screen's frame layouts, frame styles and text styles by id. The three
 * set…ForChildFrames overrides lay these maps over what the parent hands down, then forward the
 * result to ContainerFrame. ViewHolder.bind gives the frame's child list to a new FrameAdapter and
 * layout manager, using a container layout chosen by device orientation. unbind tears them down
 * again, and setChildFrames swaps the children while the holder is bound.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.annimon.stream.Optional;
import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.Screen;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FrameStyle;
import com.news.screens.models.styles.FrameTextStyle;
import com.news.screens.models.styles.Layouts;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Style;
import com.news.screens.ui.container.Container;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.layoutmanager.FramesLayoutManager;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ScreenFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class ScreenFrame extends ContainerFrame<ScreenFrameParams> {

    /**
     * The same string is returned by getViewType and by ViewHolderFactory.getViewTypes, which is
     * what pairs this frame with ScreenFrame.ViewHolder.
     */
    @NonNull
    private static final String VIEW_TYPE_SCREEN = "ScreenFrame.VIEW_TYPE_SCREEN";
    /**
     * Owned, mutable list of child frames. replaceChildFrames refills it in place, and ViewHolder
     * passes this same list object to the adapter and to the layout manager.
     */
    private final List<Frame<?>> frames = new ArrayList<>();

    protected final DataTransforms dataTransforms;
    private final Map<String, FrameLayout> frameLayoutsMap;
    private final Map<String, FrameStyle> frameStylesMap;
    private final Map<String, FrameTextStyle> textStylesMap;

    /**
     * The screen's frames, layouts and styles are each read once here. A null or empty frame list
     * leaves no children, and null layouts or styles give empty override maps. When two entries
     * share an id, the later one wins because HashMap.put replaces the earlier one.
     */
    public ScreenFrame(@NonNull Context context, @NonNull ScreenFrameParams params) {
        super(context, params);
        dataTransforms = new DataTransforms(context);

        Screen screen = params.getScreen();

        if (screen.getFrames() != null && !screen.getFrames().isEmpty()) {
            frames.addAll(dataTransforms.paramsToFrames(screen.getFrames()));
        }

        // build map for overriding default layouts
        frameLayoutsMap = new HashMap<>();
        for (FrameLayout layout : Optional.ofNullable(screen.getLayouts()).map(Layouts::getFrameLayouts)
                .orElse(Collections.emptyList())) {
            frameLayoutsMap.put(layout.getId(), layout);
        }

        // build map for overriding default styles
        frameStylesMap = new HashMap<>();
        for (FrameStyle frameStyle : Optional.ofNullable(screen.getStyles()).map(Style::getFrameStyles)
                .orElse(Collections.emptyList())) {
            frameStylesMap.put(frameStyle.getIdentifier(), frameStyle);
        }

        // build map for overriding default text styles
        textStylesMap = new HashMap<>();
        for (FrameTextStyle frameTextStyle : Optional.ofNullable(screen.getStyles())
                .map(Style::getTextStyles).orElse(Collections.emptyList())) {
            textStylesMap.put(frameTextStyle.getIdentifier(), frameTextStyle);
        }
    }

    /**
     * Discards the current children and rebuilds them from params. It needs a non-null container,
     * or requireNonNull throws. The style refresh is passed only this frame, as a one-element
     * list.
     */
    private void replaceChildFrames(@NonNull List<FrameParams> params) {
        frames.clear();
        frames.addAll(dataTransforms.paramsToFrames(params));

        Container container = (Container) getContainer();
        Objects.requireNonNull(container);
        container.updateFramesStyle(Collections.singletonList(this));
    }

    @NonNull
    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return frames;
    }

    @Override
    protected void setLayoutsForChildFrames(@NonNull Map<String, ? extends FrameLayout> layouts) {
        // A fresh map is built so the parent's map is never written to. A null argument simply
        // adds nothing.
        final Map<String, FrameLayout> updatedLayouts = new HashMap<>();
        Optional.ofNullable(layouts).ifPresent(updatedLayouts::putAll);

        //Override any matching ids with the frame specific layouts (screen overrides)
        updatedLayouts.putAll(frameLayoutsMap);

        super.setLayoutsForChildFrames(updatedLayouts);
    }

    @Override
    protected void setStyleForChildFrames(@NonNull Map<String, ? extends FrameStyle> styles) {
        // Same merge as for layouts: parent styles first, then the screen's own styles on top.
        final Map<String, FrameStyle> updatedStyles = new HashMap<>();
        Optional.ofNullable(styles).ifPresent(updatedStyles::putAll);

        //Override any matching ids with the frame specific styles (screen overrides)
        updatedStyles.putAll(frameStylesMap);

        super.setStyleForChildFrames(updatedStyles);
    }

    @Override
    protected void setTextStylesForChildFrames(
            @Nullable Map<String, ? extends FrameTextStyle> textStyles) {
        // Text styles follow the same precedence. This parameter is nullable, and Optional turns a
        // null argument into an empty start.
        final Map<String, FrameTextStyle> updatedTextStyles = new HashMap<>();
        Optional.ofNullable(textStyles).ifPresent(updatedTextStyles::putAll);

        //Override any matching ids with the frame specific styles (screen overrides)
        updatedTextStyles.putAll(textStylesMap);

        super.setTextStylesForChildFrames(updatedTextStyles);
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_SCREEN;
    }

    /**
     * Builds a ScreenFrame from ScreenFrameParams that are registered under the type key "screen".
     */
    public static class Factory implements FrameFactory<ScreenFrameParams> {

        @Override
        @NonNull
        public Class<ScreenFrameParams> paramClass() {
            return ScreenFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull ScreenFrameParams params) {
            return new ScreenFrame(context, params);
        }

        @NonNull
        @Override
        public String typeKey() {
            return "screen";
        }
    }

    public static class ViewHolderFactory
            implements FrameViewHolderFactory<ScreenFrame.ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SCREEN};
        }

        @NonNull
        @Override
        public ScreenFrame.ViewHolder makeViewHolder(
                @NonNull LayoutInflater inflater,
                @NonNull ViewGroup parent,
                @Nullable String viewType
        ) {
            return new ScreenFrame.ViewHolder(
                    inflater.inflate(R.layout.frame_screen, parent, false));
        }
    }

    public static class ViewHolder
            extends ContainerFrame.ViewHolder<ScreenFrame> {
        @Inject
        @NonNull
        EventBus eventBus;

        @NonNull
        private final RecyclerView recyclerView;
        @NonNull
        private final EventsManager eventsManager;

        /**
         * The application context must implement HasNewsKitComponent, or the cast throws
         * ClassCastException. Injection has to run before the EventsManager is created, because
         * eventBus stays null until inject(this) returns.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.recyclerView = itemView.findViewById(R.id.child_frames_list);

            HasNewsKitComponent appComponent = ((HasNewsKitComponent) itemView
                    .getContext()
                    .getApplicationContext());

            appComponent.getNewsKitComponent().inject(this);

            eventsManager = new EventsManager(eventBus);
        }

        /**
         * Used whenever the screen gives no layout for the current orientation. All four margins
         * are zero.
         */
        private static ContainerLayout defaultContainerLayout() {
            return new ContainerLayout(false, 1, 0, new Margin(0, 0, 0, 0));
        }

        @Override
        protected void forEachChildViewHolder(
                @NonNull Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> frameViewHolderConsumer) {
            // Walks only the child views the RecyclerView currently has attached. Holders that are
            // not FrameViewHolders are skipped.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View child = recyclerView.getChildAt(i);
                final RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(child);
                if (holder instanceof FrameViewHolderRegistry.FrameViewHolder) {
                    frameViewHolderConsumer.accept((FrameViewHolderRegistry.FrameViewHolder<?>) holder);
                }
            }
        }

        /**
         * Cases: the screen has no Layouts → default. Portrait → the portrait layout, or the
         * default if it is null. Landscape → the landscape layout, or the default if it is null.
         * Any other orientation value → default. The variable portraitLayout holds the chosen
         * layout in every branch.
         */
        protected ContainerLayout getOrientationLayout(ScreenFrame containerFrame) {
            Layouts layouts = containerFrame.getParams().getScreen().getLayouts();

            if (layouts == null) {
                return defaultContainerLayout();
            }

            ContainerLayout portraitLayout = layouts.getPortraitLayout();
            ContainerLayout landscapeLayout = layouts.getLandscapeLayout();

            int orientation = itemView.getContext().getResources().getConfiguration().orientation;
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                if (portraitLayout == null) {
                    portraitLayout = defaultContainerLayout();
                }
            } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (landscapeLayout == null) {
                    portraitLayout = defaultContainerLayout();
                } else {
                    portraitLayout = landscapeLayout;
                }
            } else {
                portraitLayout = defaultContainerLayout();
            }

            //set vertical screen margin based on this frames top and bottom margins
            portraitLayout = new ContainerLayout(portraitLayout);
            Margin layoutMargins = portraitLayout.getMargins();
            layoutMargins.setTop(
                    layoutMargins.getTop()
                            + Util.dpToPx(itemView.getContext(), containerFrame.getTopMargin())
            );
            layoutMargins.setBottom(
                    layoutMargins.getBottom()
                            + Util.dpToPx(itemView.getContext(), containerFrame.getBottomMargin())
            );

            return portraitLayout;
        }

        /**
         * The adapter exists only between bind and unbind, because unbind sets it to null. Outside
         * that window, only the frame's list is replaced. While bound, the adapter and the layout
         * manager are both given the new list before notifyDataSetChanged redraws.
         */
        protected void setChildFrames(@NonNull List<FrameParams> params) {

            ScreenFrame screenFrame = getFrame();
            Objects.requireNonNull(screenFrame);

            screenFrame.replaceChildFrames(params);

            FrameAdapter frameAdapter = (FrameAdapter) recyclerView.getAdapter();

            if (frameAdapter != null) {
                frameAdapter.setFrames(screenFrame.frames);

                FramesLayoutManager framesLayoutManager = (FramesLayoutManager) recyclerView
                        .getLayoutManager();

                Objects.requireNonNull(framesLayoutManager);
                framesLayoutManager.setFrames(screenFrame.frames);
                frameAdapter.notifyDataSetChanged();
            }
        }

        /**
         * Text-scale cleanup and eventsManager.destroy run only if an adapter was set, so they
         * pair with what bind created. Clearing the adapter and the layout manager makes the next
         * bind start fresh.
         */
        @Override
        public void unbind() {
            super.unbind();
            FrameAdapter frameAdapter = (FrameAdapter) recyclerView.getAdapter();
            if (frameAdapter != null) {
                frameAdapter.getTextScale().onDestroyView();
                eventsManager.destroy();
            }
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }


        /**
         * Every bind creates a new adapter and a new layout manager. The container layout is
         * computed from the orientation in effect at bind time, so it is not recalculated until
         * the next bind.
         */
        @Override
        public void bind(@NonNull ScreenFrame frame) {
            super.bind(frame);

            eventsManager.create();

            FrameAdapter frameAdapter = new FrameAdapter(
                    recyclerView.getContext(),
                    frame.frames,
                    frame.getColorStyles(),
                    null,
                    null,
                    null,
                    eventsManager
            );

            frameAdapter.getTextScale().initView(this.getColorStyles());

            recyclerView.setAdapter(frameAdapter);
            FramesLayoutManager framesLayoutManager =
                    new ContainerFrameLayoutManager(recyclerView.getContext());
            framesLayoutManager.setFrames(frame.frames);
            framesLayoutManager.setContainerLayout(getOrientationLayout(frame));
            recyclerView.setLayoutManager(framesLayoutManager);
        }

        /**
         * Scrolling is off in both directions and getHeight reports Integer.MAX_VALUE. Any
         * FramesLayoutManager logic that measures against the height therefore sees no limit,
         * while auto-measure sizes the RecyclerView to fit its content.
         */
        private static class ContainerFrameLayoutManager extends FramesLayoutManager {

            private ContainerFrameLayoutManager(@NonNull Context context) {
                super(context);
            }

            @Override
            public boolean isAutoMeasureEnabled() {
                return true;
            }

            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

            @Override
            public int getHeight() {
                return Integer.MAX_VALUE;
            }
        }
    }
}
