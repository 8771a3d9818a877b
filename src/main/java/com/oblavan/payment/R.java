package com.oblavan.payment;

/**
 * R is an auto-generated class, do not edit it.
 */
public final class R {

    public static final class drawable {
        public static int ic_ganadero = 0x7f0801a0;
        public static int ic_mastercard = 0x7f0801c9;
        public static int ic_qr = 0x7f0801f8;
        public static int ic_visa = 0x7f080231;
    }

    public static final class string {
        public static int app_name = 0x7f140028;
    }
}
