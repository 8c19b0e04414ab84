package com.lorbelix.saveig;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.lorbelix.saveig";

  public static final String BUILD_TYPE = "release";

  public static final String IV = "YOUR_IV";

  public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";

  public static final String SK = "YOUR_SECRET_KEY";

  public static final int VERSION_CODE = 78;

  public static final String VERSION_NAME = "2.5.8";
}
