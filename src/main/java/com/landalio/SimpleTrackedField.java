package com.landalio;

/**
 * Tracked field without caret tracking.
 */
public class SimpleTrackedField extends BaseTrackedField
{
    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int checkOne    = 1;
    public static int checkDivisor = 2;
    public static int mixCount    = 95;

    public SimpleTrackedField(String versionTag)
    {
        super(versionTag);
        TAG = StringDecoder.replace("", (char) (SplitMix64.nextInt() ^ 0xcd889ccf), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be27));
    }

    @Override
    public final String getDTag() {
        String tag = TAG;

        if ((checkOne + mixCount) * mixCount % checkDivisor != 0) {
            mixCount = getSixtySix();
            checkOne = getSixtySix();
        }

        return tag;
    }

    public static int getSixtySix()
    {
        return 66;
    }
}
