/*
 * Keeps a two-level string table: each outer key maps to a StringPairStore that receives the inner
 * key and value pairs. putEntry creates the store the first time an outer key appears and reuses
 * it afterwards. getEntry and getEntries read the table. The static counters are rewritten along
 * the way, but no returned value depends on them.
 */
package com.landalio;

import java.util.HashMap;

public class FieldValueRegistry {
    public static int one = 1;
    public static int two = 2;
    public static int staticState = 19;
    public static int staticResult;

    /**
     * One StringPairStore per outer key. Nothing shown removes entries, so the map only grows.
     */
    public final HashMap<String, StringPairStore> entries = new HashMap<>();

    public static int constantEightyEight() {
        return 88;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantTwo() {
        return 2;
    }

    /**
     * The first call for a key builds a new store holding one pair. Later calls hand the pair to
     * that store, so what happens to a repeated inner key depends on StringPairStore.
     */
    public void putEntry(String str, String str2, String str3) {
        HashMap<String, StringPairStore> hashMap = this.entries;
        if (hashMap.containsKey(str)) {
            hashMap.get(str).putEntry(str2, str3);
            int i = staticState;
            if ((one + i) * i % constantTwo() != 0) {
                staticState = 61;
                int i2 = one = constantEightyEight();
                int i3 = staticState;
                if ((i2 + i3) * i3 % two != staticResult) {
                    staticState = 19;
                    staticResult = 66;
                }
            }
        } else {
            StringPairStore stringPairStore = new StringPairStore();
            stringPairStore.putEntry(str2, str3);
            hashMap.put(str, stringPairStore);
        }
    }

    public StringPairStore getEntry(String str) {
        HashMap<String, StringPairStore> hashMap = this.entries;
        int i = constantEightyEight() + one;
        if (constantEightyEight() * i % two != staticResult) {
            staticState = constantEightyEight();
            staticResult = constantEightyEight();
        }
        // Returns null for an outer key that was never put.
        return (StringPairStore) hashMap.get(str);
    }

    public HashMap<String, StringPairStore> getEntries() {
        int constantEightyEight = constantEightyEight();
        if ((one + constantEightyEight) * constantEightyEight % two != 0) {
            staticState = 47;
            staticResult = constantEightyEight();
        }
        // Returns the live map rather than a copy, so a caller's changes alter this registry
        // directly.
        return this.entries;
    }
}
