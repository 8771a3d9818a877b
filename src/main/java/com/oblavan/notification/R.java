package com.oblavan.notification;

public final class R {
    public static final class drawable {
        public static int ic_alert_circle = 2131231013;
        public static int ic_delete = 2131231103;
        public static int ic_mail = 2131231174;
        public static int ic_sad_face = 2131231237;
    }
}
