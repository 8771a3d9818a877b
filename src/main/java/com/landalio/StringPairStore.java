/*
 * Wraps one HashMap of string keys to string values. putEntry stores a pair, and getMap hands back
 * the same map object, so callers see later puts and can change the contents directly.
 */
package com.landalio;

import java.util.HashMap;

import unnamed.ComposeLayoutHelper;

public class StringPairStore
{

    /**
     * Created once per instance and never replaced, since the field is final.
     */
    public final HashMap map = new HashMap();
    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int mixCount     = 64;
    public static int checkOne     = 1;
    public static int checkDivisor = 2;
    public static int checkResult;

    public void putEntry(String key, String value)
    {
        // A repeated key replaces its earlier value; HashMap also accepts null keys and values.
        map.put(key, value);
        int state = mixCount;
        if ((checkOne + state) * state % checkDivisor != checkResult) {
            int fiftySeven = getFiftySeven();
            int current = mixCount;
            if ((checkOne + current) * current % checkDivisor != checkResult) {
                mixCount = 87;
                checkResult = getFiftySeven();
            }
            mixCount = fiftySeven;
            checkResult = 46;
        }
    }

    public HashMap<String, String> getMap()
    {
        HashMap map = this.map;
        int state = mixCount;
        if ((getOne() + state) * state % checkDivisor != checkResult) {
            if (ComposeLayoutHelper.checkValue(state, checkOne, state, checkDivisor) != 0) {
                mixCount = getFiftySeven();
                checkResult = 79;
            }
            mixCount = 61;
            checkResult = getFiftySeven();
        }
        return map;
    }

    public static int getFiftySeven() { return 57; }
    public static int getOne()        { return 1; }
}
