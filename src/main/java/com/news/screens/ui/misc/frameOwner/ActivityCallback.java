package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;

import androidx.annotation.Nullable;

/**
 * Receives the result of an activity that a frame started through its {@link FrameOwner}.
 */
public interface ActivityCallback {
    void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);
}
