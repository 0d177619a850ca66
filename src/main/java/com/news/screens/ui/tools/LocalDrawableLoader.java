package com.news.screens.ui.tools;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import timber.log.Timber;

public final class LocalDrawableLoader {
  @Nullable
  public static Drawable loadDrawableSync(ImageLoader imageLoader, Context context, String uri) {
    if (!uri.startsWith("local://")) {
      Timber.e("Can't load %s. Only local drawables can be loaded synchronously.", uri);
      return null;
    }
    String path = uri.replace("local://", "");
    int dotIndex = path.lastIndexOf('.');
    if (dotIndex >= 0) {
      path = path.substring(0, dotIndex);
    }

    Resources resources = context.getResources();
    int resId = resources.getIdentifier(path, "drawable", context.getPackageName());
    // getIdentifier returns 0 when no drawable of that name exists.
    if (resId > 0) {
      return ResourcesCompat.getDrawable(resources, resId, context.getTheme());
    }

    return null;
  }

}
