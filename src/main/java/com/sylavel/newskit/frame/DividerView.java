package com.sylavel.newskit.frame;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Draws one horizontal line across its width with the given paint (colour, stroke width and any
 * dash effect), centred in its height.
 */
@SuppressLint("ViewConstructor")
public class DividerView extends View {

    @NonNull
    private final Paint paint;

    public DividerView(@NonNull Context context, @NonNull Paint paint) {
        super(context);
        this.paint = paint;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float y = getHeight() / 2f;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }
}
