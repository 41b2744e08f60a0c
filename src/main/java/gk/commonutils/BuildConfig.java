package gk.commonutils;

public final class BuildConfig {
  public static final boolean DEBUG = true;
  public static final String LIBRARY_PACKAGE_NAME = "gk.commonutils";
  public static final String BUILD_TYPE = "debug";
}
