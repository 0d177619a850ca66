/*
 * Declares one way to launch an activity for a result, passing an ActivityCallback along with the
 * intent, request code and optional options bundle.
 */
package com.news.screens.ui.misc.frameOwner;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface FrameOwner {
    void startActivityForResult(@NonNull Intent intent, int requestCode, @Nullable Bundle options, @NonNull ActivityCallback callback);
}
