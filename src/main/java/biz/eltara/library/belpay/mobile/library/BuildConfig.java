/**
 * Automatically generated file. DO NOT MODIFY
 */
package biz.eltara.library.belpay.mobile.library;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "biz.eltara.library.belpay.mobile.library";
  public static final String BUILD_TYPE = "release";
}
