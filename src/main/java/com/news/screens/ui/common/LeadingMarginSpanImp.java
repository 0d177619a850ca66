/*
 * Indents the first lineCount lines of each paragraph it covers by margin pixels and gives later
 * lines no indent. drawLeadingMargin draws nothing, so the margin stays blank.
 */
package com.news.screens.ui.common;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

public class LeadingMarginSpanImp implements LeadingMarginSpan.LeadingMarginSpan2{
    private int margin;
    private int lineCount;

    public LeadingMarginSpanImp(int margin, int lineCount) {
        this.margin = margin;
        this.lineCount = lineCount;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // The text layout passes first as true for lines within getLeadingMarginLineCount. For
        // example, margin 120 with lineCount 3 indents lines one to three by 120 px.
        return first?margin:0;
    }

    @Override
    public int getLeadingMarginLineCount() {
        return lineCount;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top,
                                  int baseline, int bottom, @NonNull CharSequence text,
                                  int start, int end, boolean first, @NonNull Layout layout) {

    }
}
