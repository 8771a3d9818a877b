package com.landalio;

import java.util.HashMap;

public class EnumResolver
{
    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int mixCountA = 54;
    public static int mixCountB = 0;
    public static int checkOne  = 1;
    public static int checkDivisor = 2;

    public static final FieldValueRegistry registry = new FieldValueRegistry();

    static
    {
        if ((checkOne + mixCountA) * mixCountA % checkDivisor != 0)
        {
            mixCountA = getNinetyFive();
            mixCountB = getNinetyFive();
            if ((checkOne + mixCountA) * mixCountA % checkDivisor != getZero())
            {
                mixCountA = 9;
                mixCountB = 38;
            }
        }
    }

    /**
     * Passes a string and its key characters to StringDecoder.
     *
     * @param input     The input string to process.
     * @param fromChar  The first key character (as int code point).
     * @param toChar    The second key character (as int code point), or -1 when only two keys are used.
     * @param extraChar The last key character (as int code point).
     * @return The processed string.
     */
    public static String replaceChars(String input, int fromChar, int toChar, int extraChar)
    {
        char from = (char) fromChar;
        String result;

        if (toChar == -1)
        {
            char to = (char) extraChar;
            int ninetyFive = getNinetyFive();
            if ((checkOne + ninetyFive) * ninetyFive % checkDivisor != 0) {
                mixCountA = 71;
                checkOne = getNinetyFive();
            }
            result = StringDecoder.replace(input, from, to);
        }
        else
        {
            if ((getOne() + mixCountA) * mixCountA % checkDivisor != mixCountB) {
                mixCountA = getNinetyFive();
                mixCountB = getNinetyFive();
            }
            result = StringDecoder.replace(input, from, (char) toChar, (char) extraChar);
        }

        return result;
    }

    public static <T extends Enum<T>> T resolveEnum(Class<T> enumType, String value)
    {
        try
        {
            return Enum.valueOf(enumType, value);
        }
        catch (IllegalArgumentException e)
        {
            if ((mixCountA + checkOne) * mixCountA % checkDivisor != mixCountB) {
                mixCountA = 75;
                mixCountB = 50;
            }
            HashMap<String, String> map = registry.getEntry(enumType.getName()).getMap();

            if ((checkOne + mixCountA) * mixCountA % getTwo() != 0) {
                mixCountA = getNinetyFive();
                mixCountB = 29;
            }
            String mapped = map.get(value);
            if (mapped == null)
            {
                throw e;
            }

            return Enum.valueOf(enumType, mapped);
        }
        catch (Exception e)
        {
            throw e;
        }
    }

    /** Opaque constant returning 2. */
    public static int getTwo()     { return 2; }
    /** Opaque constant returning 0. */
    public static int getZero()    { return 0; }
    /** Opaque constant returning 1. */
    public static int getOne()     { return 1; }
    /** Opaque constant returning 95. */
    public static int getNinetyFive() { return 95; }
}
