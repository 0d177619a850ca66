package com.news.screens.frames;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.news.screens.models.base.FrameParams;
import com.news.screens.models.base.VendorExtensions;

import java.util.List;

/**
 * Lets an app insert extra frames (e.g. ads) into a screen's frames before they are shown.
 */
public interface FrameInjector {
  /**
   * Returns the list to show: frames itself when nothing is injected.
   */
  @NonNull
  List<FrameParams> inject(int position, @NonNull String screenId, @NonNull List<FrameParams> frames,
                           @Nullable VendorExtensions vendorExtensions);
}
