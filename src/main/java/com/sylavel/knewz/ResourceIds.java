package com.sylavel.knewz;

/**
 * Styleable attribute arrays, under the names the views use.
 */
public final class ResourceIds {
  public static final int[] HLTabLayout = R.styleable.HLTabLayout;
}
