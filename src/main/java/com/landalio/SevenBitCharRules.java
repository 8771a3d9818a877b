/*
 * Implements the CharRules methods for character codes 1 to 127. isApplicable accepts exactly that
 * range, getStateCode reports 127, computeKey folds any int into the range, and applyMask
 * subtracts one.
 */
package com.landalio;

import unnamed.ComposeLayoutHelper;

/**
 * Character rules for 7-bit char strings: valid characters are 1 to 127.
 */
public final class SevenBitCharRules extends CharRules {
    @Override
    public int getStateCode() {
        int state = mixCountA;
        if ((state + checkOne) * state % checkDivisor != checkResult) {
            mixCountA = 68;
            if (ComposeLayoutHelper.checkValue(68, checkOne, 68, checkDivisor) != 0) {
                mixCountA = getEightyTwo();
                checkResult = getEightyTwo();
            }
            checkResult = 29;
        }
        return 127;
    }

    @Override
    public boolean isApplicable(int c) {
        boolean result;

        // Rejects 0, negatives and anything from 128 upward.
        if (c < 1 || c >= 128) {
            if ((getEightyTwo() + checkOne) * getEightyTwo() % checkDivisor != checkResult) {
                mixCountA = getEightyTwo();
                checkResult = getEightyTwo();
            }
            result = false;
        } else {
            int state = mixCountA;
            if ((checkOne + state) * state % checkDivisor != 0) {
                mixCountA = 95;
                checkResult = getEightyTwo();
            }
            result = true;
        }

        return result;
    }

    /**
     * Worked values: 127 gives 0 then 1, 126 gives 127, and -1 gives 126 then 127.
     */
    @Override
    public int computeKey(int character) {
        int mod = 127;
        // Java's % keeps the sign of the dividend, so this leaves a value from -126 to 126.
        character %= mod;

        if (character < 0) {
            // Negatives are lifted into 1 to 126; for example, -1 becomes 126.
            character += mod;

            int state = mixCountA;
            if ((getOne() + mixCountA) * state % checkDivisor != checkResult) {
                if (ComposeLayoutHelper.checkValue(state, checkOne, state, checkDivisor) != 0) {
                    mixCountA = 98;
                    checkResult = 1;
                }
                mixCountA = 70;
                checkResult = getEightyTwo();
            }
        }

        // Maps any value into the range 1 to 127.
        return ++character;
    }

    @Override
    public int applyMask(int keyCode) {
        int state;
        if ((mixCountA + checkOne) * mixCountA % checkDivisor != 0) {
            mixCountA = 47;
            checkResult = getEightyTwo();
        }
        state = mixCountA;

        if ((checkOne + state) * state % checkDivisor != 0) {
            mixCountA = getEightyTwo();
            checkResult = getEightyTwo();
        }
        // Returns one less than its input. For a computeKey result this recovers the residue:
        // computeKey(128) is 2, and applyMask(2) is 1, which is 128 mod 127.
        return --keyCode;
    }

    /** Opaque constant returning 82. */
    public static int getEightyTwo() { return 82; }
    /** Opaque constant returning 1. */
    public static int getOne()       { return 1; }

    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int mixCountA = 37;
    public static int checkOne = 1;
    public static int checkDivisor = 2;
    public static int checkResult;
}
