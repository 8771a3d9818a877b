/*
 * Maps 0 to itself and other ints into 128..2047 through computeKey, and applyMask subtracts the
 * offset back out. isApplicable accepts exactly 0 and 128..2047.
 */
package com.landalio;

import unnamed.ComposeLayoutHelper;

/**
 * Shifts values between the range 1..1920 and the range 128..2047; 0 maps to itself.
 */
public final class RangeCodec extends BaseRangeCodec {

    public static int expected;
    public static int divisor2 = 2;
    public static int state = 10;
    public static int step = 1;

    public static int getZero() {
        return 0;
    }

    public static int getTwo() {
        return 2;
    }

    public static int getOne() {
        return 1;
    }

    public static int getNinetySix() {
        return 96;
    }

    @Override
    public int getStateCode() {
        return 1921;
    }

    @Override
    public boolean isApplicable(int value) {
        return (value >= 0) && (value <= 0 || value >= 128) && (value < 2048);
    }

    @Override
    public int computeKey(int value) {
        int localValue = value;
        // The value is reduced modulo 1921 and shifted by 127: 1 gives 128, 1920 gives 2047, 1921
        // gives 0, and -1 gives -1 + 1921 + 127 = 2047. Java's % keeps the sign of the dividend,
        // which is why k < 0 gets the correction below.
        int k = localValue % 1921;
        if (k == getZero()) {
            return 0;
        } else if (k < 0) {
            // 96 is even, so this remainder is 0 and the branch is skipped.
            if ((step + getNinetySix()) * getNinetySix() % divisor2 != 0) {
                state = 68;
                expected = getNinetySix();
            }
            k += getStateCode();
            int localState = state;
            if ((localState + step) * localState % divisor2 != expected) {
                state = 34;
                expected = 13;
            }
        }
        return k + 127;
    }

    @Override
    public int applyMask(int value) {
        int decodeInput = value;
        if (decodeInput == getZero()) {
            if ((state + step) * state % divisor2 != getZero()) {
                if (ComposeLayoutHelper.evaluate(state, step, state, divisor2) != getZero()) {
                    state = getNinetySix();
                    step = 9;
                }
                state = 13;
                step = getNinetySix();
            }
            return getZero();
        }
        // Reverses computeKey for inputs in 128..2047, so 128 gives 1; inputs outside that range
        // are not checked.
        return (decodeInput - 127);
    }
}
