/*
 * Keeps two per-instance arrays of 21 counters, one slot per index constant 0 to 20: one array for
 * zero readings and one for missing readings. Callers change the counts through the arrays
 * returned by the two getters, because the fields are final but their contents are not.
 * getFilteredValuesArray walks allIndexes, compares each pair of counts with a threshold, and
 * sorts each index into two JSON arrays, either as the number or as the name indexName builds. The
 * static guard counters are read and rewritten by several methods, but the arrays built here never
 * depend on them.
 */
package com.landalio.mobilesdk.format;

import com.landalio.SplitMix64;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;

import org.json.JSONArray;

@Deprecated
public class FilteredValues {
    /**
     * Each constant names a slot in both count arrays. Together they cover 0 to 20 exactly once,
     * matching the array size and the cases in indexName.
     */
    public static final int POINT_INDEX = 12;
    public static final int PRESSURE_INDEX = 0;
    public static final int PRESSURE_MAX_INDEX = 2;
    public static final int PRESSURE_MIN_INDEX = 3;
    public static final int PRESSURE_VAR_INDEX = 1;
    public static final int SHAPE_MAJOR_INDEX = 13;
    public static final int SHAPE_MAJOR_MAX_INDEX = 15;
    public static final int SHAPE_MAJOR_MIN_INDEX = 16;
    public static final int SHAPE_MAJOR_VAR_INDEX = 14;
    public static final int SHAPE_MINOR_INDEX = 17;
    public static final int SHAPE_MINOR_MAX_INDEX = 19;
    public static final int SHAPE_MINOR_MIN_INDEX = 20;
    public static final int SHAPE_MINOR_VAR_INDEX = 18;
    public static final int GYRO_INDEX = 8;
    public static final int GYRO_VAR_INDEX = 9;
    public static final int GYRO_MAX_INDEX = 10;
    public static final int GYRO_MIN_INDEX = 11;

    public static final int ACCELEROMETER_INDEX = 4;
    public static final int ACCELEROMETER_VAR_INDEX = 5;
    public static final int ACCELEROMETER_MAX_INDEX = 6;
    public static final int ACCELEROMETER_MIN_INDEX = 7;

    // Counters updated by internal consistency checks.
    public static int guardIncrement = 1;
    public static int guardModulus;
    public static int guardValue;
    public static int guardRemainder;

    /**
     * There is one counter per index, and the array is sized 21 to cover 0 through 20. final fixes
     * only the reference, so code holding the array from the getter can still change the counts.
     */
    public final int[] noValueCounts;
    public final int[] zeroValueCounts;

    /**
     * Lists every index from 0 to 20 in ascending order (GYRO_VAR_INDEX is 9). This order sets the
     * order of entries in the JSON output.
     */
    public static final int[] allIndexes;

    static {
        guardValue = 80;
        guardModulus = 2;
        int sum = guardSeed() + guardIncrement;
        // guardSeed is 96, so the test is 96 * 97 = 9312, and 9312 % 2 is 0, equal to guardZero.
        // The branch is skipped and guardValue stays 80.
        if (guardSeed() * sum % guardDivisor() != guardZero()) {
            guardValue = 79;
            guardRemainder = guardSeed();
        }
        allIndexes = new int[]{0, 1, 2, 3, 4, 5, 6, 7, 8, GYRO_VAR_INDEX, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20};
    }

    public FilteredValues() {
        int i = PRESSURE_INDEX;
        this.noValueCounts = new int[21];
        // PRESSURE_INDEX is 0, so both loops leave every slot at 0. i is the second loop's counter
        // and starts from the same constant.
        for (int i2 = PRESSURE_INDEX; i2 < this.noValueCounts.length; i2++) {
            this.noValueCounts[i2] = PRESSURE_INDEX;
        }
        this.zeroValueCounts = new int[21];
        while (i < this.zeroValueCounts.length) {
            this.zeroValueCounts[i] = PRESSURE_INDEX;
            i++;
        }
    }

    /**
     * Returns a name for each index 0 to 20 and null for anything else, such as -1 or 21. Each
     * case passes chars to StringDecoder.decode with an empty first argument. Each char is the low
     * 16 bits of an output from SplitMix64, RandomSource, LongRandomSource or XorShiftRandom XORed
     * with a fixed constant. The arguments are evaluated left to right, so those calls happen in
     * the order written.
     */
    public static String indexName(int i) {
        switch (i) {
            case PRESSURE_INDEX /*0*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231ec), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be23));
            case PRESSURE_VAR_INDEX /*1*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x6662319d), (char) (RandomSource.getSeededOutput() ^ 0x893e6de5));
            case PRESSURE_MAX_INDEX /*2*/:
                return StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d4c), (char) (RandomSource.getSeededOutput() ^ 0x893e6db9), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be26));
            case PRESSURE_MIN_INDEX /*3*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x6662318a), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be24));
            case ACCELEROMETER_INDEX /*4*/:
                return StringDecoder.decode("", (char) (SplitMix64.nextInt() ^ 0xcd889cf7), (char) (0x666231b6 ^ XorShiftRandom.getRandomValue()));
            case ACCELEROMETER_VAR_INDEX /*5*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623181), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3));
            case ACCELEROMETER_MAX_INDEX /*6*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231a6), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7));
            case ACCELEROMETER_MIN_INDEX /*7*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x6662310c), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be2b));
            case GYRO_INDEX /*8*/:
                return StringDecoder.decode("", (char) (SplitMix64.nextInt() ^ 0xcd889c0f), (char) (RandomSource.getSeededOutput() ^ 0x893e6ded));
            case GYRO_VAR_INDEX /*9*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623104), (char) (XorShiftRandom.getRandomValue() ^ 0x666231d9), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be27));
            case GYRO_MAX_INDEX /*10*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231ef), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be42), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be21));
            case GYRO_MIN_INDEX /*11*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623117), (char) (RandomSource.getSeededOutput() ^ 0x893e6def));
            case POINT_INDEX /*12*/:
                return StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d3b), (char) (RandomSource.getSeededOutput() ^ 0x893e6deb));
            case SHAPE_MAJOR_INDEX /*13*/:
                return StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bec5), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be0a), (char) (RandomSource.getSeededOutput() ^ 0x893e6deb));
            case SHAPE_MAJOR_VAR_INDEX /*14*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231a8), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be22));
            case SHAPE_MAJOR_MAX_INDEX /*15*/:
                return StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231dc), (char) (SplitMix64.nextInt() ^ 0xcd889c0d), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b0));
            case SHAPE_MAJOR_MIN_INDEX /*16*/:
                return StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be58), (char) (SplitMix64.nextInt() ^ 0xcd889ca5));
            case SHAPE_MINOR_INDEX /*17*/:
                return StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6dbe), (char) (SplitMix64.nextInt() ^ 0xcd889ced), (char) (RandomSource.getSeededOutput() ^ 0x893e6deb));
            case SHAPE_MINOR_VAR_INDEX /*18*/:
                return StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6dd5), (char) (SplitMix64.nextInt() ^ 0xcd889ce7), (char) (SplitMix64.nextInt() ^ 0xcd889ca2));
            case SHAPE_MINOR_MAX_INDEX /*19*/:
                return StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d3e), (char) (XorShiftRandom.getRandomValue() ^ 0x66623168), (char) (0x666231b6 ^ XorShiftRandom.getRandomValue()));
            case SHAPE_MINOR_MIN_INDEX /*20*/: {
                // The first source value is read before the guard check, so this call still comes
                // before the two in the argument list below.
                int firstChar = LongRandomSource.getSeededOutput() ^ 0x41e6bede;
                int guardValue = FilteredValues.guardValue;
                // guardValue 80 gives 81 * 80 = 6480, which is even, so with guardRemainder at 0
                // the branch is skipped.
                if ((guardIncrement + guardValue) * guardValue % guardModulus != guardRemainder) {
                    FilteredValues.guardValue = guardSeed();
                    guardRemainder = 40;
                }
                return StringDecoder.decode("", (char) firstChar, (char) (SplitMix64.nextInt() ^ 0xcd889caa), (char) (0x41e6be23 ^ LongRandomSource.getSeededOutput()));
            }
            default:
                return null;
        }
    }

    public static int guardZero() {
        return 0;
    }

    public static int guardSeed() {
        return 96;
    }

    public static int guardDivisor() {
        return 2;
    }

    /**
     * Returns the values filtered for zero readings followed by those filtered for missing readings,
     * as indexes or as names. Values that only reach minCount with both counts added appear in both.
     */
    public JSONArray getFilteredValuesArray(int minCount, boolean outputIndices) {
        JSONArray jSONArrayUnits = new JSONArray();
        JSONArray jSONArrayAll = new JSONArray();
        // Each index is visited once, so an index appears at most once in each output array.
        for (int index : allIndexes) {
            // The zero count is tested first, so an index whose zero count reaches minCount goes
            // only into the first array, even if its no-value count also does. For minCount 5:
            // zero 5 goes to the first array; zero 2 and no-value 6 go to the second; zero 2 and
            // no-value 3 (sum 5) go to both; zero 1 and no-value 2 go to neither.
            int i2 = zeroValueCounts[index];
            if (i2 >= minCount) {
                if (outputIndices) {
                    jSONArrayUnits.put(index);
                } else {
                    // In name mode each entry comes from indexName, which never hits its null
                    // default for the indexes 0 to 20 listed in allIndexes.
                    jSONArrayUnits.put(indexName(index));
                }
            } else {
                int i3 = noValueCounts[index];
                if (i3 >= minCount) {
                    if (outputIndices) {
                        jSONArrayAll.put(index);
                    } else {
                        jSONArrayAll.put(indexName(index));
                    }
                } else if (i2 + i3 >= minCount) {
                    if (outputIndices) {
                        jSONArrayAll.put(index);
                        jSONArrayUnits.put(index);
                        // This write happens only in index mode and does not affect the arrays
                        // built here.
                        guardValue = guardSeed();
                    } else {
                        jSONArrayAll.put(indexName(index));
                        jSONArrayUnits.put(indexName(index));
                    }
                }
            }
        }
        // The result always has two elements, first and second, and either may be empty. With
        // minCount 0 or below, every index passes the first test, so the first array gets all 21
        // and the second gets none.
        JSONArray returnValues = new JSONArray();
        returnValues.put(jSONArrayUnits);
        returnValues.put(jSONArrayAll);
        return returnValues;
    }

    public int[] getFilteredValuesNoValue() {
        int guardValue = FilteredValues.guardValue;
        if ((guardIncrement + guardValue) * guardValue % guardDivisor() != guardRemainder) {
            FilteredValues.guardValue = guardSeed();
            guardRemainder = guardSeed();
        }
        // Returns the instance's own array rather than a copy, so the caller's writes change the
        // counts that getFilteredValuesArray reads.
        return this.noValueCounts;
    }

    public int[] getFilteredValuesZeroValue() {
        int guardValue = FilteredValues.guardValue;
        // Same even-product check as elsewhere: 81 * 80 % 2 is 0, which matches guardRemainder 0,
        // so nothing changes.
        if ((guardIncrement + guardValue) * guardValue % guardModulus != guardRemainder) {
            FilteredValues.guardValue = guardSeed();
            guardRemainder = 96;
        }
        return this.zeroValueCounts;
    }
}
