package com.news.screens.paywall;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.news.screens.R;

/**
 * Default paywall: a plain opaque page over the whole screen that says the content is for
 * subscribers, so the body behind it can neither be read nor touched.
 */
public class BasicPaywallManager implements PaywallManager {
  @NonNull
  @Override
  public View getPaywall(@NonNull Context context, @NonNull ViewGroup parent) {
    TextView paywall = new TextView(context);
    paywall.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    paywall.setText(R.string.paywall_message);
    paywall.setGravity(Gravity.CENTER);
    paywall.setBackgroundColor(Color.WHITE);
    paywall.setTextColor(Color.BLACK);
    paywall.setClickable(true);
    return paywall;
  }
}
