/*
 * Lays out a RecyclerView's frames as rows on a column grid and scrolls them vertically. createRow
 * builds each Row from the frames list: frames fill columns left to right until one no longer
 * fits. Later frames may then be tucked into free spots, and in a single-column container wrapping
 * frames may sit beside a wrappable one. Each Row keeps one rect per frame, measured from the
 * row's own top. layBottomRow and layTopRow turn those rects into child views and tag every child
 * with its row index, so scrolling, recycling and sticky-top handling can walk the children row by
 * row. After each layout and scroll, the per-row top offsets are rebuilt into a LayoutState, which
 * is also the saved instance state. Nothing is laid out until setContainerLayout has been given a
 * layout, and setFrames drops cached rows from the first changed frame onward.
 */
package com.news.screens.ui.layoutmanager;

import android.content.Context;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.annimon.stream.Objects;
import com.news.screens.R;
import com.news.screens.frames.BodyFrame;
import com.news.screens.frames.Frame;
import com.news.screens.models.frames.BodyFrameParams;
import com.news.screens.models.styles.ContainerLayout;
import com.news.screens.models.styles.FrameLayout;
import com.news.screens.models.styles.FramesDivider;
import com.news.screens.models.styles.Height;
import com.news.screens.models.styles.Margin;
import com.news.screens.models.styles.Text;
import com.news.screens.models.styles.WrappableColumnSpan;
import com.news.screens.models.styles.Wrapping;
import com.news.screens.models.styles.WrappingType;
import com.news.screens.ui.common.Wrappable;
import com.news.screens.util.Util;

import timber.log.Timber;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Child views must carry FrameLayoutParams, because checkLayoutParams rejects any other kind and
 * the sticky and z-order code casts each child's params to that type.
 */
public class FramesLayoutManager extends RecyclerView.LayoutManager {

    /**
     * Initial state before any layout or restore; it holds zero rows, so the first layout starts
     * at row 0 with no saved offsets.
     */
    @NonNull
    private static final LayoutState EMPTY_LAYOUT_STATE = new LayoutState(new SparseArray<>(0));

    /**
     * Used to convert dp values to pixels.
     */
    @Nullable
    private DisplayMetrics metrics;

    /**
     * Rows built so far. The row index stored in each child's frame_layout_manager_row tag is an
     * index into this list, and a row's last frame plus one is where the next row starts.
     */
    @NonNull
    private final List<Row> rowList = new ArrayList<>();

    /**
     * Local copy of the frames; a frame's index in this list (found with indexOf) is used as its
     * adapter position when views are fetched or bound.
     */
    @NonNull
    private final List<Frame<?>> frames = new ArrayList<>();

    /**
     * Number of rows built past the first row that reaches the viewport bottom during layout, so
     * nearby content is ready before it scrolls in.
     */
    private int buildExtraRowCount;

    /**
     * Y position where the first row sits, taken from the container's top margin; sticky rows stop
     * here and row offsets are measured from it.
     */
    private int topOrigin;
    /**
     * Width of one grid column in pixels; for example width 1080, container margins 16 and 16, no
     * padding and 4 columns give (1080 - 32) / 4 = 262.
     */
    private int columnWidth;
    /**
     * Configuration orientation read on attach; it selects which FrameLayout each frame uses for
     * spans, heights and wrapping.
     */
    private int orientation;

    /**
     * Per-row top offsets of the rows laid last time, keyed by row index; onLayoutChildren uses
     * them to put rows back where they were, including sticky overlaps.
     */
    @NonNull
    private LayoutState layoutState = EMPTY_LAYOUT_STATE;

    /**
     * Container layout params for the current frame set.
     */
    @Nullable
    private ContainerLayout containerLayout;

    /**
     * When enabled, the divider's stroke size is added to each frame's bottom and splits the
     * horizontal gap between adjacent columns.
     */
    @Nullable
    private FramesDivider framesDivider;

    // Text changes require to measure the frames even if the
    // structure didn't change, so we force a layout change.
    private boolean textSizeChanged;
    /**
     * Starts negative so the first call to setTextSizeChanged only records the size and does not
     * force a relayout.
     */
    private float previousTextSize = Integer.MIN_VALUE;

    /**
     * Position requested by scrollToPosition; Integer.MIN_VALUE means no request, and
     * onLayoutChildren consumes it once.
     */
    private int pendingScrollToPosition = Integer.MIN_VALUE;

    /**
     * Delegates with two extra rows built beyond the viewport.
     */
    public FramesLayoutManager(@NonNull Context context) {
        this(context, 2);
    }

    public FramesLayoutManager(@NonNull Context context, int buildExtraRowCount) {
        metrics = context.getResources().getDisplayMetrics();
        // A negative extra-row count is clamped to 0, so layout then stops building rows as soon
        // as the viewport is filled.
        this.buildExtraRowCount = buildExtraRowCount < 0 ? 0 : buildExtraRowCount;
    }

    /**
     * This layout manager always scrolls vertically.
     *
     * @return True
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * Returning false for other params makes RecyclerView replace them through
     * generateLayoutParams, which keeps the FrameLayoutParams casts elsewhere in this class valid.
     */
    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof FrameLayoutParams;
    }

    /**
     * Scans children from index 0 and returns the position tag of the first child whose bottom
     * (partially visible) or top (fully visible) is at or below y 0.
     */
    public int findFirstVisiblePosition(boolean partiallyVisible) {
        int index = 0;
        while (true) {
            // When the scan runs past the last child without a match, it falls back to the first
            // child.
            if (index > getChildCount()) {
                index = 0;
                break;
            }
            View child = getChildAt(index);
            // A null child at the end of the list does not stop the scan; it moves on, and the
            // next index triggers the fallback.
            if (child != null && (partiallyVisible ? child.getBottom() : child.getTop()) >= 0) {
                break;
            }
            index++;
        }

        // Returns 0 when there are no children at all.
        if (getChildAt(index) != null) {
            return (int) getChildAt(index).getTag(R.id.frame_layout_manager_position);
        }

        return 0;
    }

    /**
     * Scans children from the last one backward and returns the position tag of the first child
     * that qualifies. With partiallyVisible true a child qualifies when its top is at or above the
     * viewport bottom; otherwise its bottom must be.
     */
    public int findLastVisiblePosition(boolean partiallyVisible) {
        int index = getChildCount() - 1;
        int viewportHeight = getHeight();
        for (int i = index; i >= 0; i--) {
            View child = getChildAt(i);
            // If no child qualifies, index keeps its starting value, so the last child is
            // reported.
            int childBottom = partiallyVisible ? child.getTop() : child.getBottom();
            if (childBottom <= viewportHeight) {
                index = i;
                break;
            }
        }

        if (getChildAt(index) != null) {
            return (int) getChildAt(index).getTag(R.id.frame_layout_manager_position);
        }

        return 0;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new FrameLayoutParams();
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context context, AttributeSet attrs) {
        return new FrameLayoutParams(context, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return new FrameLayoutParams(lp);
    }

    /**
     * Uses the partially visible rule, so a child whose top has just entered the viewport counts.
     */
    public int getLastVisiblePosition() {
        return findLastVisiblePosition(true);
    }

    /**
     * Always false for an empty adapter; otherwise true once the last partially visible position
     * reaches the final item.
     */
    public boolean isLastRowVisible() {
        return getItemCount() != 0 && getLastVisiblePosition() >= getItemCount() - 1;
    }

    @Override
    public void onAttachedToWindow(@NonNull RecyclerView view) {
        super.onAttachedToWindow(view);
        // Orientation is only read here, so a layout pass that runs before attach uses the default
        // of 0.
        orientation = view.getResources().getConfiguration().orientation;
    }

    @Override
    public void onLayoutChildren(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {
        Timber.d(state.toString());
        if (state.isPreLayout()) {
            Timber.d("is pre layout:%s", state.isPreLayout());
        }

        // Every child is scrapped first; the rest of this method lays them again from rowList,
        // with recycled views reused through the recycler.
        detachAndScrapAttachedViews(recycler);

        // Without a container layout nothing is laid out, so the RecyclerView stays empty until
        // setContainerLayout is called and a new layout runs.
        if (containerLayout == null) {
            Timber.d("containerLayout is null, skipping.");
            return;
        }

        topOrigin = containerLayout.getMargins().getTop();
        int horizontalContainerMargins = containerLayout.getMargins().getLeft() + containerLayout.getMargins().getRight();
        int horizontalPaddings = getPaddingLeft() + getPaddingRight();
        // Integer division drops any remainder, so a few pixels on the right can stay unused; this
        // value is also what createRow widens for frames that ignore container margins.
        columnWidth = (getWidth() - horizontalContainerMargins - horizontalPaddings) / containerLayout.getColumns();

        // Row rects depend on measured text heights, so a text size change alone clears cached
        // intrinsic heights and exclusions and rebuilds every row; resetting the flag makes this
        // happen once.
        if (!state.didStructureChange() && textSizeChanged) {
            clearLayoutInfoInFrames(frames, orientation);
            rowList.clear();
            textSizeChanged = false;
        }

        // Index of the first row to lay in this pass; Integer.MIN_VALUE means no scroll target was
        // found.
        int requiredRowCount = Integer.MIN_VALUE;

        // Check if scrollToPosition has been called and we must ensure the target position
        // will be laid out.
        int targetPosition = pendingScrollToPosition;
        pendingScrollToPosition = Integer.MIN_VALUE;
        // Walks rows, building any that are missing, until it finds the first one whose last frame
        // reaches the target; that row becomes the first laid row. For example, rows ending at
        // frames 2, 5 and 9 with target 7 give requiredRowCount 2.
        if (targetPosition >= 0 && targetPosition < state.getItemCount()) {
            for (int i = 0; ; i++) {
                if (i < rowList.size()) {
                    if (rowList.get(i).getLastFrame() >= targetPosition) {
                        requiredRowCount = i;
                        break;
                    }
                } else {
                    // A new row starts right after the previous row's last frame; the search ends
                    // without a target once that start passes the item count.
                    int nextPosition = i > 0 ? rowList.get(i - 1).getLastFrame() + 1 : 0;
                    if (nextPosition >= state.getItemCount()) {
                        break;
                    }
                    Row rowToPrecalculate = createRow(recycler, nextPosition, columnWidth);
                    rowList.add(rowToPrecalculate);
                    if (rowToPrecalculate.getLastFrame() >= targetPosition) {
                        requiredRowCount = i;
                        break;
                    }
                }
            }
        }

        // A scroll target discards the saved offsets so the target row lands at topOrigin; without
        // one, layout resumes at the first row recorded in the layout state, or at row 0.
        if (requiredRowCount >= 0) {
            layoutState.rowLayoutState.clear();
        } else {
            requiredRowCount = layoutState.rowLayoutState.size() > 0 ? layoutState.rowLayoutState.keyAt(0) : 0;
        }
        // Rows at or after the first laid row are thrown away and their frames' cached heights and
        // exclusions cleared, so they are rebuilt below with current sizes.
        while (requiredRowCount < rowList.size()) {
            Row currentRow = rowList.remove(rowList.size() - 1);

            clearLayoutInfoInFrames(currentRow.getFramesMap().keySet(), orientation);
        }
        // If fewer rows exist than the start row needs, they are built in order from the last
        // known frame.
        if (rowList.size() < requiredRowCount) {
            int nextPosition = rowList.size() > 0 ? rowList.get(rowList.size() - 1).getLastFrame() + 1 : 0;
            int currentRowCount = rowList.size();

            while (currentRowCount < requiredRowCount && nextPosition < frames.size()) {
                Row currentRow = createRow(recycler, nextPosition, columnWidth);
                rowList.add(currentRow);
                nextPosition = currentRow.getLastFrame() + 1;
                currentRowCount++;
            }

            // When the frames run out before the start row exists, the saved offsets no longer
            // match, so they are cleared and layout starts again at row 0.
            if (requiredRowCount > rowList.size()) {
                layoutState.rowLayoutState.clear();
                requiredRowCount = 0;
            }
        }

        // prepopulate hidden rows
        int nextPosition = requiredRowCount > 0 ? rowList.get(requiredRowCount - 1).getLastFrame() + 1 : 0;
        // Rows are rebuilt from the start row until the running height, including saved offsets,
        // reaches the viewport height, and then buildExtraRowCount more. For example, with height
        // 1000, rows of 400 and 2 extra rows, rows end at 400, 800, 1200, 1600 and 2000, and the
        // fifth row ends the loop.
        int prePopulateHeights = topOrigin;
        int additionalRowsMade = 0;
        while (nextPosition < getItemCount()) {
            Row rowToPrecalculate = createRow(recycler, nextPosition, columnWidth);
            if (rowToPrecalculate.getFramesMap().isEmpty()) break;

            rowList.add(rowToPrecalculate);
            nextPosition = rowToPrecalculate.getLastFrame() + 1;
            int currentRowId = rowList.size() - 1;
            // Rows skipped by skipRowFromLayout stay in rowList so row indices match the saved
            // state, but they add no height.
            if (skipRowFromLayout(currentRowId, layoutState.rowLayoutState)) {
                continue;
            }

            // A saved offset can be negative, for instance when a row was partly hidden behind a
            // sticky row, and it is added to the height so far.
            RowLayoutState rowLayoutState = layoutState.rowLayoutState.get(currentRowId);
            int rowTopOffset = rowLayoutState != null ? rowLayoutState.topOffset : 0;
            prePopulateHeights += rowTopOffset + rowToPrecalculate.getMaxHeight();
            if (prePopulateHeights < getHeight()) {
                continue;
            }

            if (additionalRowsMade >= buildExtraRowCount) {
                break;
            }
            additionalRowsMade++;
        }

        // Lays every row built above, starting at the first laid row. Each one is placed at the
        // previous row's bottom plus its saved offset, which restores the gaps and overlaps
        // recorded in layoutState.
        int heightTakenSoFar = topOrigin;
        int currentRowPosition;
        for (currentRowPosition = requiredRowCount; currentRowPosition < rowList.size(); currentRowPosition++) {
            if (skipRowFromLayout(currentRowPosition, layoutState.rowLayoutState)) {
                continue;
            }

            RowLayoutState rowLayoutState = layoutState.rowLayoutState.get(currentRowPosition);
            int rowTopOffset = rowLayoutState != null ? rowLayoutState.topOffset : 0;
            int heightOfRowToLay = heightTakenSoFar + rowTopOffset;
            Row currentRow = rowList.get(currentRowPosition);
            layBottomRow(currentRow, recycler, heightOfRowToLay, currentRowPosition);
            heightTakenSoFar = heightOfRowToLay + currentRow.getMaxHeight();
        }

        // If the last laid row ends above the viewport bottom, the content is scrolled with a
        // negative dy so earlier rows fill the gap. For example, a last row at top 600 and height
        // 200 in a 1000 pixel viewport gives -200.
        int childCount = getChildCount();
        if (childCount > 0) {
            int rowId = (Integer) getChildAt(getChildCount() - 1).getTag(R.id.frame_layout_manager_row);
            Row currentRow = rowList.get(rowId);
            // The last row's first child is found by counting back the row's frame count from the
            // last child.
            int offsetValue = getDecoratedTop(getChildAt(getChildCount() - currentRow.getFramesMap().size())) + currentRow.getMaxHeight() - getHeight();
            if (offsetValue < 0) {
                scrollVerticallyBy(offsetValue, recycler, state);
            }
        }

        // Sticky rows are adjusted only after the final positions are known, and the saved offsets
        // are then rebuilt from those positions.
        handleStickyBehaviorChange(recycler);

        layoutState = buildLayoutState();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        // Restored offsets take effect on the next layout pass; any other Parcelable is ignored
        // and the current state is kept.
        if (state instanceof LayoutState) {
            layoutState = (LayoutState) state;
            requestLayout();
        } else {
            Timber.d("invalid saved state class");
        }
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        // Returns the live state object, holding per-row offsets as of the last layout or scroll.
        return layoutState;
    }

    @Override
    public void scrollToPosition(int position) {
        // Only records the target and requests layout; onLayoutChildren also requires the position
        // to be at least 0, so a negative value is dropped there.
        if (position < getItemCount()) {
            pendingScrollToPosition = position;
            requestLayout();
        } else {
            Timber.w("FramesLayoutManager.scrollToPosition() called with an invalid item index");
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, @NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state) {

        // Returns the distance actually scrolled, with the same sign as dy; dy below 0 moves
        // children down to show earlier rows, and dy above 0 moves them up.
        final int childCount = getChildCount();
        if (childCount == 0) {
            return 0;
        }

        // Running distance applied so far; it moves from 0 toward dy and the loops end when it
        // reaches dy or no more rows can be shown.
        int scrolled = 0;
        if (dy < 0) {
            // Each pass moves part of the children by at most minTop, then lays the row above if
            // distance remains, so a sticky first row can hold still while the rows below it move.
            while (scrolled > dy) {
                View firstChild = requireChildAt(0);
                int currentPosition = (int) firstChild.getTag(R.id.frame_layout_manager_row);
                final int lastTop = getDecoratedTop(firstChild);
                final int minTop;
                int childAdapterIndex;
                // Prevent the first row from settling below the top of the container.
                if (lastTop < topOrigin) {
                    // The first row sits above topOrigin, so every child moves down, at most until
                    // that row's top reaches topOrigin.
                    minTop = topOrigin - lastTop;
                    childAdapterIndex = 0;

                    // If a row sticks at the top make sure the next row doesn't scroll above it.
                } else {
                    // The first row is at or below topOrigin, so only the children after it move;
                    // childAdapterIndex marks the first child that moves.
                    Row row = rowList.get(currentPosition);
                    int rowViewCount = row.getFramesMap().size();
                    int bottom = lastTop + row.getMaxHeight();
                    childAdapterIndex = rowViewCount;

                    int childBelowFirstRowPosition = Integer.MIN_VALUE;
                    int lastTopOfChildBelowFirstRow = Integer.MAX_VALUE;
                    // With no child after the first row, the sentinel top and position values make
                    // the overlap test fail and fall through to the later branches.
                    if (childAdapterIndex < getChildCount()) {
                        final View childBelowFirstRow = requireChildAt(childAdapterIndex);
                        childBelowFirstRowPosition = (int) childBelowFirstRow.getTag(R.id.frame_layout_manager_row);
                        lastTopOfChildBelowFirstRow = getDecoratedTop(childBelowFirstRow);
                    }
                    // If the next laid row is tucked under the first row, or rows are missing
                    // between them, only the rows below move. For example, a first-row bottom of
                    // 300 and a next top of 250 give minTop 50.
                    if (lastTopOfChildBelowFirstRow < bottom || childBelowFirstRowPosition > currentPosition + 1) {
                        minTop = bottom - lastTopOfChildBelowFirstRow;

                    } else if (currentPosition > 0) {
                        // With lastTop at or below topOrigin, minTop is zero or negative; at
                        // exactly topOrigin nothing moves, and the row above is added in the next
                        // step.
                        minTop = topOrigin - lastTop;
                        childAdapterIndex = 0;

                    } else {
                        break;
                    }
                }

                // scrolled - dy is the positive distance still to cover, so one pass never scrolls
                // past dy.
                int delta = Math.min(scrolled - dy, minTop);
                if (delta != 0) {
                    for (int i = childAdapterIndex; i < getChildCount(); i++) {
                        View child = requireChildAt(i);
                        child.offsetTopAndBottom(delta);
                    }
                    scrolled -= delta;
                }

                // Moving children down can push whole rows past the bottom edge, so those are
                // recycled before any new row is added.
                if (delta != 0) {
                    recycleBottomViews(recycler);
                }

                // If distance remains, the row before the one at childAdapterIndex is laid to end
                // at its top, unless that row is already among the children before it. For
                // example, children from rows 3 (sticky), 5 and 6 with childAdapterIndex at row 5
                // give addPosition 4, which is laid and inserted there.
                if (scrolled > dy) {
                    final View preTopChild = requireChildAt(childAdapterIndex);
                    currentPosition = (int) preTopChild.getTag(R.id.frame_layout_manager_row);
                    if (currentPosition > 0) {
                        int addPosition = currentPosition - 1;

                        // When the earlier children already include addPosition, adding it again
                        // would duplicate views.
                        boolean addToTop = true;
                        if (childAdapterIndex > 0) {
                            final View preTopRowBottomChild = requireChildAt(childAdapterIndex - 1);
                            if (addPosition <= (int) preTopRowBottomChild.getTag(R.id.frame_layout_manager_row)) {
                                addToTop = false;
                            }
                        }

                        if (addToTop) {
                            int top = getDecoratedTop(preTopChild);
                            Row row = rowList.get(addPosition);
                            layTopRow(row, recycler, top, addPosition, childAdapterIndex);
                        }
                    } else {
                        break;
                    }
                }
            }
        } else if (dy > 0) {
            // Each pass scrolls by at most the part of the last laid row that lies below the
            // viewport bottom, then builds and lays the next row. For example, a last row at top
            // 900 and height 300 in a 1000 pixel viewport allows 200 before a new row is needed.
            int bottom = getHeight();
            while (scrolled < dy) {

                int currentPosition = (int) requireChildAt(getChildCount() - 1).getTag(R.id.frame_layout_manager_row);

                final Row row = rowList.get(currentPosition);

                final View firstChild = requireChildAt(getChildCount() - row.getFramesMap().size());
                // Clamped at 0 so a last row that already fits scrolls nothing until another row
                // is laid below it.
                final int offscreenHeight = Math.max(getDecoratedTop(firstChild) + row.getMaxHeight() - bottom, 0);
                // Negative because children move up; scrollRowsUpAndRecycle also handles sticky
                // rows and recycles rows that leave the top.
                int delta = -Math.min(dy - scrolled, offscreenHeight);
                scrolled -= delta;
                scrollRowsUpAndRecycle(delta, recycler);

                if (scrolled < dy) {
                    // A new row is only built when the adapter has items past the last built row
                    // and the last row is not empty; a row that comes back empty is not added.
                    int addAtPosition = rowList.size() > 0 ? rowList.get(rowList.size() - 1).getLastFrame() + 1 : 0;
                    if (state.getItemCount() >= addAtPosition + 1
                            && (rowList.size() <= 0 || rowList.get(rowList.size() - 1).getFramesMap().size() >= 1)) {
                        Row newRow = createRow(recycler, addAtPosition, columnWidth);
                        if (newRow.getFramesMap().size() != 0) {
                            rowList.add(newRow);
                        }
                    }

                    // firstChild has already been moved, so this is the bottom of the last laid
                    // row after the scroll, where the next row starts.
                    final int top = getDecoratedTop(firstChild) + row.getMaxHeight();
                    // Lays the row after the last laid one if it was built and has frames;
                    // otherwise the end of content stops the scroll.
                    if (rowList.size() - 1 >= currentPosition + 1) {
                        Row addRow = rowList.get(currentPosition + 1);
                        if (addRow.getFramesMap().size() > 0) {
                            layBottomRow(addRow, recycler, top, currentPosition + 1);
                        } else {
                            break;
                        }

                    } else {
                        break;
                    }
                }
            }
        }
        // Offsets change only when something moved, so a scroll of zero keeps the old state.
        if (scrolled != 0) {
            layoutState = buildLayoutState();
        }
        return scrolled;
    }

    /**
     * Takes effect on the next layout pass; null makes onLayoutChildren lay nothing.
     */
    public void setContainerLayout(@Nullable ContainerLayout containerLayout) {
        this.containerLayout = containerLayout;
    }

    /**
     * Keeps the common prefix of the old and new lists, replaces the rest, and drops every row
     * from the first one that ends past the prefix, along with its saved offsets. For example, old
     * [a, b, c, d] and new [a, b, x] give prefix index 1 and frames [a, b, x].
     */
    public void setFrames(@NonNull List<Frame<?>> frames) {
        final int unmodifiedPosition = getUnmodifiedItemCount(this.frames, frames);
        // With no common prefix the index is -1, so the whole list is cleared and replaced.
        this.frames.subList(unmodifiedPosition + 1, this.frames.size()).clear();
        this.frames.addAll(frames.subList(unmodifiedPosition + 1, frames.size()));
        for (int i = 0; i < rowList.size(); i++) {
            if (rowList.get(i).getLastFrame() > unmodifiedPosition) {
                rowList.subList(i, rowList.size()).clear();

                // Keys are collected first so that removing entries does not shift the SparseArray
                // indices being walked.
                final Set<Integer> rowsToRemove = new HashSet<>();
                for (int index = 0; index < layoutState.rowLayoutState.size(); index++) {
                    final int key = layoutState.rowLayoutState.keyAt(index);
                    if (key >= i) {
                        rowsToRemove.add(key);
                    }
                }
                for (int rowToRemove : rowsToRemove) {
                    layoutState.rowLayoutState.remove(rowToRemove);
                }
                break;
            }
        }
    }

    public void setFramesDivider(@Nullable FramesDivider framesDivider) {
        this.framesDivider = framesDivider;
    }

    /**
     * Sets the flag only when an earlier size exists and differs from this one; a later call with
     * the same size clears a pending flag before layout consumes it.
     */
    public void setTextSizeChanged(float textSize) {
        // Force layout if there is a change in the text size.
        textSizeChanged = previousTextSize >= 0f && previousTextSize != textSize;
        previousTextSize = textSize;
    }

    /**
     * Fetches a view for each frame in the row, appends it after the existing children, and places
     * it at its row-relative rect shifted down by top. Each view is tagged with rowId so other
     * methods can group children by row.
     */
    private void layBottomRow(@NonNull Row currentRow, @NonNull RecyclerView.Recycler recycler, int top, int rowId) {
        currentRow.levelBottomViews();
        for (Map.Entry<Frame<?>, Rect> entry : currentRow.getFramesMap().entrySet()) {
            Frame<?> key = entry.getKey();
            // If the relative position is invalid, get last view and bind with it
            int relativePosition = frames.indexOf(key);
            // A frame missing from the list is bound to the last adapter position, as used for
            // placeholder frames created past the known frames.
            if (relativePosition == RecyclerView.NO_POSITION) {
                relativePosition = getItemCount() - 1;
            }
            final View view = recycler.getViewForPosition(relativePosition);
            // A Wrappable frame whose needsBinding() returns true is bound again explicitly,
            // because fetching a view alone does not guarantee a rebind.
            if (key instanceof Wrappable && ((Wrappable) key).needsBinding()) {
                recycler.bindViewToPosition(view, relativePosition);
            }
            // Row tags are how every scroll and recycle loop finds where one row's children end
            // and the next begin.
            view.setTag(R.id.frame_layout_manager_row, rowId);
            addView(view);

            Rect rect = entry.getValue();
            setLayoutParams(view, entry.getKey(), rect.right - rect.left, recycler);
            // Rect tops are relative to the row, so the row's top is added to each one.
            int adjustedTop = top + rect.top;
            int adjustedBottom = top + rect.bottom;
            layoutDecorated(view, rect.left, adjustedTop, rect.right, adjustedBottom);
            // Children with sticky-top behavior get z 1 so they draw over rows that scroll beneath
            // them.
            updateChildZOrder(view);
        }
    }

    /**
     * Lays the row so that its bottom lands at top, inserting views from virtualPosition onward so
     * the child list stays in row order. For example, top 500, row height 200 and a rect top of 10
     * place the view at 310.
     */
    private void layTopRow(@NonNull Row currentRow, @NonNull RecyclerView.Recycler recycler, int top, int rowId,
                           int virtualPosition) {
        currentRow.levelBottomViews();
        for (Map.Entry<Frame<?>, Rect> entry : currentRow.getFramesMap().entrySet()) {
            final View view = recycler.getViewForPosition(frames.indexOf(entry.getKey()));
            view.setTag(R.id.frame_layout_manager_row, rowId);
            // Inserting at an index rather than appending keeps a sticky row that is already
            // present ahead of the newly added rows.
            addView(view, virtualPosition);

            Rect rect = entry.getValue();
            setLayoutParams(view, entry.getKey(), rect.right - rect.left, recycler);
            int adjustedTop = top - currentRow.getMaxHeight() + rect.top;
            int adjustedBottom = top - currentRow.getMaxHeight() + rect.bottom;
            layoutDecorated(view, rect.left, adjustedTop, rect.right, adjustedBottom);

            updateChildZOrder(view);
            virtualPosition++;
        }
    }

    /**
     * Walks rows from the last child backward and removes whole rows whose first child starts at
     * or below the padding top plus height, dropping each from rowList. It stops at the first row
     * that is still visible.
     */
    private void recycleBottomViews(@NonNull RecyclerView.Recycler recycler) {
        final int recycleThreshold = getPaddingTop() + getHeight();

        int lastAdapterIndex = getChildCount() - 1;
        int firstAdapterIndex = lastAdapterIndex;
        while (firstAdapterIndex >= 0) {
            // Check full row
            int currentPosition = (int) requireChildAt(firstAdapterIndex).getTag(R.id.frame_layout_manager_row);
            // Subtracting the row's frame count moves the index to the last child of the previous
            // row, so index + 1 is this row's first child.
            firstAdapterIndex = firstAdapterIndex - rowList.get(currentPosition).getFramesMap().size();

            final View nextFirstChild = requireChildAt(firstAdapterIndex + 1);
            if (getDecoratedTop(nextFirstChild) >= recycleThreshold) {
                while (lastAdapterIndex > firstAdapterIndex) {
                    removeAndRecycleViewAt(lastAdapterIndex, recycler);
                    lastAdapterIndex--;
                }
                // Removing by index shortens rowList, so later row indices in saved state refer to
                // rows that will be rebuilt.
                rowList.remove(currentPosition);
            } else {
                break;
            }
        }
    }

    /**
     * Throws NullPointerException at once when no child exists at the index, instead of failing
     * later at a tag or position lookup.
     */
    @NonNull
    private View requireChildAt(int index) {
        final View child = getChildAt(index);
        Objects.requireNonNull(child);
        return child;
    }

    /**
     * Decides whether a frame fits from the next free column. Forced tucking frames need the
     * column not to have passed their start; tucking frames need their span to fit; other frames
     * need their declared start at or after the column and their span to fit. For example, 4
     * columns, span 2 and column 3 give 5 > 4, so it does not fit.
     */
    private boolean canBeLaid(@NonNull Frame<?> frame, int currentColumn) {
        if (containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }

        final FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        if (containerLayout.isTuckingEnabled() && frameLayout.isTuckingEnabled() && frameLayout.isForcePosition()) {
            return currentColumn <= frameLayout.getColumnStart();
        } else if (containerLayout.isTuckingEnabled() && frameLayout.isTuckingEnabled()) {
            return currentColumn + frameLayout.getColumnSpan() <= containerLayout.getColumns();
        } else {
            return frameLayout.getColumnStart() >= currentColumn && frameLayout.getColumnStart() + frameLayout.getColumnSpan() <= containerLayout.getColumns();
        }
    }

    /**
     * Resets each intrinsic frame's cached height so getFrameHeight measures it again, and drops
     * any wrapping exclusion so wrap text reflows.
     */
    private static void clearLayoutInfoInFrames(Collection<Frame<?>> frames, int orientation) {
        for (Frame<?> frame : frames) {
            // Intrinsic heights have to be measured again.
            if (frame.getLayoutByOrientation(orientation).getHeight().isIntrinsic()) {
                // A WRAP_CONTENT cached height is the marker getFrameHeight checks before
                // measuring the view again.
                frame.setCachedHeight(View.NO_ID, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

            // Reset exclusions for wrappable views.
            if (frame instanceof Wrappable) {
                ((Wrappable) frame).setExclusion(null);
            }
        }
    }

    /**
     * Moves rows up by dy, which must be negative. Sticky rows stop at topOrigin and push the rows
     * above them out of the way. A second pass then recycles rows that have moved fully behind
     * topOrigin or behind a sticky row.
     */
    private void scrollRowsUpAndRecycle(int dy, @NonNull RecyclerView.Recycler recycler) {
        // A positive or zero dy, or having no children, leaves everything in place.
        if (dy >= 0 || getChildCount() == 0) {
            return;
        }

        {
            // Tracks the bottom of the latest sticky row placed, so the rows above a later sticky
            // row are pushed up by any overlap.
            int top = topOrigin;
            for (int i = 0; i < getChildCount(); ) {
                final View firstChild = requireChildAt(i);

                final int currentPosition = (int) firstChild.getTag(R.id.frame_layout_manager_row);
                final Row row = rowList.get(currentPosition);
                final int rowViewCount = row.getFramesMap().size();

                final int childTop = getDecoratedTop(firstChild);
                // A row containing at least one child with sticky behavior set to top
                // is scrolled no further than the top of the container.
                if (hasAtLeastOneChildrenStickyBehaviorTop(i, rowViewCount)) {
                    if (childTop > topOrigin) {
                        // Moves by dy or by the distance to topOrigin, whichever is smaller. For
                        // example, childTop 150 and topOrigin 0 give -100 for dy -100, but only
                        // -150 for dy -300.
                        final int delta = Math.max(dy, topOrigin - childTop);
                        for (int j = 0; j < rowViewCount; j++) {
                            requireChildAt(i + j).offsetTopAndBottom(delta);
                        }

                        // Push the rows above up if this row now overlaps them.
                        int rowDelta = getDecoratedTop(firstChild) - top;
                        if (rowDelta < 0) {
                            for (int j = 0; j < i; j++) {
                                requireChildAt(j).offsetTopAndBottom(rowDelta);
                            }
                        }
                    }

                    // Recorded even when the sticky row did not move, so a later sticky row pushes
                    // up the rows above it from this bottom.
                    top = getDecoratedTop(firstChild) + row.getMaxHeight();
                } else {
                    for (int j = 0; j < rowViewCount; j++) {
                        requireChildAt(i + j).offsetTopAndBottom(dy);
                    }
                }

                i += rowViewCount;
            }
        }

        {
            final Collection<View> viewsToRemove = new ArrayList<>();
            // A row counts as gone once its bottom is at or above this line: topOrigin, or the
            // bottom of the latest sticky row, so rows hidden under a sticky row are recycled.
            int bottom = topOrigin;

            // Collect the children of rows that have fully scrolled off the top.
            for (int i = 0; i < getChildCount(); ) {
                final View firstChild = requireChildAt(i);
                int rowPosition = (int) firstChild.getTag(R.id.frame_layout_manager_row);
                final Row row = rowList.get(rowPosition);
                final int rowChildCount = row.getFramesMap().size();
                final int childBottom = getDecoratedTop(firstChild) + row.getMaxHeight();
                // The sticky rows themselves are kept, because their bottoms stay below the line
                // while they hold at the top.
                if (childBottom <= bottom) {
                    for (int j = 0; j < rowChildCount; j++) {
                        viewsToRemove.add(getChildAt(i + j));
                    }
                } else {
                    // Adjust this row's bottom if any of its children have an overlapping
                    // behavior with the top.
                    if (hasAtLeastOneChildrenStickyBehaviorTop(i, rowChildCount)) {
                        bottom = getDecoratedTop(firstChild) + row.getMaxHeight();
                    }
                }
                i += rowChildCount;
            }

            // Removal happens after the scan so child indices stay stable while rows are being
            // walked.
            for (View view : viewsToRemove) {
                removeAndRecycleView(view, recycler);
            }
        }
    }

    /**
     * Places the frames after a wrappable frame into the same row beside it, stacked from top 0,
     * until a frame is not of WRAPPING type or the stack reaches the wrappable's height. It
     * returns the index of the last frame placed, so createRow skips those frames. For example, a
     * 300 pixel wrappable with followers of 120 each places three, at tops 0, 120 and 240.
     */
    private int wrapAround(@NonNull Rect preLaidRect, @NonNull RecyclerView.Recycler recycler, @NonNull Row row, int preLaidFrameIndex,
                           int preLaidStartColumn, int preLaidEndColumn, float wrappingStartColumn, int extraPaddingLeft, int columnWidth) {
        int top = 0;
        int lastWrappedIndex = preLaidFrameIndex;

        for (int i = preLaidFrameIndex + 1; i < this.frames.size(); i++) {
            final Frame<?> currentFrame = this.frames.get(i);

            final FrameLayout layout = currentFrame.getLayoutByOrientation(orientation);
            final Wrapping wrapping = layout.getWrapping();
            // The first non-wrapping frame ends the run and starts the next row.
            if (wrapping == null || wrapping.getType() != WrappingType.WRAPPING) {
                break;
            }

            final Rect rect;
            if (currentFrame instanceof Wrappable) {
                final Wrappable wrappable = (Wrappable) currentFrame;
                // The gutter is added to the exclusion unless the frame ignores the container
                // gutter, so wrapped text keeps that gap from the wrappable.
                int gutter = !currentFrame.getLayoutByOrientation(orientation).isIgnoreContainerGutter() && (containerLayout != null) ? containerLayout.getGutter() : 0;
                // The exclusion covers the wrappable's width plus gutter and whatever height
                // remains beside it; for example, 200 by 300 with gutter 16 at top 120 gives 216
                // by 180.
                final Rect exclusionRect = new Rect(0, 0, gutter + preLaidRect.width(), preLaidRect.height() - top);
                wrappable.setExclusion(exclusionRect);

                // Invalidate the view to force re-bind. Since the view may have wrapped
                // content, its height must change, and default recycling behavior won't
                // trigger a re-bind.
                currentFrame.setCachedHeight(View.NO_ID, View.NO_ID);
                // The view is fetched, recycled and bound again so the new exclusion and the
                // cleared cached height produce a fresh measurement.
                final View view = recycler.getViewForPosition(i);
                // Wrappable followers span from the wrappable's start column so their text can
                // flow under it; other followers start where the wrappable ends.
                recycler.recycleView(view);
                recycler.bindViewToPosition(view, i);

                // We link the wrapping around bounds to the initial passed position.
                rect = getFrameRect(currentFrame, recycler, preLaidStartColumn, preLaidEndColumn, top, extraPaddingLeft, columnWidth);
            } else {
                // We link the wrapping around bounds to the initial passed position.
                rect = getFrameRect(currentFrame, recycler, wrappingStartColumn, preLaidEndColumn, top, extraPaddingLeft, columnWidth);
            }
            // Every follower is recorded with the wrappable's start and rounded end columns.
            row.setFrameRect(currentFrame, rect, frames.indexOf(currentFrame), preLaidStartColumn, preLaidEndColumn);

            top += rect.height();
            lastWrappedIndex++;
            // Once the stack reaches the wrappable's height, later frames go to the next row.
            if (top >= preLaidRect.height()) {
                break;
            }
        }

        return lastWrappedIndex;
    }

    /**
     * Tries the row's free spots whose column span equals the frame's, and places the frame in the
     * first spot whose width and height can hold the frame's rect.
     */
    private boolean tuckFrame(@NonNull Frame<?> frame, @NonNull Row row, @NonNull RecyclerView.Recycler recycler, int columnWidth) {
        final FrameLayout layout = frame.getLayoutByOrientation(orientation);
        for (Row.AvailableSpot span : row.getAvailableSpots()) {
            final int columnSpan = layout.getColumnSpan();
            // Only an exact span match is considered, so a frame of span 1 never fills part of a
            // span 2 spot.
            if (span.columnSpan != columnSpan) {
                continue;
            }

            int extraPaddingLeft = getPaddingLeft();
            if (containerLayout != null && !layout.isIgnoresContainerMargin()) {
                extraPaddingLeft += containerLayout.getMargins().getLeft();
            }

            final Rect spotRect = span.availableRect;
            final Rect frameRect = getFrameRect(frame, recycler, span.startColumn, span.startColumn + columnSpan,
                    spotRect.top, extraPaddingLeft, columnWidth);
            // The rect is measured at the spot's top, so its height already reflects the actual
            // column width.
            if (spotRect.width() >= frameRect.width() && spotRect.height() >= frameRect.height()) {
                row.setFrameRect(frame, frameRect, frames.indexOf(frame), span.startColumn, (int) Math.ceil(columnSpan));
                return true;
            }
        }

        return false;
    }

    /**
     * Like tuckFrame, but accepts a spot when the frame's bottom stays within rowHeight times one
     * plus the tolerance, even if it overflows the spot. For example, row height 400 and tolerance
     * 0.25 allow bottoms up to 500.
     */
    private boolean tuckFrameByTolerance(Frame<?> frame, Row row, RecyclerView.Recycler recycler, int rowHeight, int columnWidth) {
        final FrameLayout layout = frame.getLayoutByOrientation(orientation);
        final float tolerance = layout.getTuckingTolerance();

        for (Row.AvailableSpot span : row.getAvailableSpots()) {
            final int columnSpan = layout.getColumnSpan();
            if (span.columnSpan != columnSpan) {
                continue;
            }

            int extraPaddingLeft = getPaddingLeft();
            if (containerLayout != null && !layout.isIgnoresContainerMargin()) {
                extraPaddingLeft += containerLayout.getMargins().getLeft();
            }

            final Rect spotRect = span.availableRect;
            final Rect frameRect = getFrameRect(frame, recycler, span.startColumn, span.startColumn + columnSpan,
                    spotRect.top, extraPaddingLeft, columnWidth);

            // Accept the tuck if its bottom stays within the row height extended
            // by the tolerance.
            final int frameBottom = frameRect.top + frameRect.height();
            // rowHeight is the row's height before any tucking, so earlier tucks do not raise this
            // limit.
            final float withTolerance = rowHeight * (1f + tolerance);
            if (frameBottom <= withTolerance) {
                row.setFrameRect(frame, frameRect, frames.indexOf(frame), span.startColumn, columnSpan);
                return true;
            }
        }

        return false;
    }

    /**
     * Compares the first laid row with the next one after layout. A non-sticky first row that
     * overlaps the next row is relaid normally above it. A sticky first row that does not overlap
     * is moved up to topOrigin, and the rows it covers are recycled.
     */
    private void handleStickyBehaviorChange(@NonNull RecyclerView.Recycler recycler) {
        if (getChildCount() == 0) {
            return;
        }

        int childPosition = 0;

        View firstChild = requireChildAt(childPosition);
        int rowId = (int) firstChild.getTag(R.id.frame_layout_manager_row);
        Row currentRow = rowList.get(rowId);

        final int rowSize = currentRow.getFramesMap().size();

        // Nothing to adjust if only the first row is laid out.
        int largestAdapterWindow = childPosition + rowSize;
        // With only one row laid there is nothing to compare against.
        if (largestAdapterWindow >= getChildCount()) {
            return;
        }
        View firstChildOfNextRow = requireChildAt(largestAdapterWindow);
        // Bottom of the first row, used to tell whether the next row overlaps it.
        int heightOfRow = getDecoratedTop(firstChild) + currentRow.getMaxHeight();
        int firstChildOfNextRowPosition = (int) firstChildOfNextRow.getTag(R.id.frame_layout_manager_row);
        // The first row overlaps the next laid row or rows are missing between them.
        boolean zIndexChanged = !(getDecoratedTop(firstChildOfNextRow) >= heightOfRow && firstChildOfNextRowPosition <= rowId + 1);

        boolean sticky = hasAtLeastOneChildrenStickyBehaviorTop(childPosition, rowSize);

        if (zIndexChanged && !sticky) {
            // The first row no longer sticks: lay the rows above the next row again.
            for (int i = childPosition + rowSize - 1; i >= 0; i--) {
                detachAndScrapViewAt(i, recycler);
            }

            // Rows are laid upward from the row before the next laid row, each ending at the
            // previous one's top, until the first row is reached or the top passes topOrigin.
            int top = getDecoratedTop(firstChildOfNextRow);

            int lastPosition = firstChildOfNextRowPosition - 1;
            // Stopping at topOrigin leaves rows above the container top unlaid; scrolling down
            // adds them again.
            while (lastPosition >= rowId && top > topOrigin) {
                currentRow = rowList.get(lastPosition);
                layTopRow(currentRow, recycler, top, lastPosition, 0);
                lastPosition--;
                top -= currentRow.getMaxHeight();
            }
        } else if (!zIndexChanged && sticky) {
            // This branch handles a sticky first row that currently touches or sits above the next
            // row.
            final int top = getDecoratedTop(firstChild);
            final int diff = topOrigin - top;

            // Already at topOrigin, so nothing needs to move.
            if (diff == 0) {
                return;
            }

            // Move the sticky row to the top of the container and recycle the
            // rows it now fully covers.
            for (int i = 0; i < childPosition + rowSize; i++) {
                View child = requireChildAt(i);
                layoutDecorated(child, getDecoratedLeft(child), getDecoratedTop(child) + diff,
                        getDecoratedRight(child), getDecoratedBottom(child) + diff);
            }
            // New bottom of the sticky row; following rows whose children all end at or above it
            // are covered and recycled, and the first row with a child extending below it ends the
            // loop.
            int heightTakenSoFar = top + diff + currentRow.getMaxHeight();

            for (int i = childPosition + rowSize; i < getChildCount(); ) {
                View child = requireChildAt(i);
                rowId = (int) child.getTag(R.id.frame_layout_manager_row);

                currentRow = rowList.get(rowId);
                int nextRowSize = currentRow.getFramesMap().size();
                boolean layoutComplete = false;
                for (int j = 0; j < nextRowSize; j++) {
                    View viewFound = requireChildAt(i + j);
                    // A single child reaching below the sticky row keeps the whole row, because
                    // rows are recycled as units.
                    if (getDecoratedBottom(viewFound) > heightTakenSoFar) {
                        layoutComplete = true;
                        break;
                    }
                }

                if (layoutComplete) {
                    return;
                }

                // Children are removed from the highest index down so the indices still to be
                // removed are not shifted.
                for (int j = i + nextRowSize - 1; j >= i; j--) {
                    removeAndRecycleViewAt(j, recycler);
                }

                i += nextRowSize;
            }
        }
    }

    /**
     * Checks the children from startAdapterIndex over the next rowSize entries, which the callers
     * pass as one row's children.
     */
    private boolean hasAtLeastOneChildrenStickyBehaviorTop(int startAdapterIndex, int rowSize) {
        for (int i = startAdapterIndex; i < startAdapterIndex + rowSize; i++) {
            final FrameLayoutParams layoutParams = (FrameLayoutParams) requireChildAt(i).getLayoutParams();
            if (layoutParams.hasStickyBehaviorTop()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one row starting at frame index start by placing frames column by column, then tucks
     * later frames into its free spots. A position past the known frames gets a placeholder row.
     * Throws if no container layout is set.
     */
    @NonNull
    private Row createRow(@NonNull RecyclerView.Recycler recycler, int start, int columnWidth) {
        if (containerLayout == null) {
            throw new IllegalStateException("Can not create a row with a null containerLayout");
        }

        // Recomputed for each frame below; the placeholder branch uses the last value, which is
        // the plain left padding when no frame was processed.
        int extraPaddingLeft = getPaddingLeft();

        int columns = containerLayout.getColumns();
        Row row = new Row(columns, columnWidth);

        // Despite its name this is the next free column in the row, starting at column 0.
        int currentRow = 0;
        // Frame index of the last frame placed in the main pass; tucking starts right after it.
        int lastLaidPosition = 0;

        for (int currentPosition = start; currentPosition < frames.size(); currentPosition++) {
            Frame<?> frame = frames.get(currentPosition);
            FrameLayout layout = frame.getLayoutByOrientation(orientation);

            // Margins.
            // - Container margins that are ignored by the layout shift
            //   each view to the left and add each column's share of the
            //   left and right margins to the column width.
            Margin marginForContainer = containerLayout.getMargins();
            int containerLeftMargin = layout.isIgnoresContainerMargin() ? marginForContainer.getLeft() : 0;
            // For example, margins of 16 and 16 with 4 columns widen each column by 8 for a frame
            // that ignores the margins, and its left edge shifts 16 to the left.
            int containerMarginPerColumn = layout.isIgnoresContainerMargin() ? (marginForContainer.getLeft() + marginForContainer.getRight()) / columns : 0;

            // General padding and margins are defined by the container.
            extraPaddingLeft = getPaddingLeft() + containerLayout.getMargins().getLeft() - containerLeftMargin;
            // The column width passed in is replaced with the field value plus this frame's margin
            // share, and the row is told that width.
            columnWidth = this.columnWidth + containerMarginPerColumn;
            row.setColumnWidth(columnWidth);

            // Process frames as long as the row is not filled.
            if (canBeLaid(frame, currentRow)) {
                // Mark the items associated with the current row.
                final int adapterIndex = frames.indexOf(frame);

                // A frame that cannot be laid before anything is in the row is passed over and the
                // scan continues with the next frame; once the row has frames, the first misfit
                // ends the row.
                float frameColumns = layout.getColumnSpan();
                int startColumn;
                // With tucking on, frames flow into the next free column; otherwise each goes at
                // its declared start column.
                if (containerLayout.isTuckingEnabled() && layout.isTuckingEnabled()) {
                    startColumn = currentRow;
                } else {
                    startColumn = layout.getColumnStart();
                }

                Rect frameRect;
                Wrapping wrapping = layout.getWrapping();
                // In a single-column container a wrappable frame takes only a fraction of the
                // column. Cw uses the value as that fraction, Dp converts the left margin plus the
                // dp width to a fraction of the column, and Intrinsic measures the view's natural
                // width.
                if (wrapping != null && wrapping.getType() == WrappingType.WRAPPABLE && columns == 1) {
                    WrappableColumnSpan span = wrapping.getWrappableColumnSpan();
                    WrappableColumnSpan.Type wrapRangeType = span != null ? span.getType() : WrappableColumnSpan.Type.Intrinsic;
                    float wrapRange = span != null ? Math.max(span.getValue(), 0f) : 0f;
                    float percentage;
                    switch (wrapRangeType) {
                        case Cw:
                            percentage = wrapRange;
                            break;
                        case Dp:
                            // For example, column width 1000, left margin 8 and 200 dp at density
                            // 2 give (8 + 400) / 1000 = 0.408.
                            percentage = (getFrameMarginLeft(frame, startColumn) + getPixels(wrapRange)) / (float) columnWidth;
                            break;
                        case Intrinsic:
                        default:
                            View view = recycler.getViewForPosition(adapterIndex);
                            addView(view);
                            // Measured with no width limit so the view reports its natural width;
                            // it is added only for the measurement and scrapped at once.
                            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            detachAndScrapView(view, recycler);
                            percentage = (getFrameMarginLeft(frame, startColumn) + view.getMeasuredWidth()) / (float) columnWidth;
                            break;
                    }

                    float wrappingStartColumn = startColumn;
                    // Capped at 1 so the wrappable never goes past the single column; for example,
                    // start 0 and fraction 0.408 give end 0.408.
                    float wrappingEndColumn = Math.min(wrappingStartColumn + percentage, 1f);

                    frameRect = getFrameRect(frame, recycler, wrappingStartColumn, wrappingEndColumn, 0, extraPaddingLeft, columnWidth);

                    // Only when space remains beside the wrappable are the following frames
                    // wrapped around it, and the loop then continues after the last wrapped frame.
                    if (wrappingEndColumn < 1f) {
                        currentPosition = wrapAround(frameRect, recycler, row, currentPosition, startColumn, (int) Math.ceil(wrappingEndColumn), wrappingEndColumn, extraPaddingLeft, columnWidth);
                    }

                } else {
                    frameRect = getFrameRect(frame, recycler, startColumn, startColumn + frameColumns, 0, extraPaddingLeft, columnWidth);
                }

                // The span is rounded up for the row and the next free column; for example, start
                // 1 with span 1.5 gives end column 3.
                row.setFrameRect(frame, frameRect, adapterIndex, startColumn, (int) Math.ceil(frameColumns));
                currentRow = startColumn + (int) Math.ceil(frameColumns);
                lastLaidPosition = currentPosition;
            } else if (row.getFramesMap().size() > 0) {
                // Complete the current row.
                break;
            }
        }

        // Additionally, attempt to tuck the following frames into the
        // row's available spots.
        int maxHeight = row.getMaxHeight();
        // Forced frames go in at their declared columns without a fit check. Other frames that
        // enable tucking or have a fractional span try an exact spot and then the tolerance rule.
        // The first frame that cannot be placed stops tucking.
        if (containerLayout.isTuckingEnabled()) {
            for (int tuckPosition = lastLaidPosition + 1; tuckPosition < frames.size(); tuckPosition++) {
                Frame<?> frame = frames.get(tuckPosition);
                FrameLayout layout = frame.getLayoutByOrientation(orientation);
                // maxHeight was taken before this loop, so every tolerance check compares against
                // the row's untucked height.
                if (layout.isTuckingEnabled() && layout.isForcePosition()) {
                    forceTuckFrame(frame, row, recycler, columnWidth);

                } else if ((layout.isTuckingEnabled() || !isWholeNumber(layout.getColumnSpan()))
                        && (tuckFrame(frame, row, recycler, columnWidth) || (layout.getTuckingTolerance() > 0f &&
                        tuckFrameByTolerance(frame, row, recycler, maxHeight, columnWidth)))) {
                    // Tucked; continue with the next frame.
                } else {
                    // Stop tucking at the first frame that can't be placed.
                    break;
                }
            }
        }

        // A position past the known frames gets a placeholder body frame sized to its measured view.
        if (start > frames.size() - 1 && start < getItemCount()) {
            // The view is measured with no extra space used and wrapped in a full-width BodyFrame
            // with empty text, so the row has one rect at the view's measured size.
            View view = recycler.getViewForPosition(start);
            addView(view);
            measureChild(view, 0, 0);
            detachAndScrapView(view, recycler);
            // The rect uses the view's measured width rather than the column grid, starting at the
            // left padding offset.
            Rect rect = new Rect(extraPaddingLeft, 0, view.getMeasuredWidth() + extraPaddingLeft, view.getMeasuredHeight());
            BodyFrameParams bodyFrameParams = new BodyFrameParams();
            bodyFrameParams.setBody(new Text(""));
            bodyFrameParams.setColumnSpan(columns);
            // Frame index start is stored even though this frame is not in the frames list;
            // layBottomRow then falls back to the last adapter position.
            row.setFrameRect(new BodyFrame(view.getContext(), bodyFrameParams), rect, start, 0, columns);
        }
        return row;
    }

    // Rows without saved state that lie before the last saved row are not laid out.
    private static boolean skipRowFromLayout(int rowIndex, SparseArray<?> rowLayoutState) {
        // For example, saved keys {2, 5} make rows 3 and 4 skipped, while rows 2, 5 and any row
        // after 5 are laid.
        return rowLayoutState.size() > 0 &&
                rowIndex < rowLayoutState.keyAt(rowLayoutState.size() - 1) &&
                rowLayoutState.indexOfKey(rowIndex) < 0;
    }

    /**
     * Returns the index of the last frame that is equal in both lists, counting from the start, or
     * -1 when the first frames differ or either list is empty.
     */
    private int getUnmodifiedItemCount(List<Frame<?>> oldItems, List<Frame<?>> newItems) {
        for (int i = 0; i < Math.min(frames.size(), newItems.size()); i++) {
            if (!oldItems.get(i).equals(newItems.get(i))) {
                return i - 1;
            }
        }

        // When one list is a prefix of the other, the whole shorter length is unchanged.
        return Math.min(frames.size(), newItems.size()) - 1;
    }

    /**
     * Places a frame at its declared start column and span, directly below the tallest content
     * already in those columns; unlike the other tuck methods it does not check whether the frame
     * fits.
     */
    private void forceTuckFrame(@NonNull Frame<?> frame, @NonNull Row row, @NonNull RecyclerView.Recycler recycler, int columnWidth) {
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        final int startColumn = frameLayout.getColumnStart();
        final int columnSpan = frameLayout.getColumnSpan();

        // Compute the height of the tuck view as the current max height in
        // the range of columns it spans.
        int maxHeight = row.getMaxHeightInRange(startColumn, columnSpan);

        // Compute the position of the tuck.
        int frameMarginLeft = getPaddingLeft();
        if (containerLayout != null && !frameLayout.isIgnoresContainerMargin()) {
            frameMarginLeft += containerLayout.getMargins().getLeft();
        }

        // The frame's top is the tallest height found in its columns, so it sits under everything
        // already there.
        final Rect rect = getFrameRect(frame, recycler, startColumn, startColumn + columnSpan, maxHeight, frameMarginLeft, columnWidth);
        row.setFrameRect(frame, rect, frames.indexOf(frame), frameLayout.getColumnStart(), frameLayout.getColumnSpan());
    }

    /**
     * Walks the children one row at a time and records each row's top minus the previous row's
     * bottom, with topOrigin standing in for the first. For example, with topOrigin 0, row 3 at
     * top -50 with height 200 gives -50, and row 4 at top 150 gives 0.
     */
    private LayoutState buildLayoutState() {
        SparseArray<RowLayoutState> rowLayoutState = new SparseArray<>();
        int nextRowTopOffset = topOrigin;
        int index = 0;
        while (index < getChildCount()) {
            View child = requireChildAt(index);
            int rowPosition = (int) child.getTag(R.id.frame_layout_manager_row);
            int top = getDecoratedTop(child);
            // Keys are the rows actually laid, so a gap in the keys marks rows that
            // skipRowFromLayout will leave out on the next layout.
            rowLayoutState.put(rowPosition, new RowLayoutState(top - nextRowTopOffset));

            Row row = rowList.get(rowPosition);
            nextRowTopOffset = top + row.getMaxHeight();
            index += row.getFramesMap().size();
        }
        return new LayoutState(rowLayoutState);
    }

    /**
     * Percent-of-container heights use the viewport height, percent-of-width heights use the frame
     * width, and dp heights are converted to pixels. Anything else uses the frame's cached height,
     * measuring the view at the exact width when that value is WRAP_CONTENT. For example, 50
     * percent of a 600 pixel width gives 300.
     */
    private int getFrameHeight(@NonNull Frame<?> frame, int widthPx, @NonNull RecyclerView.Recycler recycler) {
        FrameLayout layout = frame.getLayoutByOrientation(orientation);
        Height height = layout.getHeight();
        int heightPx;
        if (height.isContainerHeight()) {
            heightPx = (int) Math.round(getHeight() * (height.getNumber() / 100.0));

        } else if (height.isFrameWidth()) {
            heightPx = (int) Math.round(widthPx * (height.getNumber() / 100.0));

        } else if (height.isDPHeight()) {
            heightPx =  getPixels(height.getNumber());

        } else {
            // WRAP_CONTENT from the frame means no cached height is known, so the view is
            // measured.
            heightPx = frame.getHeightForWidth(widthPx);
            if (heightPx == RecyclerView.LayoutParams.WRAP_CONTENT) {
                int adapterIndex = frames.indexOf(frame);
                View view = recycler.getViewForPosition(adapterIndex);
                addView(view);

                int widthSpec = View.MeasureSpec.makeMeasureSpec(widthPx, View.MeasureSpec.EXACTLY);
                int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                // Padding and the layout params width are set before measuring so text wraps as it
                // will when laid out.
                setLayoutParams(view, frame, widthPx, recycler);

                view.getLayoutParams().width = widthPx;
                view.measure(widthSpec, heightSpec);

                detachAndScrapView(view, recycler);
                // A GONE view takes no height; the measured value is cached together with its
                // width for the next call.
                heightPx = view.getVisibility() == View.GONE ? 0 : view.getMeasuredHeight();

                frame.setCachedHeight(heightPx, widthPx);
            }
        }
        return heightPx;
    }

    /**
     * Half the gutter on the left. In the first column this depends on whether the frame ignores
     * the container margin; elsewhere it depends on whether it ignores the gutter. For example,
     * gutter 16 gives 8.
     */
    private int getFrameMarginLeft(@NonNull Frame<?> frame, float startColumn) {
        if (containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        // Column 0 is compared exactly, so a fractional start such as 0.4 takes the gutter branch.
        if (startColumn == 0) {
            return !frameLayout.isIgnoresContainerMargin() ? containerLayout.getGutter() / 2 : 0;
        } else {
            return !frameLayout.isIgnoreContainerGutter() ? containerLayout.getGutter() / 2 : 0;
        }
    }

    /**
     * Mirror of getFrameMarginLeft for the right edge, where the last column checks the
     * container-margin flag.
     */
    private int getFrameMarginRight(@NonNull Frame<?> frame, float endColumn) {
        if (containerLayout == null) {
            throw new IllegalStateException("Null containerLayout");
        }
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        if (endColumn == containerLayout.getColumns()) {
            return !frameLayout.isIgnoresContainerMargin() ? containerLayout.getGutter() / 2 : 0;
        } else {
            return !frameLayout.isIgnoreContainerGutter() ? containerLayout.getGutter() / 2 : 0;
        }
    }

    /**
     * Builds a frame's rect from its columns: left is the padding offset plus columnWidth times
     * startColumn plus the left margin, and height comes from getFrameHeight. For example, offset
     * 16, column width 262, start 2 and gutter 16 give 16 + 524 + 8 = 548.
     */
    @NonNull
    private Rect getFrameRect(@NonNull Frame<?> frame, @NonNull RecyclerView.Recycler recycler, float startColumn, float endColumn, int top,
                              int extraPaddingLeft, int columnWidth) {
        int frameWidth = getFrameWidth(frame, startColumn, endColumn, columnWidth);
        int frameHeight = getFrameHeight(frame, frameWidth, recycler);

        // A fractional start column is cast to int after multiplying, so fractions of a pixel are
        // dropped.
        int left = (int) (extraPaddingLeft + (columnWidth * startColumn) + getFrameMarginLeft(frame, startColumn));
        int right = left + frameWidth;
        int bottom = frameHeight + top;

        FramesDivider divider = this.framesDivider;
        // An enabled divider adds its stroke to the bottom and, outside the first column, shifts
        // the frame right by half the stroke; right is then recomputed from the width.
        if (divider != null && divider.getEnable()) {
            int size = divider.getStrokeSize();
            bottom += size;
            if (startColumn != 0f) {
                left += size / 2;
            }
            right = left + frameWidth;
        }

        return new Rect(left, top, right, bottom);
    }

    /**
     * Width spans endColumn - startColumn columns minus both margins and any divider half-strokes.
     * For example, 2 columns of 262 with gutter 16 give 524 - 8 - 8 = 508.
     */
    private int getFrameWidth(@NonNull Frame<?> frame, float startColumn, float endColumn, int columnWidth) {
        FrameLayout frameLayout = frame.getLayoutByOrientation(orientation);
        int marginLeft = getFrameMarginLeft(frame, startColumn);
        int marginRight = getFrameMarginRight(frame, endColumn);

        FramesDivider divider = this.framesDivider;
        if (divider != null && divider.getEnable() && containerLayout != null) {
            int size = divider.getStrokeSize();
            // Half a stroke is removed on the left except in the first column, and on the right
            // unless the frame reaches the last column.
            marginLeft += startColumn == 0 ? 0 : size / 2;
            marginRight += (startColumn + frameLayout.getColumnSpan()) < containerLayout.getColumns() ? size / 2 : 0;
        }

        // Fractional spans give fractional widths, which are truncated toward zero.
        return (int) (columnWidth * (endColumn - startColumn) - marginLeft - marginRight);
    }

    /**
     * Converts dp to pixels with the display metrics captured at construction, rounded to the
     * nearest pixel.
     */
    private int getPixels(double size) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (float) size, metrics));
    }

    /**
     * Sets the view's width, uses the frame's dp margins as padding, and sets a fixed height or
     * WRAP_CONTENT depending on the frame's height type. It then measures the view and pins the
     * height to the measured value, or to 0 when the view is GONE.
     */
    private void setLayoutParams(@NonNull View view, @NonNull Frame<?> frame, int width,
                                 @NonNull RecyclerView.Recycler recycler) {
        final ViewGroup.MarginLayoutParams layoutParams = (RecyclerView.LayoutParams) view.getLayoutParams();
        layoutParams.width = width;
        view.setPadding(Util.dpToPx(view.getContext(), frame.getLeftMargin()),
                Util.dpToPx(view.getContext(), frame.getTopMargin()),
                Util.dpToPx(view.getContext(), frame.getRightMargin()),
                Util.dpToPx(view.getContext(), frame.getBottomMargin()));
        // Non-intrinsic heights come from getFrameHeight, so percent and dp heights are applied
        // before measuring.
        if (!frame.getLayoutByOrientation(orientation).getHeight().isIntrinsic()) {
            layoutParams.height = getFrameHeight(frame, width, recycler);
        } else {
            layoutParams.height = RecyclerView.LayoutParams.WRAP_CONTENT;
        }

        // The measured height replaces WRAP_CONTENT, so the params hold a concrete size for later
        // use.
        measureChild(view, 0, 0);
        view.getLayoutParams().height = view.getMeasuredHeight();
        if (view.getVisibility() == View.GONE) {
            view.getLayoutParams().height = 0;
        }
    }

    /**
     * Update the Z order of the given child based on its layout parameters.
     */
    private void updateChildZOrder(View child) {
        // A child with sticky-top behavior gets z 1; every other child gets 0, so reused views
        // lose any old elevation.
        FrameLayoutParams layoutParams = (FrameLayoutParams) child.getLayoutParams();
        ViewCompat.setZ(child, layoutParams.hasStickyBehaviorTop() ? 1f : 0f);
    }

    /**
     * For example, 2.0 is whole and 1.5 is not; only non-whole spans let a frame tuck without its
     * own tucking flag.
     */
    private static boolean isWholeNumber(float number) {
        return number == Math.ceil(number);
    }

    /**
     * Gap between one row's top and the previous laid row's bottom, or topOrigin for the first
     * row; it can be negative when rows overlap.
     */
    private static final class RowLayoutState {

        private final int topOffset;

        private RowLayoutState(int topOffset) {
            this.topOffset = topOffset;
        }
    }

    /**
     * Saved layout state: row indices and their top offsets, written to a Parcel as two int arrays
     * in the same order.
     */
    public static final class LayoutState implements Parcelable {

        /**
         * Rebuilds state from a Parcel written by writeToParcel.
         */
        public static final Creator<LayoutState> CREATOR = new Creator<LayoutState>() {
            @Override
            public LayoutState createFromParcel(Parcel in) {
                return new LayoutState(in);
            }

            @Override
            public LayoutState[] newArray(int size) {
                return new LayoutState[size];
            }
        };

        /**
         * SparseArray keeps keys sorted, so keyAt(0) is the first laid row and the last key is the
         * final one.
         */
        private final SparseArray<RowLayoutState> rowLayoutState;

        LayoutState(SparseArray<RowLayoutState> layoutState) {
            this.rowLayoutState = layoutState;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes keys and offsets as parallel arrays, so index i of each array describes the
            // same row.
            int size = rowLayoutState.size();
            if (size > 0) {
                int[] rows = new int[size];
                int[] offsets = new int[size];
                for (int i = 0; i < size; i++) {
                    rows[i] = rowLayoutState.keyAt(i);
                    offsets[i] = rowLayoutState.valueAt(i).topOffset;
                }
                dest.writeIntArray(rows);
                dest.writeIntArray(offsets);

            } else {
                // An empty state is written as two empty arrays, which the reading constructor
                // accepts.
                dest.writeIntArray(new int[] {});
                dest.writeIntArray(new int[] {});
            }
        }

        /**
         * Reads the two arrays back in the order they were written.
         */
        LayoutState(Parcel in) {
            rowLayoutState = new SparseArray<>();
            int[] rows = in.createIntArray();
            int[] offsets = in.createIntArray();
            // Missing arrays or arrays of different lengths cannot be paired into rows, so reading
            // fails with a RuntimeException.
            if (rows == null || offsets == null || rows.length != offsets.length) {
                throw new RuntimeException("bad parcel");
            }
            for (int i = 0; i < rows.length; i++) {
                RowLayoutState rowState = new RowLayoutState(offsets[i]);
                rowLayoutState.put(rows[i], rowState);
            }
        }
    }
}
