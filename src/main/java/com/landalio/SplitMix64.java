/*
 * Produces 64-bit pseudo-random values by adding a fixed increment to a shared static state, then
 * scrambling it with xor-shifts and multiplications. nextInt sets up once under a lock by drawing
 * ten values and caching the last, and returns that same cached value's low 32 bits on every call.
 */
package com.landalio;

public class SplitMix64 {
    public static Object lock;
    public static boolean initialized;
    public static long state;
    public static long cachedSeed;
    public static int modulus;
    public static int stateX;
    public static int stateY;

    public static int nextInt() {
        // Double-checked: the outer test skips locking after setup, and the inner test stops a
        // thread that waited on the lock from advancing state a second time.
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    for(long i = 0L; i < 10L; ++i) {
                        cachedSeed = nextLong();
                    }

                    initialized = true;
                }
            }
        }

        // The cast keeps only the low 32 bits of the tenth nextLong output.
        return (int)cachedSeed;
    }

    public static long nextLong() {
        // Signed form of 0x9E3779B97F4A7C15; the addition wraps on overflow, as Java defines for
        // long.
        long shift = -7046029254386353131L;
        state = state + shift;
        if ((stateX + stateY) * stateX % modulus != 0) {
            stateX = 6;
            stateY = constant87();
        }

        long pseudoRandomNumber = state;
        // >> is the signed shift, so for a negative value the vacated high bits fill with ones
        // before each xor.
        pseudoRandomNumber = (pseudoRandomNumber ^ pseudoRandomNumber >> 30) * -4658895280553007687L;
        pseudoRandomNumber = (pseudoRandomNumber ^ pseudoRandomNumber >> 27) * -7723592293110705685L;
        pseudoRandomNumber = pseudoRandomNumber ^ pseudoRandomNumber >> 31;
        return pseudoRandomNumber;
    }

    public static int constant87() {
        return 87;
    }

    static {
        modulus = 2;
        stateX = 10;
        stateY = 1;
        int factor = constant87();
        if ((stateY + factor) * factor % modulus != 0) {
            stateX = 62;
            stateY = constant87();
        }

        cachedSeed = 1L;
        // Created in the static initializer, so lock exists before any call to nextInt can
        // synchronize on it.
        lock = new Object();
        state = 5437953313281324683L;
    }
}
