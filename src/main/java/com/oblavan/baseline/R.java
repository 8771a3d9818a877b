package com.oblavan.baseline;

public final class R {
  public static final class color {
    public static int app_primary_color=2131099677;

    public static int app_splash_bg_color=2131099678;

    public static int ic_launcher_background=2131099783;

  }

  public static final class drawable {
    public static int chevron_drop_down=2131230867;

    public static int chevron_drop_up=2131230869;

    public static int ic_chatbot_jesika=2131231067;

    public static int ic_launcher_foreground=2131231161;

    public static int ic_nav_close=2131231200;

    public static int ic_pdf=2131231215;

    public static int profile_fallback=2131231452;

  }

  public static final class mipmap {
    public static int ic_launcher=2131755008;

    public static int ic_launcher_foreground=2131755009;

    public static int ic_launcher_round=2131755010;

  }

  public static final class string {
    public static int app_name=2132017192;

    public static int cipher_yiro=2132017352;

    public static int com_google_firebase_crashlytics_mapping_file_id=2132017421;

    public static int default_web_client_id=2132017540;

    public static int firebase_database_url=2132017672;

    public static int gcm_defaultSenderId=2132017687;

    public static int google_api_key=2132017691;

    public static int google_app_id=2132017692;

    public static int google_crash_reporting_api_key=2132017693;

    public static int google_storage_bucket=2132017694;

    public static int project_id=2132018301;

    public static int url_yiro=2132018530;

    public static int verify_yiro=2132018551;

  }

  public static final class style {
    public static int Theme_Baseline=2132083257;

    public static int Theme_BaselineSplash=2132083258;

  }

  public static final class xml {
    public static int backup_rules=2132213760;

    public static int data_extraction_rules=2132213761;

    public static int file_paths=2132213762;

    public static int network_security_config=2132213768;

  }
}
