package com.solretix.a;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SdkConstants {
    public static final boolean Cardinal;
    public static final char[] cca_continue;
    public static final List<String> supportedMessageVersions;
    public static final char[] configure;
    public static final char[] getInstance;
    public static final char[] CardinalError;
    public static final char[] getWarnings;
    public static final char[] cleanup;
    /**
     * Unlike the other fields, sdkReferenceNumber and sdkVersion are not final and can be
     * reassigned after the class loads.
     */
    public static String sdkReferenceNumber;
    public static String sdkVersion;

    static {
        Cardinal = true;
        cca_continue = new char[0];
        new ArrayList<>();
        // Arrays.asList gives a fixed-size list, so add or remove on supportedMessageVersions
        // throws UnsupportedOperationException.
        supportedMessageVersions = Arrays.asList("2.1.0", "2.2.0");
        configure = "Y".toCharArray();
        getInstance = "Y".toCharArray();
        CardinalError = "N".toCharArray();
        getWarnings = "01".toCharArray();
        cleanup = "06".toCharArray();
        sdkReferenceNumber = "3DS_LOA_SDK_CACC_020100_00063";
        sdkVersion = "2.2.7-2";
        // Control-flow counter; the value is even, so this never throws.
        int i = 1 + 119;
        int i1 = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }
}
