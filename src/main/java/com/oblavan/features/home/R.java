package com.oblavan.features.home;

public final class R {
  public static final class drawable {
    public static int banner_placeholder_image = 2131230839;

    public static int comment = 2131230874;

    public static int cross_button = 2131230903;

    public static int home = 2131231004;

    public static int ic_camera = 2131231058;

    public static int ic_gallery = 2131231133;

    public static int ic_incentives = 2131231155;

    public static int ic_offer_of_the_day = 2131231208;

    public static int img_chatbot = 2131231322;

    public static int img_learn_and_grow = 2131231323;

    public static int img_liquidacion_banner = 2131231324;

    public static int img_my_academy = 2131231325;

    public static int img_revista_gana = 2131231326;

    public static int incentive_banner = 2131231327;

    public static int menu = 2131231412;

    public static int notification_on = 2131231437;

    public static int search = 2131231459;

    public static int shopping_cart = 2131231461;

    public static int tag = 2131231464;

    public static int three_catalogs = 2131231471;
  }

  public static final class font {
    public static int mulish = 2131296259;

    public static int mulishitalic = 2131296277;
  }

  public static final class string {
    public static int troubleshoot_email_body = 2132018523;

    public static int troubleshoot_section = 2132018524;

    public static int troubleshoot_section_body = 2132018525;
  }
}
