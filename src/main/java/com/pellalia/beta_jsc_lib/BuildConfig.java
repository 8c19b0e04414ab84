package com.pellalia.beta_jsc_lib;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.pellalia.beta_jsc_lib";

  public static final String BUILD_TYPE = "release";

  public static final String ADS_BANNER = "";

  public static final String ADS_BANNER_EXPAND = "";

  public static final String ADS_INTER = "";

  public static final String ADS_NATIVE = "";

  public static final String ADS_OPEN = "";

  public static final String ADS_REWARD = "";

  public static final String ADS_REWARD_INTER = "";
}
