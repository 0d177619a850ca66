/*
 * Builds a sideways-paged gallery frame from nested frame params and binds it to a RecyclerView
 * with a row of bullets. The constructor injects the event bus holder and turns the child params
 * into frames. The Factory makes the frame for its type key, and the ViewHolderFactory builds a
 * vertical layout holding only the bullet row, to which ViewHolder adds the page list. bind
 * creates an EventsManager, a FrameAdapter over the frame list and a horizontal layout manager,
 * then draws one bullet per frame and marks the first; a scroll listener moves the mark when
 * scrolling stops, and unbind undoes each step of bind.
 */
package com.sylavel.newskit.frame;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.news.screens.events.EventBus;
import com.news.screens.frames.Frame;
import com.news.screens.frames.FrameFactory;
import com.news.screens.frames.FrameViewHolderFactory;
import com.news.screens.frames.FrameViewHolderRegistry;
import com.news.screens.models.base.FrameParams;
import com.news.screens.ui.container.FrameAdapter;
import com.news.screens.ui.tools.EventsManager;
import com.news.screens.ui.transform.DataTransforms;
import com.news.screens.util.Util;
import com.sylavel.newskit.R;
import com.sylavel.newskit.data.api.model.ScrollingGalleryFrameParams;
import com.sylavel.newskit.di.HasNewsKitComponent;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * A gallery of frames that scrolls sideways one page at a time. The bullets below it mark the
 * page being shown.
 */
public class ScrollingGalleryFrame extends ContainerFrame<ScrollingGalleryFrameParams> {

    /**
     * getViewType returns this string and the ViewHolderFactory lists it; both read this one
     * constant, so they stay in step.
     */
    @NonNull
    protected static final String VIEW_TYPE_SCROLLING_GALLERY = "ScrollingGalleryFrame.VIEW_TYPE_SCROLLING_GALLERY";

    /**
     * Filled only by the constructor; bind hands this same list to the FrameAdapter and sizes the
     * bullets from it, and getChildFramesIterable exposes it to the base class.
     */
    @NonNull
    private final List<Frame<?>> frames = new ArrayList<>();

    /**
     * Injected in the constructor; its event bus feeds the EventsManager created in each bind.
     */
    @NonNull
    protected final ScrollingGalleryFrameInjected injected = new ScrollingGalleryFrameInjected();

    public ScrollingGalleryFrame(@NonNull Context context, @NonNull ScrollingGalleryFrameParams params) {
        super(context, params);
        // The application object must implement HasNewsKitComponent, or this cast throws.
        ((HasNewsKitComponent) context.getApplicationContext()).getNewsKitComponent().inject(injected);
        // Null or empty child params leave frames empty; bind then shows no pages and no bullets.
        List<FrameParams> childParams = params.getFrames();
        if (childParams != null && !childParams.isEmpty()) {
            frames.addAll(new DataTransforms(context).paramsToFrames(childParams));
        }
    }

    @NonNull
    @Override
    protected Iterable<Frame<?>> getChildFramesIterable() {
        return frames;
    }

    @NonNull
    @Override
    public String getViewType() {
        return VIEW_TYPE_SCROLLING_GALLERY;
    }

    public static class ScrollingGalleryFrameInjected {
        @Inject
        EventBus eventBus;
    }

    public static class Factory implements FrameFactory<ScrollingGalleryFrameParams> {

        @NonNull
        @Override
        public String typeKey() {
            // The type key this factory answers to; make receives the params already read as
            // ScrollingGalleryFrameParams.
            return "scrollinggallery";
        }

        @NonNull
        @Override
        public Class<ScrollingGalleryFrameParams> paramClass() {
            return ScrollingGalleryFrameParams.class;
        }

        @NonNull
        @Override
        public Frame make(@NonNull Context context, @NonNull ScrollingGalleryFrameParams params) {
            return new ScrollingGalleryFrame(context, params);
        }
    }

    /**
     * Builds the gallery view in code: the page list above a row of bullets.
     */
    public static class ViewHolderFactory implements FrameViewHolderFactory<ViewHolder> {

        @NonNull
        @Override
        public String[] getViewTypes() {
            return new String[]{VIEW_TYPE_SCROLLING_GALLERY};
        }

        @NonNull
        @Override
        public ViewHolder makeViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent, @Nullable String viewType) {
            // The layout holds only the bullet row and no R.id.recycler_view view, so the
            // ViewHolder constructor creates the page list itself.
            LinearLayout root = new LinearLayout(parent.getContext());
            root.setOrientation(LinearLayout.VERTICAL);
            root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            LinearLayout bullets = new LinearLayout(parent.getContext());
            bullets.setId(R.id.bullets);
            bullets.setOrientation(LinearLayout.HORIZONTAL);
            root.addView(bullets, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            return new ViewHolder(root);
        }
    }

    /**
     * Finds the page list (R.id.recycler_view) in the layout, or adds one when the layout has
     * none; the bullets (R.id.bullets) are optional.
     */
    public static class ViewHolder extends ContainerFrame.ViewHolder<ScrollingGalleryFrame> {

        @NonNull
        protected final RecyclerView recyclerView;

        @Nullable
        protected final LinearLayout bullets;

        @Nullable
        private EventsManager eventsManager;

        @NonNull
        private final RecyclerView.OnScrollListener onScrollListener;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // A layout may supply its own page list under this id; one is created only when none
            // is found.
            RecyclerView found = itemView.findViewById(R.id.recycler_view);
            if (found == null) {
                found = new RecyclerView(itemView.getContext());
                found.setId(R.id.recycler_view);
                // itemView must be a ViewGroup here. Index trace: with one child, as in the
                // ViewHolderFactory layout, 1 > 1 fails and the list goes in at index 0, above the
                // bullets; with two children it goes in at index 1.
                ViewGroup group = (ViewGroup) itemView;
                // Above a background image, when the layout starts with one.
                group.addView(found, group.getChildCount() > 1 ? 1 : 0,
                        new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            recyclerView = found;
            bullets = itemView.findViewById(R.id.bullets);
            // Snapping makes each scroll settle with one page aligned, which lets the first
            // visible position stand for the current page.
            new PagerSnapHelper().attachToRecyclerView(recyclerView);
            // Created once so that bind adds and unbind removes the same instance.
            onScrollListener = getOnScrollListener();
        }

        /**
         * When the gallery settles on a page, its bullet is marked.
         */
        @NonNull
        protected RecyclerView.OnScrollListener getOnScrollListener() {
            return new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    // Acts only when scrolling stops, after the snap, so the position read is the
                    // settled page and not one passed on the way.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        // The cast holds because bind sets a LinearLayoutManager; after unbind the
                        // manager is null and the check skips the update.
                        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        if (layoutManager != null) {
                            // With no items this is RecyclerView.NO_POSITION (-1), which matches
                            // no bullet, so all are drawn unselected.
                            selectBullet(layoutManager.findFirstVisibleItemPosition());
                        }
                    }
                }
            };
        }

        @Override
        public void bind(@NonNull ScrollingGalleryFrame frame) {
            super.bind(frame);
            // A new EventsManager per bind, created here, handed to the adapter, and destroyed in
            // unbind.
            eventsManager = new EventsManager(frame.injected.eventBus);
            eventsManager.create();
            FrameAdapter frameAdapter = new FrameAdapter(recyclerView.getContext(), frame.frames,
                    frame.getColorStyles(), null, null, null, eventsManager);
            // The text scale is started with this holder's colour styles and stopped in unbind.
            frameAdapter.getTextScale().initView(getColorStyles());
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(frameAdapter);
            recyclerView.addOnScrollListener(onScrollListener);
            // Bullets are rebuilt before the first one is marked, since selectBullet only marks
            // bullets that exist. Example: 4 frames give 4 bullets with the first marked; no
            // frames give none.
            makeBullets(frame.frames.size());
            selectBullet(0);
        }

        @Override
        public void unbind() {
            super.unbind();
            // Removing the listener first keeps later scroll callbacks from touching the bullets
            // once the holder is unbound.
            recyclerView.removeOnScrollListener(onScrollListener);
            // Read before setAdapter(null) below, which would lose the reference needed to stop
            // its text scale.
            FrameAdapter frameAdapter = (FrameAdapter) recyclerView.getAdapter();
            if (frameAdapter != null) {
                frameAdapter.getTextScale().onDestroyView();
            }
            if (eventsManager != null) {
                eventsManager.destroy();
                // Nulled so a second unbind does not destroy it again.
                eventsManager = null;
            }
            recyclerView.setAdapter(null);
            recyclerView.setLayoutManager(null);
        }

        @Override
        protected void forEachChildViewHolder(
                @NonNull Consumer<FrameViewHolderRegistry.FrameViewHolder<?>> frameViewHolderConsumer) {
            // Visits only child views now attached to the list, not one holder per frame; pages
            // that have scrolled off and been recycled are skipped.
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(recyclerView.getChildAt(i));
                if (holder instanceof FrameViewHolderRegistry.FrameViewHolder) {
                    frameViewHolderConsumer.accept((FrameViewHolderRegistry.FrameViewHolder<?>) holder);
                }
            }
        }

        private void makeBullets(int count) {
            if (bullets == null) {
                return;
            }
            // Cleared first so a rebind replaces the bullets instead of appending to them.
            bullets.removeAllViews();
            // Bullets are 8 dp square with 4 dp margins on every side, so each takes 16 dp of the
            // row; 5 frames need an 80 dp row.
            int size = Util.dpToPx(itemView.getContext(), 8);
            for (int i = 0; i < count; i++) {
                View bullet = new View(itemView.getContext());
                bullet.setBackgroundResource(android.R.drawable.presence_invisible);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
                params.setMargins(size / 2, size / 2, size / 2, size / 2);
                bullets.addView(bullet, params);
            }
        }

        private void selectBullet(int position) {
            if (bullets == null) {
                return;
            }
            for (int i = 0; i < bullets.getChildCount(); i++) {
                // One bullet shows the online drawable when position is in range; any other
                // position leaves all of them invisible.
                bullets.getChildAt(i).setBackgroundResource(i == position
                        ? android.R.drawable.presence_online : android.R.drawable.presence_invisible);
            }
        }
    }
}
