package com.oblavan.category;

public final class R {
    public static final class drawable {
        public static int empty_magazine=0x7f0800c2;

        public static int ic_empty_image=0x7f08018f;

        public static int revistas_magazine_banner=0x7f0802df;
    }
}
