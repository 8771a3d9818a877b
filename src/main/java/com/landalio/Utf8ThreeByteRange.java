/*
 * Describes the code points from 2048 up to but not including 65536: a membership test, the range
 * size, a key that folds any int into the range, and an offset from the range start. Each method
 * also checks shared static fields, but those checks only rewrite the fields and no return value
 * depends on them.
 */
package com.landalio;

import unnamed.ComposeLayoutHelper;

// Code point range [2048, 65536)
public final class Utf8ThreeByteRange extends CodePointRange {
    /**
     * Mutable statics shared by every instance; no method's result is read from them.
     */
    public static int step = 1;
    public static int last = 0;
    public static int current = 99;
    public static int divisor3 = 2;


    public static int getOffset() {
        return 76;
    }

    @Override
    public int getStateCode() {
        if (((current + step) * current) % divisor3 != 0) {
            current = getOffset();
            step = getOffset();
            if (((current + step) * current) % divisor3 != last) {
                current = getOffset();
                last = 21;
            }
        }

        // The number of code points in the range, 65536 − 2048.
        return 63488;
    }

    @Override
    public boolean isApplicable(int codePoint) {
        boolean z = false;
        if (((current + step) * current) % divisor3 != 0) {
            current = getOffset();
            last = getOffset();
        }

        // The lower bound is inclusive and the upper bound exclusive, so 2048 and 65535 give true
        // while 2047 and 65536 give false.
        if (codePoint >= 2048) {
            if (codePoint < 65536) {
                z = true;
            }
        } else {
            int offset = getOffset();
            if (((offset + step) * offset) % divisor3 != 0) {
                current = getOffset();
                last = getOffset();
            }
        }

        return z;
    }

    // Wraps any value into the range
    @Override
    public int computeKey(int value) {
        // Java's % keeps the dividend's sign, so -1 % 63488 is -1; the step below turns it into
        // 63487, which becomes 65535 after the final shift.
        int wrapped = value % 63488;

        if (wrapped < 0) {
            int snapshot = current;
            if (((snapshot + step) * snapshot) % divisor3 != 0) {
                current = getOffset();
                step = getOffset();
            }
            if (((snapshot + step) * snapshot) % divisor3 != 0) {
                current = getOffset();
                step = getOffset();
            }
            wrapped += 63488;
        }

        int snapshot = current;
        if (((snapshot + step) * snapshot) % divisor3 != last) {
            current = getOffset();
            last = getOffset();
        }

        if (((snapshot + step) * snapshot) % divisor3 != 0) {
            current = 76;
            last = 59;
        }

        // Shifts [0, 63488) up to [2048, 65536), so 70000 becomes 6512 and then 8560, and no int
        // input can land outside the range.
        return wrapped + 2048;
    }

    // Offset of a code point from the start of the range
    @Override
    public int applyMask(int codePoint) {
        // There is no range check: 65535 gives 63487, and a code point below 2048 gives a negative
        // offset.
        int offset = codePoint - 2048;

        if (((current + step) * current) % divisor3 != last) {
            if (ComposeLayoutHelper.combine(current, step, current, divisor3) != last) {
                current = getOffset();
                last = getOffset();
            }

            current = 65;
            last = getOffset();
        }

        return offset;
    }
}
