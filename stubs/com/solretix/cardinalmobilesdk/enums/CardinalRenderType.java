// Stand-in for the Cardinal Mobile (3-D Secure) SDK, which no registry serves: only the members this app calls.
package com.solretix.cardinalmobilesdk.enums;

/**
 * Names of the challenge styles, as listed in the render-type array of the configuration.
 */
public final class CardinalRenderType {
    public static final String OTP = "OTP";
    public static final String SINGLE_SELECT = "SINGLE_SELECT";
    public static final String MULTI_SELECT = "MULTI_SELECT";
    public static final String OOB = "OOB";
    public static final String HTML = "HTML";

    private CardinalRenderType() {
    }
}
