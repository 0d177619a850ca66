/*
 * Tracks how frames are placed into one row of a grid with a fixed column count and column width.
 * Each placed frame gets a rect relative to the row, and per-column heights record how far down
 * each column is filled. getAvailableSpots lists the gaps left below those heights, up to the
 * row's tallest bottom, for single columns and runs of adjacent columns. levelBottomViews then
 * stretches the lowest rect in each column to the row's max height. The rects are shared by
 * reference between framesMap and lastRecsInColumns, so changes made through one are seen through
 * the other.
 */
package com.news.screens.ui.layoutmanager;

import android.graphics.Rect;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.frames.Frame;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Row {
    @NonNull
    private final Map<Frame<?>, Rect> framesMap = new LinkedHashMap<>(); // Layout of frames in the row relative to the row itself
    @NonNull
    private final HashMap<Integer, Integer> heightsMap = new HashMap<>(); // Eg column <0, 50>, 0 is the column id starting at the left, 50 is the column height
    /**
     * The column each frame started in, looked up by Frame equality.
     */
    @NonNull
    private final Map<Frame, Integer> frameStartColumns = new HashMap<>();
    /**
     * The lowest rect placed in each column. These are the same Rect objects stored in framesMap,
     * so changing them moves the frames themselves.
     */
    @NonNull
    private final SparseArray<Rect> lastRecsInColumns = new SparseArray<>();
    /**
     * Sentinel values until the first setFrameRect; an empty row reports MAX_VALUE as first and -1
     * as last.
     */
    private int firstFrame = Integer.MAX_VALUE;
    private int lastFrame = -1;
    private int maxHeight = 0; // Used to level all items inside the row for unify item.
    // We do this at the end of the row building in levelBottomViews.
    private int columnsCount;
    private int columnWidth;


    Row(int columns, int width) {
        columnsCount = columns;
        columnWidth = width;
    }

    @Nullable
    private Rect getColumnAvailableSpace(int columnId) {
        // A column that has never been filled counts as height 0.
        int h = 0;
        if (heightsMap.get(columnId) != null) {
            h = heightsMap.get(columnId);
        }

        // A gap exists only while the column ends above maxHeight. For example, width 100, column
        // 2 at height 40 and maxHeight 120 give Rect(200, 40, 300, 120). An empty row has
        // maxHeight 0, so it has no gaps.
        if (h < maxHeight) {
            int start = columnId * columnWidth;
            return new Rect(start, h, start + columnWidth, maxHeight);
        }
        return null;
    }

    private void setNewColumnHeights(@NonNull Rect frameRect, int startCol, int columnSpan) {
        // Every spanned column's height rises to the frame's bottom and is never lowered.
        for (int i = startCol; i < startCol + columnSpan; i++) {
            int h = heightsMap.get(i) != null ? heightsMap.get(i) : 0;
            heightsMap.put(i, Math.max(frameRect.bottom, h));
            updateLastFrameInColumn(frameRect, i);
        }
    }

    private void updateLastFrameInColumn(@NonNull Rect frameRect, int columnId) {
        Rect lastFrame = lastRecsInColumns.get(columnId);

        if (lastFrame != null) {
            // Only a rect that reaches lower replaces the stored one, so the last rect is always
            // the deepest.
            if (frameRect.bottom > lastFrame.bottom) {
                lastRecsInColumns.put(columnId, frameRect);

                if (!Rect.intersects(frameRect, lastFrame)) {
                    // If the new rect starts below the old one, the old rect's bottom is pulled
                    // down to meet it. For example, old bottom 50 and new top 80 give an old
                    // bottom of 80, leaving no vertical hole in the column.
                    if ((frameRect.top > lastFrame.bottom)) {
                        lastFrame.bottom = frameRect.top;
                    }
                }
            }
        } else {
            lastRecsInColumns.put(columnId, frameRect);
        }
    }

    @NonNull
    List<AvailableSpot> getAvailableSpots() {
        List<AvailableSpot> spots = new ArrayList<>();
        for (int i = 0; i < columnsCount; i++) {
            Rect rect = getColumnAvailableSpace(i);
            if (rect != null) {
                spots.add(new AvailableSpot(i, 1, rect));
                // From each column with a gap, wider spots are added for every following column
                // that also has a gap. The run stops at the first full column.
                for (int j = i + 1; j < columnsCount; j++) {
                    Rect rectInternal = getColumnAvailableSpace(j);

                    if (rectInternal != null) {
                        int top = Math.max(rectInternal.top, rect.top);
                        // The spot starts at the lower of the two tops and ends at the row bottom.
                        // For example, columns 0 and 1 at heights 30 and 60, with width 100 and
                        // maxHeight 100, give a two-column spot of Rect(0, 60, 200, 100).
                        Rect intersection = new Rect(rect.left, top, rectInternal.right, rect.bottom);
                        spots.add(new AvailableSpot(i, j - i + 1, intersection));
                    } else {
                        break;
                    }
                }
            }
        }

        // Spots are ordered by top, then by start column. Collections.sort is stable, so for equal
        // keys a narrower spot stays ahead of a wider one from the same column.
        Collections.sort(spots, (o1, o2) -> {
            if ((o1.availableRect.top - o2.availableRect.top != 0)) {
                return o1.availableRect.top - o2.availableRect.top;
            }

            return o1.startColumn - o2.startColumn;
        });

        return spots;
    }

    int getFirstFrame() {
        return firstFrame;
    }

    @Nullable
    Integer getFrameStartColumn(@NonNull Frame frame) {
        return frameStartColumns.get(frame);
    }

    @NonNull
    Map<Frame<?>, Rect> getFramesMap() {
        return framesMap;
    }

    int getLastFrame() {
        return lastFrame;
    }

    int getMaxHeight() {
        return maxHeight;
    }

    /* package */ int getMaxHeightInRange(int fromCol, int span) {
        int retVal = 0;
        for (int i = fromCol; i < fromCol + span; i++) {
            int itemHeight = heightsMap.get(i) != null ? heightsMap.get(i) : 0;
            if (itemHeight > retVal) {
                retVal = itemHeight;
            }
        }
        return retVal;
    }

    void levelBottomViews() {
        // Every column's lowest rect is given the row's bottom, so all bottoms line up at
        // maxHeight.
        for (int i = 0; i < lastRecsInColumns.size(); i++) {
            int key = lastRecsInColumns.keyAt(i);
            Rect layoutRect = lastRecsInColumns.get(key);

            layoutRect.bottom = maxHeight;
        }
    }

    /**
     * Only later gap calculations use the new width; rects already stored keep their positions.
     */
    public void setColumnWidth(int columnWidth) {
        this.columnWidth = columnWidth;
    }

    /**
     * Stores the frame's rect and start column, widens the first-to-last position range, raises
     * the spanned column heights and lifts maxHeight. Placing the same frame again replaces its
     * rect but does not lower heights already recorded.
     */
    void setFrameRect(@NonNull Frame frame, Rect frameRect, int pos, int startCol, int columnSpan) {
        framesMap.put(frame, frameRect);
        frameStartColumns.put(frame, startCol);
        firstFrame = Math.min(firstFrame, pos);
        lastFrame = Math.max(lastFrame, pos);

        setNewColumnHeights(frameRect, startCol, columnSpan);

        if (frameRect.bottom > maxHeight) {
            maxHeight = frameRect.bottom;
        }
    }

    @Override
    public String toString() {
        return "Row{" +
                "firstFrame=" + firstFrame +
                ", lastFrame=" + lastFrame +
                ", maxHeight=" + maxHeight +
                ", columnsCount=" + columnsCount +
                '}';
    }

    /**
     * A free area inside this row, given as a start column, the number of columns it spans and its
     * rect in row coordinates.
     */
    static class AvailableSpot {
        int startColumn;
        int columnSpan;
        @NonNull
        Rect availableRect; // This is a rect inside a single row and represents an available space for a frame.

        private AvailableSpot(int startColumn, int columnSpan, @NonNull Rect availableRect) {
            this.startColumn = startColumn;
            this.columnSpan = columnSpan;
            this.availableRect = availableRect;
        }
    }
}
