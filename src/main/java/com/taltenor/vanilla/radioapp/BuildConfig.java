package com.taltenor.vanilla.radioapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.example.radiostation";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 48302;
  public static final String VERSION_NAME = "9.2.0";
}
