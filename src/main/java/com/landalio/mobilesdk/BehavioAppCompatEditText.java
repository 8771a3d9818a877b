/*
 * A deprecated AppCompat-based EditText that overrides BehavioAbstractAppCompatEditText's tag and
 * field-type strings and its cut, copy, paste, context-menu and listener hooks. Strings come from
 * StringDecoder, keyed by characters derived from keyBase() values XOR-ed with constants. Each
 * hook first tests (stateOne + stateTwo) * stateTwo % modulus against stateThree or 0, then
 * delegates to super. With the declared values the test never fires, so behaviour reduces to
 * decode or delegate.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.util.AttributeSet;

import com.landalio.RandomSource;
import com.landalio.SplitMix64;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;

@Deprecated
public class BehavioAppCompatEditText extends BehavioAbstractAppCompatEditText {
    /**
     * These static fields are shared across instances and mutated only inside the guarded
     * branches, which do not run while the fields hold their initial values.
     */
    public static int stateTwo =63;
    public static int stateThree;
    public static int stateOne =1;
    public static int modulus =2;

    static {
        // The decoded string here is discarded. In the check, (1 + 63) * 63 = 4032 and 4032 % 2 =
        // 0, which matches stateThree's 0, so stateTwo and stateThree keep 63 and 0.
        StringDecoder.decodeWithTwoKeys("", (char) (LongRandomSource.keyBase() ^ 0x41e6be33),
                (char) (XorShiftRandom.keyBase() ^ 0x666231b6));
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo = 4;
            stateThree = 21;
        }
    }

    public BehavioAppCompatEditText(Context context) {
        super(context);
    }

    public BehavioAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final String getDTag() {
        // The string is decoded before the check and returned unchanged, so the check cannot alter
        // it. Because 68 * 69 = 4692 is even, stateThree stays 0.
        String tag = StringDecoder.decodeWithThreeKeys("",
                (char) (RandomSource.keyBase() ^ 0x893e6df4),
                (char) (SplitMix64.keyBase() ^ 0xcd889cfb),
                (char) (RandomSource.keyBase() ^ 0x893e6dee));
        int sum = constantSixtyEight() + stateOne;
        if(constantSixtyEight() * sum % modulus != stateThree){
            stateThree = 82;
        }
        return tag;
    }

    @Override
    public String getFieldType() {
        char firstKey = (char) (SplitMix64.keyBase() ^ 0xcd889cf1);
        int secondKeyBase = SplitMix64.keyBase();
        if((stateOne + stateTwo) * stateTwo % modulus != 0){
            stateTwo = constantSixtyEight();
            stateThree =55;
        }
        return StringDecoder.decodeWithThreeKeys("", firstKey, (char) (secondKeyBase ^ 0xcd889c22),
                (char) (SplitMix64.keyBase() ^ 0xcd889ca6));
    }

    public static int constantSixtyEight(){
        return 68;
    }
    @Override
    public void onCut() {
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo = constantSixtyEight();
            stateThree = 58;
        }
        super.onCut();
    }

    @Override
    public void onPaste() {
        // The check compares with stateThree, so it is only skipped while stateThree is 0. If
        // stateThree is set to any odd or nonzero value, the branch writes 68 to both fields.
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo = constantSixtyEight();
            stateThree = constantSixtyEight();
        }
        super.onPaste();
    }

    @Override
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener onCutCopyPasteListener) {
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo = constantSixtyEight();
            stateThree = 99;
        }
        super.setOnCutCopyPasteListener(onCutCopyPasteListener);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if((stateOne + stateTwo) * stateTwo % modulus != stateThree){
            stateTwo =34;
            stateThree = constantSixtyEight();
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public void onCopy() {
        int factor = constantSixtyEight();
        // This check uses the local factor 68 in place of stateTwo, so it depends only on stateOne
        // and modulus: (1 + 68) * 68 = 4692, giving remainder 0.
        if((stateOne + factor) * factor % modulus != 0){
            stateTwo = 12;
            stateThree = constantSixtyEight();
        }
        super.onCopy();
    }
}
