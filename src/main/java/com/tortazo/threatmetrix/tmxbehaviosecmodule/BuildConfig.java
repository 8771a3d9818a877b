package com.tortazo.threatmetrix.tmxbehaviosecmodule;

import com.tortazo.threatmetrix.toootto;
import com.tortazo.threatmetrix.toototo;
import com.tortazo.threatmetrix.tototto;
import com.tortazo.threatmetrix.ttootto;
import com.tortazo.threatmetrix.tttotto;

public final class BuildConfig {
    public static final String BUILD_TYPE;
    public static final int BUILD_ID = 8;
    public static final boolean DEBUG = false;
    public static final String FULL_VERSION_NAME;
    public static final String LIBRARY_PACKAGE_NAME;
    public static final String THIRDPARTY_CUSTOMER = "";
    public static final String VERSION_NAME;
    public static int xxxx007800780078;
    public static int xx00780078x00780078;
    public static int x007800780078x00780078;

    static {
        x007800780078x00780078 = 1;
        BuildConfig.xx00780078x00780078 = 2;
        xxxx007800780078 = 2;
        int key = tototto.b0062b0062bbb();
        int currentFactor = BuildConfig.xx00780078x00780078;
        // Opaque predicate: (1 + 2) * 2 % 2 is always 0, so this branch never runs.
        if ((x007800780078x00780078 + currentFactor) * currentFactor % xxxx007800780078 != 0) {
            BuildConfig.xx00780078x00780078 = 39;
            x007800780078x00780078 = x0078xx007800780078();
        }
        // The build strings are decoded at runtime from XOR-masked characters.
        LIBRARY_PACKAGE_NAME = toototo.bb00620062b0062b("",
                (char) (key ^ 0xce56ac3e), (char) (ttootto.b006200620062bbb() ^ 0xbe8130d2));
        BUILD_TYPE = toototo.bb00620062b0062b("", (char) (tototto.b0062b0062bbb() ^ 0xce56ac5f),
                (char) (tttotto.b0062bbbbb() ^ 0x4e3045d1));
        FULL_VERSION_NAME = toototo.bbbb00620062b("", (char) (tototto.b0062b0062bbb() ^ 0xce56ac1b),
                (char) (tototto.b0062b0062bbb() ^ 0xce56ac1f), (char) (tototto.b0062b0062bbb() ^ 0xce56acdb));
        VERSION_NAME = toototo.bb00620062b0062b("",
                (char) (ttootto.b006200620062bbb() ^ 0xbe813049), (char) (toootto.bbbb0062bb() ^ 0xfef91813));
    }

    public static int x0078xx007800780078() {
        return 55;
    }
}
