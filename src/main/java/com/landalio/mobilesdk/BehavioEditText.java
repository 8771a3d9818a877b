/*
 * A deprecated EditText built on BehavioAbstractEditText that returns decoded tag and field-type
 * strings and forwards its paste and listener hooks to the superclass. Keys for StringDecoder are
 * derived from XorShiftRandom, SplitMix64 or LongRandomSource keyBase() values XOR-ed with
 * constants. The static counters act as a shared guard checked before each action, and with their
 * declared values no guarded assignment runs.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.util.AttributeSet;

import com.landalio.SplitMix64;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;

@Deprecated
public class BehavioEditText extends BehavioAbstractEditText {
    public static int stateTwo=85;
    public static int stateThree;
    public static int modulus=2;
    public static int stateOne=1;

    static {
        char firstKey = (char) (LongRandomSource.keyBase() ^ 0x41e6be39);
        // (1 + 85) * 85 = 7310 is even, so the remainder equals constantZero(). stateTwo and
        // stateThree therefore keep 85 and 0 before the discarded decode.
        if((stateOne + stateTwo) * stateTwo % modulus != constantZero()){
            stateTwo = 57;
            stateThree = 54;
        }
        StringDecoder.decodeWithTwoKeys("", firstKey, (char) (LongRandomSource.keyBase() ^ 0x41e6be24));
    }

    public BehavioEditText(Context context) {
        super(context);
    }

    public BehavioEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final String getDTag() {
        // Both allocations always throw, so the value comes from the inner handler.
        try{
            // new int[-1] throws NegativeArraySizeException, which is a RuntimeException. Each
            // catch (Exception) therefore runs on the first pass, and neither loop repeats.
            while (true) {
                int[] test = new int[-1];
            }
        }catch (Exception e){
            try {
                while (true) {
                    int[] test = new int[-1];
                }
            } catch (Exception inner) {
                return StringDecoder.decodeWithTwoKeys("",
                        (char) (XorShiftRandom.keyBase() ^ 0x66623158),
                        (char) (XorShiftRandom.keyBase() ^ 0x666231b0));
            }
        }
    }

    @Override
    public String getFieldType() {
        // The check compares with stateThree rather than 0. If stateThree is set to 1 elsewhere,
        // the remainder 0 no longer matches, and the branch writes 27 and 87.
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo = constantTwentySeven();
            stateThree=87;
        }
        return StringDecoder.decodeWithTwoKeys("", (char) (SplitMix64.keyBase() ^ 0xcd889caf),
                (char) (SplitMix64.keyBase() ^ 0xcd889ca5));
    }

    public static int constantZero(){
        return 0;
    }

    public static int constantTwo(){
        return 2;
    }
    public static int constantTwentySeven(){
        return 27;
    }
    @Override
    public void onPaste() {
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo = constantTwentySeven();
            stateThree = constantTwentySeven();
        }
        super.onPaste();
    }

    @Override
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener onCutCopyPasteListener) {
        // This check uses constantTwo() in place of modulus, so it still divides by 2 even if
        // modulus is reassigned.
        if((stateOne + stateTwo) * stateTwo % constantTwo() != 0){
            stateTwo = constantTwentySeven();
            stateThree = 74;
        }
        super.setOnCutCopyPasteListener(onCutCopyPasteListener);
    }

}
