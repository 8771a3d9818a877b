package com.oblavan.caminobrillante;

public final class R {
    public static final class drawable {
        public static int right_arrow = 2131231457;
    }
}
