package com.oblavan.order;

public final class R {
    public static final class drawable {
        public static int alert_icon = 2131230831;
        public static int face_avatar = 2131230998;
        public static int ic_book_open = 2131231037;
        public static int ic_cart = 2131231059;
        public static int ic_reverse = 2131231232;
        public static int ic_thumbs_up = 2131231265;
        public static int ic_tooltip = 2131231267;
        public static int ic_tooltip_right = 2131231268;
        public static int reservation_text_bg = 2131231454;
        public static int unique_opportunities_icon = 2131231482;
    }

    public static final class string {
        public static int campaign_label = 2132017254;
    }
}
