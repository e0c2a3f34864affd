package com.allatec.qcheck;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.allatec.qcheck";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 223013130;

  public static final String VERSION_NAME = "1.4.0.prod";
}
