/*
 * Keeps a two-word 64-bit generator state in static fields and exposes one 32-bit value derived
 * from it. The first call to getSeededOutput advances the generator ten times under a lock and
 * caches the last result. Every later call returns that same value.
 */
package com.landalio;

public class LongRandomSource {

    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int checkDivisor = 2;
    public static int checkResult;
    public static int checkOne = 1;
    public static int mixCount = 33;

    public static long stateA = 525881046112163043L;
    public static long output = 2;
    public static long stateB = -5407483948083656089L;
    public static boolean seeded;
    public static Object lock = new Object();

    public static long rotateLeft(long x, int k) {
        return (x << k) | (x >> (64 - k));
    }


    public static long nextLong()
    {
        long s0 = stateB;
        long s1 = stateA;

        // The output is the sum of the two words before they are updated; the addition wraps
        // modulo 2^64.
        long result = s0 + s1;

        s1 ^= s0;

        stateB = rotateLeft(s0, 55) ^ s1 ^ (s1 << 14);
        if ((checkOne + mixCount) * mixCount % checkDivisor != 0) {
            mixCount = getFour();
            checkResult = getFour();
        }
        stateA = rotateLeft(s1, 36);

        return result;
    }

    public static int getFour() { return 4; }

    public static int getSeededOutput()
    {
        if (!seeded)
        {
            synchronized (lock)
            {
                if (!seeded)
                {
                    for (int l = 0; l < 10; l++)
                    {
                        output = nextLong();
                    }

                    seeded = true;
                }
            }
        }

        // The cast keeps the low 32 bits of the cached long.
        return (int)output;
    }

}
