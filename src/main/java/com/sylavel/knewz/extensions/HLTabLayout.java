/*
 * Tab layout that can shrink its height to fit its first child row when an XML flag is set. The
 * flag is read from styled attributes during construction. When it is true, the row's layout
 * height is set to WRAP_CONTENT. After each normal measure pass, the measured height is then
 * replaced with the row's height plus vertical padding.
 */
package com.sylavel.knewz.extensions;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.annimon.stream.Optional;
import com.news.screens.ui.misc.tabs.TabLayoutStyleableText;
import com.sylavel.knewz.ResourceIds;

import timber.log.Timber;

public class HLTabLayout extends TabLayoutStyleableText {

    /**
     * The field initializer runs after the superclass constructor returns, so it reads whatever
     * first child exists at that point.
     */
    @NonNull
    private ViewGroup tabRow = (ViewGroup) getChildAt(0);
    private boolean wrapContent;

    public HLTabLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        tabRow = (ViewGroup) getChildAt(0);
        initAttributes(attrs, 0);
    }

    public HLTabLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs, defStyleAttr);
    }

    /**
     * Index 0 is the first attribute of the ResourceIds.HLTabLayout styleable and defaults to
     * false when unset. The TypedArray is recycled right after reading, before the layout params
     * are touched.
     */
    private void readStyledAttributes(@NonNull AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = getContext()
                .obtainStyledAttributes(attrs, ResourceIds.HLTabLayout, defStyleAttr, 0);
        wrapContent = typedArray.getBoolean(0, false);
        typedArray.recycle();

        if (wrapContent) {
            tabRow.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
    }

    private void initAttributes(@Nullable AttributeSet attrs, int defStyleAttr) {
        Optional.ofNullable(attrs).ifPresentOrElse(presentAttrs -> this.readStyledAttributes(presentAttrs, defStyleAttr),
                () -> Timber.d("Could not set custom attributes. Attributes object is null!"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (wrapContent) {
            // Example: a row measured at 48 px with 8 px of top and bottom padding gives 64 px,
            // whatever height the parent spec allowed.
            int finalHeight = tabRow.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
            setMeasuredDimension(getMeasuredWidth(), finalHeight);
        }
    }

}
