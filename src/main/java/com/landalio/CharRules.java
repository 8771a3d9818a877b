/*
 * Chooses one of three shared CharRules instances for an int, based on which of its bit ranges are
 * set, through forFlags. The instances are built once in the static initializer, and subclasses
 * supply the key, mask, state-code and applicability operations.
 */
package com.landalio;

public abstract class CharRules {
    public static int expectedValue;
    public static final CharRules defaultType;
    public static int divisor = 2;
    public static int offsetMask = 1;
    public static int guardValue = 60;
    public static final CharRules largeType;
    public static final CharRules zeroType;

    public abstract int computeKey(int value);

    public abstract int getStateCode();

    public abstract boolean isApplicable(int value);

    static {
        defaultType = new SevenBitCharRules();
        RangeCodec rangeCodec = new RangeCodec();
        int current = guardValue;
        // With the initial field values, (1 + 60) * 60 = 3660 and 3660 % 2 = 0. That equals
        // expectedValue's default of 0, so neither branch runs and all three instances are
        // assigned unchanged.
        if ((offsetMask + current) * current % divisor != expectedValue) {
            guardValue = 62;
            int expected = expectedValue = twentyEight();
            int updated = guardValue;
            if ((offsetMask + updated) * updated % divisor != expected) {
                guardValue = 64;
                expectedValue = 84;
            }
        }
        zeroType = rangeCodec;
        largeType = new WideCharRules();
    }

    public static int two(){
        return 2;
    }

    public static int zero(){
        return 0;
    }

    public static int twentyEight() {
        return 28;
    }

    public abstract int applyMask(int value);

    // Picks the rules by which bit ranges of the value are set; zero shares the rules of 0x80-0x7FF.
    public static CharRules forFlags(int i) {
        if (i == 0) {
            return zeroType;
        }
        // Any bit from 11 to 15 selects the wide rules first, so 0x800 and 0x1234 both return
        // largeType even when lower bits are also set; a negative value lands here as well.
        if ((i & 0xf800) != 0) {
            return largeType;
        }
        // Reached only when bits 11-15 are clear, so a set bit among 7-10 means 0x80-0x7FF in the
        // low 16 bits; 0xE9 has bit 7 set and returns zeroType.
        if ((i & 0x780) != 0) {
            int current = guardValue;
            if ((offsetMask + current) * current % divisor != zero()) {
                guardValue = 53;
                offsetMask = twentyEight();
            }
            return zeroType;
        }
        // Only values with bits 0-6 or bits above 15 remain, so 0x41 and also 0x10000 get
        // defaultType.
        return defaultType;
    }
}
