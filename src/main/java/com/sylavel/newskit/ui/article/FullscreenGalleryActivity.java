package com.sylavel.newskit.ui.article;

import androidx.appcompat.app.AppCompatActivity;

import com.news.screens.transformer.ImageUriTransformer;
import com.news.screens.ui.tools.ImageLoader;
import com.news.screens.ui.tools.TextScale;

import javax.inject.Inject;

/**
 * Gallery activity: only the injected members that the app component names are kept. The gallery
 * the app opens is FullscreenImageGalleryActivity.
 */
public class FullscreenGalleryActivity extends AppCompatActivity {

    @Inject
    TextScale textScale;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ImageUriTransformer imageUriTransformer;
}
