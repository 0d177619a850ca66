package com.news.screens.ui.theater;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

/**
 * Remembers how the theater's last page change came about: a {@link TriggerEventType#SWIPE} when
 * the user dragged the pager, a {@link TriggerEventType#TAP} when the page was set without a drag
 * (a tab or a link). Screen events report it.
 */
public class TriggerEventTypeListener implements ViewPager.OnPageChangeListener {

    public enum TriggerEventType {
        /** No page change yet */
        NONE,
        SWIPE,
        TAP
    }

    private boolean dragging = false;

    @NonNull
    private TriggerEventType lastTriggerEventType = TriggerEventType.NONE;

    @NonNull
    public TriggerEventType getLastTriggerEventType() {
        return lastTriggerEventType;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the state changes and the selection matter
    }

    /**
     * A drag starts a swipe; the swipe ends when the pager comes to rest.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            dragging = true;
        } else if (state == ViewPager.SCROLL_STATE_IDLE) {
            dragging = false;
        }
    }

    @Override
    public void onPageSelected(int position) {
        lastTriggerEventType = dragging ? TriggerEventType.SWIPE : TriggerEventType.TAP;
    }
}
