/*
 * Provides header key strings and a MODEL_STRING, all computed once when the class is initialized.
 * Each of the seven key constants is built by StringDecoder.decode from chars derived from outputs
 * of SplitMix64, RandomSource, LongRandomSource and XorShiftRandom. The static block then joins
 * decoded fragments with Build.VERSION.RELEASE, Build.BRAND and Build.DEVICE. Static initializers
 * run in source order, so the guard counters and keys are set before MODEL_STRING is built.
 */
package com.landalio.mobilesdk.format;

import android.os.Build;

import com.landalio.SplitMix64;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;

@Deprecated
public class HeaderArrayValues {
    // Counters updated by internal consistency checks.
    public static int guardIncrement = 1;
    public static int guardValue = 57;
    public static int guardModulus = 2;

    /**
     * Each cast to char keeps only the low 16 bits of the XORed int, so the upper 16 bits of each
     * constant have no effect on the char.
     */
    public static final String HEADER_ARRAY_KEY = StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bec4), (char) (SplitMix64.nextInt() ^ 0xcd889ca7));
    public static final String HEADER_OS_STRING = StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beee), (char) (XorShiftRandom.getRandomValue() ^ 0x66623129), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b4));
    public static final String VERSION_OBJECT_MODEL_KEY = StringDecoder.decode("", (char) (SplitMix64.nextInt() ^ 0xcd889c8d), (char) (RandomSource.getSeededOutput() ^ 0x893e6d01), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be23));
    public static final String VERSION_OBJECT_VERSION_KEY = StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6daf), (char) (RandomSource.getSeededOutput() ^ 0x893e6ded));
    public static final String VERSION_OBJECT_USERAGENT_KEY = StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623150), (char) (RandomSource.getSeededOutput() ^ 0x893e6dde), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3));
    public static final String VERSION_OBJECT_EMULATION_KEY = StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d44), (char) (RandomSource.getSeededOutput() ^ 0x893e6de8));
    public static final String VERSION_OBJECT_ROOT_KEY = StringDecoder.decode("", (char) (SplitMix64.nextInt() ^ 0xcd889c97), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bef0), (char) (0x893e6de8 ^ RandomSource.getSeededOutput()));
    public static final String MODEL_STRING;

    public static int guardSeed() {
        return 36;
    }

    static {
        StringBuilder stringBuilder = new StringBuilder()
                .append(StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bedf), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b8))).append(Build.VERSION.RELEASE);
        // This source value is read before the guard check and becomes a char only later, at c.
        // The three chars are then passed in the order they were read.
        int randomValue1 = XorShiftRandom.getRandomValue() ^ 0x66623164;
        int guardValue = HeaderArrayValues.guardValue;
        // guardValue is 57, so 57 * 58 = 3306, and 3306 % 2 is 0. The branch is skipped, leaving
        // guardIncrement at 1 and guardValue at 57.
        if (guardValue * (guardIncrement + guardValue) % guardModulus != 0) {
            HeaderArrayValues.guardValue = 47;
            guardIncrement = guardSeed();
        }
        char c = (char) randomValue1;
        char seededOutput1 = (char) (SplitMix64.nextInt() ^ 0xcd889cdd);
        char seededOutput2 = (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be25);
        StringBuilder stringBuilder2 =
                stringBuilder.append(StringDecoder.decode("", c, seededOutput1, seededOutput2)).append(Build.BRAND).append(StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be42), (char) (XorShiftRandom.getRandomValue() ^ 0x666231a3), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be25)));
        // The final value concatenates, in order: the first decoded fragment, the OS release, a
        // second fragment, the brand, a third fragment and the device name. StringBuilder adds
        // nothing between the parts.
        MODEL_STRING = stringBuilder2.append(Build.DEVICE).toString();
    }
}
