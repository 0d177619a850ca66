package com.sylavel.knewz;

/**
 * Build constants of the app (Gradle would generate this class; the Maven build has it as source).
 */
public final class BuildConfig {
  public static final String BUILD_TYPE = "release";
}
