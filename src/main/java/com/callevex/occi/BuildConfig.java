package com.callevex.occi;

public final class BuildConfig {
  public static final String APPLICATION_ID = "com.callevex.occi";
  public static final String BUILD_TYPE = "release";
  public static final String OAK = "YOUR_DCLOUD_APP_KEY";
  public static final int VERSION_CODE = 56;
  public static final String VERSION_NAME = "1.0.56";
  public static final boolean DEBUG = false;
  public static final String UTSVersion = "43383339323037";
}
