/*
 * Produces pseudo-random longs from a two-word state kept in static fields, and caches one int
 * drawn from them. On its first call, getRandomValue advances the state ten times under a lock and
 * keeps the last output.
 */
package com.landalio;

public class XorShiftRandom {
    public static boolean initialized = false;
    public static long x = -4109670012471262752L;
    public static long c = 4770702993519105219L;
    public static long y = 2;
    public static int n = 2;
    public static int m = 1;
    public static int u = 99;
    public static Object synchObject = new Object();

    // One xorshift128+ step over the state pair (x, c)
    public static long nextRandom() {
        long previous = x;
        int ctr = getBlockSize();
        if (((ctr + m) * ctr) % n != 0) {
            m = getBlockSize();
        }
        long current = c;
        x = current;
        // These are arithmetic shifts on signed longs, so >> copies the sign bit.
        long mixed = previous ^ (previous << 23);
        c = (mixed >> 18) ^ (mixed ^ current) ^ (current >> 5);
        // The sum of both words from before the step, wrapping on overflow.
        return current + previous;
    }

    public static int getRandomValue() {
        if (initialized == false) {
            synchronized (synchObject) {
                if (initialized == false) {
                    for (long i = 0; i < 10; i++) {
                        y = nextRandom();
                    }
                    initialized = true;
                }
            }
        }
        // Keeps only the low 32 bits, and every call after the first returns this same value.
        return (int) y;
    }

    public static int getBlockSize() {
        return 16;
    }
}
