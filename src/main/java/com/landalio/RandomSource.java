/*
 * Holds a sixteen-word generator state in static fields, reached through getState and setState by
 * index, plus a rotating pointer stateIndex. Each advanceState call reads the current word and the
 * next one, writes a mix of both into the next slot, and returns that slot times a fixed
 * multiplier. getSeededOutput runs ten such steps once, under a lock. Afterwards it returns the
 * low 32 bits of the cached last output.
 */
package com.landalio;

public class RandomSource
{
    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int mixCountA = 59;
    public static int mixCountB = 1;
    public static int checkDivisor = 2;
    /**
     * Index of the word read first on the next step; starts at 0 and stays in 0 to 15.
     */
    public static int stateIndex;
    public static long state13 = 13;
    public static long state5  = -756822642032360535L;
    public static long state9  = 9;
    public static long output = 16;
    public static long state1  = 1309077730532020810L;
    public static long state11 = 11;
    public static long state3  = -5819938001099745260L;
    public static long state7  = 4094708883851459893L;
    public static long state15 = 15;
    public static long state12 = 12;
    public static long state4  = 4137939717294120645L;
    public static long state8  = 8;
    public static long state0  = -1949055174452033340L;
    public static long state10 = 10;
    public static long state2  = 5088537216738434382L;
    public static long state6  = 655687414847473937L;
    public static long state14 = 14;
    public static boolean seeded;
    public static Object lock = new Object();

    static
    {
        if ((mixCountA + mixCountB) * mixCountA % checkDivisor != 0) {
            mixCountA = 19;
            mixCountB = 19;
        }
        // Static initializers run after the field initializers, so slots 8 to 15 hold these
        // values, not their small declared ones, before any method can read them.
        state8  = 3265176058673206672L;
        state9  = 509088506401879678L;
        state10 = -4525937093105035990L;
        state11 = -5671953906849340143L;
        state12 = -851999997970720862L;
        state13 = -5392653619730781249L;
        state14 = 7721511092122055727L;
        state15 = 7868963367079716679L;
    }

    /**
     * Any index outside 0 to 15 matches no case and yields 0.
     */
    public static long getState(int index)
    {
        long value = 0;

        switch (index)
        {
            case 0:
                value = state0;
                break;
            case 1:
                value = state1;
                break;
            case 2:
                value = state2;
                break;
            case 3:
                value = state3;
                break;
            case 4:
                value = state4;
                break;
            case 5:
                value = state5;
                break;
            case 6:
                value = state6;
                break;
            case 7:
                value = state7;
                break;
            case 8:
                value = state8;
                break;
            case 9:
                value = state9;
                break;
            case 10:
                value = state10;
                break;
            case 11:
                value = state11;
                break;
            case 12:
                value = state12;
                break;
            case 13:
                value = state13;
                break;
            case 14:
                value = state14;
                break;
            case 15:
                value = state15;
                break;
        }

        return value;
    }

    /**
     * An index outside 0 to 15 is ignored and no slot changes.
     */
    public static void setState(int index, long value)
    {
        switch (index)
        {
            case 0:
                state0 = value;
                break;
            case 1:
                state1 = value;
                break;
            case 2:
                state2 = value;
                break;
            case 3:
                state3 = value;
                break;
            case 4:
                state4 = value;
                break;
            case 5:
                state5 = value;
                break;
            case 6:
                state6 = value;
                try {
                    // throw null raises NullPointerException, which the catch uses to leave the
                    // switch, so slot 6 is stored like the others.
                    throw null;
                } catch (Exception e) {
                    break;
                }
            case 7:
                state7 = value;
                break;
            case 8:
                state8 = value;
                break;
            case 9:
                state9 = value;
                break;
            case 10:
                state10 = value;
                break;
            case 11:
                state11 = value;
                break;
            case 12:
                state12 = value;
                break;
            case 13:
                state13 = value;
                break;
            case 14:
                state14 = value;
                break;
            case 15:
                state15 = value;
                break;
        }
    }

    public static long advanceState()
    {
        long l = getState(stateIndex);
        // Precedence makes this (stateIndex + 1) & 15, so the pointer moves on first and wraps
        // from 15 back to 0.
        long next = getState(stateIndex = stateIndex + 1 & 15);
        next ^= next << 31;

        // Shifts bind tighter than ^, so the new word is (l >> 30) ^ (next >> 11) ^ next ^ l,
        // written into the slot just read as next.
        setState(stateIndex, l >> 30 ^ (next >> 11 ^ (next ^ l)));
        // The stored word stays unscaled; only the returned value is multiplied, and the product
        // wraps modulo 2^64.
        return (getState(stateIndex) * 1181783497276652981L);
    }

    public static int getSeededOutput()
    {
        if (!seeded)
        {
            synchronized (lock)
            {
                if (!seeded)
                {
                    // Ten steps starting at stateIndex 0 leave the pointer resting at 10 after
                    // seeding.
                    for (long l = 0; l < 10; l++)
                    {
                        output = advanceState();
                    }

                    seeded = true;
                }
            }
        }

        return (int)output;
    }
}
