package com.sylavel.knewz.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.news.screens.ui.misc.AsyncTextView;

/**
 * A text view that can draw an underline, in a colour of its own, under each line of its text.
 */
public class UnderlineableTextView extends AsyncTextView {

    private final Paint underlinePaint = new Paint();
    private boolean hasUnderline = false;
    private int underLineColor = Color.BLACK;

    public UnderlineableTextView(Context context) {
        this(context, null);
    }

    public UnderlineableTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        underlinePaint.setStyle(Paint.Style.FILL);
    }

    public boolean getHasUnderline() {
        return hasUnderline;
    }

    public void setHasUnderline(boolean hasUnderline) {
        this.hasUnderline = hasUnderline;
        invalidate();
    }

    public int getUnderLineColor() {
        return underLineColor;
    }

    public void setUnderLineColor(int underLineColor) {
        this.underLineColor = underLineColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Layout layout = getLayout();
        if (!hasUnderline || layout == null) {
            return;
        }
        underlinePaint.setColor(underLineColor);
        float thickness = getResources().getDisplayMetrics().density;
        for (int line = 0; line < layout.getLineCount(); line++) {
            float top = layout.getLineBaseline(line) + getTotalPaddingTop() + thickness * 2;
            float left = layout.getLineLeft(line) + getTotalPaddingLeft();
            float right = layout.getLineRight(line) + getTotalPaddingLeft();
            canvas.drawRect(left, top, right, top + thickness, underlinePaint);
        }
    }
}
