/*
 * Holds the ten services a Frame reads through its getters; each Frame makes its own instance and
 * asks the ScreenKit component to inject it in a property initializer, so the fields are set
 * during construction, before any getter can run.
 */
package com.news.screens.frames;

import com.news.screens.SKAppConfig;
import com.news.screens.events.EventBus;
import com.news.screens.frames.states.RuntimeFrameStateManager;
import com.news.screens.repository.config.SchedulersProvider;
import com.news.screens.repository.repositories.AppRepository;
import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.Router;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.ui.tools.ImageLoader;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.OkHttpClient;

/**
 * What every frame gets from the ScreenKit component. The fields stay package-visible for
 * FrameInjected_MembersInjector.
 */
public class FrameInjected {
  @Inject
  SKAppConfig appConfig;
  @Inject
  Router router;
  @Inject
  IntentHelper intentHelper;
  /**
   * The qualifier selects the client bound under "FrameHttpClient", the one fetchUrlAsString sends
   * its requests through.
   */
  @Inject
  @Named("FrameHttpClient")
  OkHttpClient httpClient;
  @Inject
  EventBus eventBus;
  @Inject
  ImageUriTransformer imageUriTransformer;
  @Inject
  SchedulersProvider schedulersProvider;
  @Inject
  ImageLoader imageLoader;
  @Inject
  AppRepository appRepository;
  @Inject
  RuntimeFrameStateManager stateManager;
}
