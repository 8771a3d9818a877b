package com.oblavan.features.login;

public final class R {
  public static final class color {
    public static int divider_color = 2131099762;

    public static int visibility_icon_color = 2131100396;
  }

  public static final class drawable {
    public static int comment = 2131230874;

    public static int divider = 2131230911;

    public static int error_icon = 2131230916;

    public static int ic_left_arrow = 2131231162;

    public static int ic_mail_black = 2131231175;

    public static int icon_apple = 2131231299;

    public static int icon_google = 2131231301;

    public static int icon_meta = 2131231302;

    public static int login_logo = 2131231380;

    public static int mail = 2131231401;

    public static int sms_comment = 2131231462;

    public static int visibility_off = 2131231525;

    public static int visibility_on = 2131231526;
  }
}
