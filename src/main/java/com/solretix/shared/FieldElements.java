/*
 * Tests and copies fixed-size numbers held as seven longs: all zero, exactly one, equality of two
 * arrays, and copying into a larger array at an offset. Only indexes 0 to 6 are read, so any
 * shorter array throws ArrayIndexOutOfBoundsException.
 */
package com.solretix.shared;

public abstract class FieldElements {
    public static boolean isZero(final long[] array7) {
        for (int i = 0; i < 7; ++i) {
            if (array7[i] != 0L) {
                return false;
            }
        }
        return true;
    }

    public static boolean isEqual(final long[] n, final long[] array) {
        // Compares from index 6 down to 0. The answer is the same in either direction.
        for (int i = 6; i >= 0; --i) {
            if (n[i] != array[i]) {
                return false;
            }
        }
        return true;
    }

    /**
     * Writes array[0..6] into array2[n..n+6], so array2 needs a length of at least n + 7.
     */
    public static void copy(final long[] array, final long[] array2, final int n) {
        array2[n] = array[0];
        array2[n + 1] = array[1];
        array2[n + 2] = array[2];
        array2[n + 3] = array[3];
        array2[n + 4] = array[4];
        array2[n + 5] = array[5];
        array2[n + 6] = array[6];
    }

    public static boolean isOne(final long[] array) {
        // One means index 0 holds 1 and indexes 1 to 6 hold 0.
        if (array[0] != 1L) {
            return false;
        }
        for (int i = 1; i < 7; ++i) {
            if (array[i] != 0L) {
                return false;
            }
        }
        return true;
    }
}
