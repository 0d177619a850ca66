package com.news.screens.frames;

import com.news.screens.util.styles.ColorStyleHelper;
import com.news.screens.util.styles.TextStyleHelper;
import com.news.screens.util.versions.VersionChecker;

import javax.inject.Inject;

/**
 * What every frame view holder gets from the ScreenKit component.
 */
public class FrameViewHolderInjected {
  @Inject
  TextStyleHelper textStyleHelper;
  @Inject
  VersionChecker versionChecker;
  @Inject
  ColorStyleHelper colorStyleHelper;
}
