/*
 * Two token formats, JOSE and JSON, with a check on a computed value when the class loads.
 */
package com.solretix.shared;

public enum TokenFormat {
    JOSE,
    JSON;

    static {
        // -1 - ~125 is -1 - (-126), which is 125. That is odd, so the branch is not taken.
        int seed = -1 - ~125;
        if (seed % 2 == 0) {
            throw new NullPointerException();
        }
    }

    private TokenFormat() {

    }
}
