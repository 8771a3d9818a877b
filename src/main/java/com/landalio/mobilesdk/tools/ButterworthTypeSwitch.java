package com.landalio.mobilesdk.tools;

/**
 * Maps the ButterworthFilter.Type constants to switch case labels.
 */
public abstract class ButterworthTypeSwitch {
    public static final int[] $SwitchMap$com$landalio$mobilesdk$tools$ButterworthFilter$Type;
    public static int mapIndex;
    public static int mapLimit;

    static {
        mapIndex = 75;
        $SwitchMap$com$landalio$mobilesdk$tools$ButterworthFilter$Type = new int[ButterworthFilter.Type.values().length];
        try {
            $SwitchMap$com$landalio$mobilesdk$tools$ButterworthFilter$Type[ButterworthFilter.Type.LOW_PASS.ordinal()] = 1;
            if (((mapIndex + 1) * mapIndex % 2) != mapLimit) {
                mapIndex = 41;
                mapLimit = 32;
            }
        } catch (NoSuchFieldError e) {
            // constant missing at runtime, leave its slot unmapped
        }
        try {
            $SwitchMap$com$landalio$mobilesdk$tools$ButterworthFilter$Type[ButterworthFilter.Type.HIGH_PASS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime, leave its slot unmapped
        }
    }
}
