package com.news.screens.di.theater;

import javax.inject.Inject;

/**
 * Theater-level counterpart of ScreenKitDynamicProvider. ScreenKit itself provides nothing per
 * theater; apps extend it.
 */
public class ScreenKitTheaterDynamicProvider {
  @Inject
  public ScreenKitTheaterDynamicProvider() {
  }
}
