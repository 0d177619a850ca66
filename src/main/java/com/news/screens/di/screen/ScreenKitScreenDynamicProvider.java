package com.news.screens.di.screen;

import javax.inject.Inject;

/**
 * Screen-level counterpart of ScreenKitDynamicProvider. ScreenKit itself provides nothing per
 * screen; apps extend it.
 */
public class ScreenKitScreenDynamicProvider {
  @Inject
  public ScreenKitScreenDynamicProvider() {
  }
}
