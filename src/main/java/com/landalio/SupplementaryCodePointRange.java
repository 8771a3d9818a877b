/*
 * Maps the supplementary code points to and from a dense zero-based index through the size,
 * contains, toCodePoint and toIndex overrides of CodePointRange. Index i stands for code point i +
 * 65536, so index 0 is U+10000 and index 1048575 is U+10FFFF. toCodePoint wraps any int into the
 * range, while toIndex only subtracts, so an out-of-range code point gives an out-of-range index.
 */
package com.landalio;

/**
 * The supplementary code points, U+10000 up to U+10FFFF.
 */
public final class SupplementaryCodePointRange extends CodePointRange {
    public static int guardState = 93;
    public static int guardOffset = 1;
    public static int guardModulus = 2;
    public static int guardExpected;

    public static int constantSixtySeven() {
        return 67;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    @Override
    public int size() {
        int sum = constantSixtySeven() + guardOffset;
        if (constantSixtySeven() * sum % guardModulus != guardExpected) {
            SupplementaryCodePointRange.guardState = constantSixtySeven();
            guardExpected = constantSixtySeven();
        }
        int state = SupplementaryCodePointRange.guardState;
        if ((guardOffset + state) * state % guardModulus != guardExpected) {
            SupplementaryCodePointRange.guardState = constantSixtySeven();
            guardExpected = constantSixtySeven();
        }
        // 1114112 - 65536 = 1048576, the count of code points from U+10000 through U+10FFFF
        // inclusive.
        return 1048576;
    }

    @Override
    public boolean contains(int codePoint) {
        boolean inRange = false;
        // Negative values and the Basic Multilingual Plane fall below 65536; 1114112 is one past
        // U+10FFFF, so the upper test is exclusive.
        if (codePoint < 65536) {
            return false;
        }
        if (codePoint < 1114112) {
            int state = SupplementaryCodePointRange.guardState;
            if ((guardOffset + state) * state % guardModulus != 0) {
                SupplementaryCodePointRange.guardState = 48;
                guardExpected = constantSixtySeven();
                int stateAfter = SupplementaryCodePointRange.guardState;
                if ((guardOffset + stateAfter) * stateAfter % guardModulus != 0) {
                    SupplementaryCodePointRange.guardState = constantSixtySeven();
                    guardExpected = 77;
                }
            }
            inRange = true;
        }
        return inRange;
    }

    @Override
    public int toCodePoint(int index) {
        // Java's % keeps the sign of the dividend, so a negative index leaves a negative remainder
        // that is shifted up by one full range; e.g. index -1 gives offset 1048575 and so code
        // point 1114111.
        int offset = index % 1048576;
        if (offset < 0) {
            offset += 1048576;
            int state = SupplementaryCodePointRange.guardState;
            int check = (constantOne() + state) * SupplementaryCodePointRange.guardState % constantTwo();
            int expected = SupplementaryCodePointRange.guardExpected;
            if (check != expected) {
                int stateAfter = SupplementaryCodePointRange.guardState;
                if ((guardOffset + stateAfter) * stateAfter % guardModulus
                        != expected) {
                    SupplementaryCodePointRange.guardState = 12;
                    SupplementaryCodePointRange.guardExpected = constantSixtySeven();
                }
                SupplementaryCodePointRange.guardState = 79;
                SupplementaryCodePointRange.guardExpected = constantSixtySeven();
            }
        }
        return offset + 65536;
    }

    @Override
    public int toIndex(int codePoint) {
        int state = SupplementaryCodePointRange.guardState;
        if ((guardOffset + state) * state % guardModulus
                != guardExpected) {
            SupplementaryCodePointRange.guardState = constantSixtySeven();
            guardExpected = 17;
        }
        // No bounds check here: 65535 gives -1, and any code point above U+10FFFF gives an index
        // of 1048576 or more.
        return codePoint - 65536;
    }
}
