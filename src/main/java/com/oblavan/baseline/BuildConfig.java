package com.oblavan.baseline;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String APPLICATION_ID = "com.example.consultoras";
  public static final int VERSION_CODE = 1665;
  public static final String VERSION_NAME = "1.3.1.1";
  public static final String BASE_URL = "https://ws2.shop.example";
  public static final String FLAVOR_country = "peru";
  public static final String DEEP_LINK_URL = "https://shop.example";
  public static final String NOTIFY_CASH_URL = "https://www.shop.example/Pay/NotifyCash";
  public static final String ENABLE_PERFORMANCE_TRACES = "TRUE";
  public static final String BELPAY_ENV = "PROD";
  public static final String VWO_SDK_KEY = "";
  public static final String VWO_ACCOUNT_ID = "";
  public static final String VWO = "";
  public static final String INSIDER_ID = "YOUR_INSIDER_ID";
  public static final String REMOTE_CONFIG_MINIMUM_FETCH_INTERVAL = "60";
  public static final String FLAVOR_app = "production";
  public static final String FLAVOR = "peruProduction";
  public static final String NEW_RELIC = "";
}
