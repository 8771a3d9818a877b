/*
 * An EditText variant, marked deprecated, that supplies its own tag and field-type strings to
 * BehavioAbstractEditText and passes its clipboard hooks straight to the superclass. Each returned
 * string comes from StringDecoder, with single-character keys made by XOR-ing a keyBase() result
 * with a fixed constant. Before acting, each method runs a parity test on the shared static
 * fields. With their initial values that test is false, so the fields stay as declared and control
 * goes straight to the decode or the super call.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.util.AttributeSet;

import com.landalio.LongRandomSource;
import com.landalio.RandomSource;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;

@Deprecated
public class BehavioAnonymousEditText extends BehavioAbstractEditText {
    /**
     * These public static fields are shared by all instances and read by every check here. Because
     * they are public, code elsewhere can change them and so change which branch runs.
     */
    public static int stateTwo =58;
    public static int stateOne =1;
    public static int stateThree;
    public static int modulus =2;

    static {
        // The class initializer decodes once and discards the result. Its check traces as 50 * (50
        // + 1) = 2550, and 2550 % 2 = 0, which equals stateThree's default of 0, so nothing is
        // reassigned.
        char firstKey = (char) (RandomSource.keyBase() ^ 0x893e6d05);
        int secondKeyBase = LongRandomSource.keyBase();
        int sum = constantFifty() + stateOne;
        if(constantFifty() * sum % modulus != stateThree){
            stateTwo = constantFifty();
            stateThree = constantFifty();
        }
        StringDecoder.decodeWithTwoKeys("", firstKey, (char) (secondKeyBase ^ 0x41e6be27));
    }

    public BehavioAnonymousEditText(Context context) {
        super(context);
    }

    public BehavioAnonymousEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioAnonymousEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final String getDTag() {
        char firstKey = (char) (RandomSource.keyBase() ^ 0x893e6df4);
        int secondKeyBase = RandomSource.keyBase();
        // (1 + 58) * 58 = 3422 is even. While stateOne is 1 the product is of two consecutive ints
        // and stays even, so the reassignment is skipped.
        if((stateOne + stateTwo) * stateTwo % modulus != 0){
            stateTwo = 55;
            stateOne = constantFifty();
        }
        return StringDecoder.decodeWithThreeKeys("", firstKey, (char) (secondKeyBase ^ 0x893e6d68),
                (char) (XorShiftRandom.keyBase() ^ 0x666231b7));
    }

    @Override
    public String getFieldType() {
        if((stateOne + stateTwo) * stateTwo % modulus != 0){
            stateTwo = 81;
            stateOne = constantFifty();
        }
        return StringDecoder.decodeWithTwoKeys("", (char) (XorShiftRandom.keyBase() ^ 0x66623134),
                (char) (RandomSource.keyBase() ^ 0x893e6de4));
    }

    public static int constantFifty(){
        return 50;
    }

    public static int constantTwo(){
        return 2;
    }
    @Override
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener onCutCopyPasteListener) {
        if((stateOne + stateTwo) * stateTwo % modulus != 0){
            stateTwo = constantFifty();
            stateThree = constantFifty();
        }
        super.setOnCutCopyPasteListener(onCutCopyPasteListener);
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        if((stateOne + stateTwo) * stateTwo % constantTwo() != 0){
            stateTwo = constantFifty();
            stateThree = constantFifty();
        }
        return super.onTextContextMenuItem(id);
    }

    @Override
    public void onCopy() {
        if((stateOne + stateTwo) * stateTwo % constantTwo() != stateThree){
            stateTwo = 73;
            stateThree = constantFifty();
        }
        super.onCopy();
    }
}
