package com.sylavel.knewz.ui.activities;

import com.news.screens.ui.misc.intent.IntentHelper;
import com.news.screens.util.styles.UiModeHelper;
import com.sylavel.newskit.ui.collection.theater.CollectionTheaterActivity;

import javax.inject.Inject;

/**
 * The app's collection theater: the NewsKit one, with the intent helper and the UI mode helper the
 * app's activities use (the router is the theater's own). HLCollectionTheaterActivityMembersInjector
 * fills them.
 */
public abstract class HLCollectionTheaterActivity extends CollectionTheaterActivity {

    @Inject
    protected IntentHelper intentHelper;

    @Inject
    protected UiModeHelper uiModeHelper;
}
