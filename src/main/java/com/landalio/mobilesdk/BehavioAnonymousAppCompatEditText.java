/*
 * Provides an EditText subclass that reports its own field-type and tag strings, and passes cut,
 * copy and paste events and listener registration on to BehavioAbstractAppCompatEditText. Both
 * strings are built on each call by StringDecoder from char keys, which are seed values of the
 * random-source classes XORed with fixed constants. Its static scramble fields are shared by all
 * instances; after the static initializer, only arithmetic checks rewrite them, and those checks
 * leave the forwarded calls and returned strings unchanged.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.util.AttributeSet;

import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.SplitMix64;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;

/**
 * This class must be used as {@link android.widget.EditText} in your layout on which you want to
 * attach Anonymous collection.
 */
@Deprecated
public class BehavioAnonymousAppCompatEditText extends BehavioAbstractAppCompatEditText {

    // Opaque-predicate state; it never affects the field's behaviour.
    public static int scrambleOffset;
    public static int scrambleModulus;
    public static int scrambleState;
    public static int scrambleTarget;

    static {
        scrambleState = 88;
        scrambleOffset = 1;
        scrambleModulus = 2;
        // Each key is cut to a 16-bit char after the XOR. The decode call below discards its
        // result, so only the calls it makes could matter.
        char firstKey = (char) (LongRandomSource.seed() ^ 0x893e6d6a);
        char secondKey = (char) (RandomSource.seed() ^ 0xcd889c29);
        char thirdKey = (char) (LongRandomSource.seed() ^ 0x893e6de9);
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_TWENTY();
            scrambleTarget = constant_TWENTY();
        }
        StringDecoder.decode("", firstKey, secondKey, thirdKey);
    }

    /**
     * All three constructors pass straight to the superclass, so inflating from a layout works as
     * it does for the parent field.
     */
    public BehavioAnonymousAppCompatEditText(Context context) {
        super(context);
    }

    public BehavioAnonymousAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioAnonymousAppCompatEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Returns the type of the Behavio component being used.
     */
    @Override
    public String getFieldType() {
        // The keys are recomputed on every call, so the result depends on what the three seed()
        // methods return at that moment.
        return StringDecoder.decode("", (char) (RandomSource.seed() ^ 0xcd889c83),
                (char) (LongRandomSource.seed() ^ 0x893e6d33),
                (char) (XorShiftRandom.seed() ^ 0x666231b3));
    }

    @Override
    public final String getDTag() {
        // Builds two char keys from SplitMix64.seed() and passes them to decodePair. Because the
        // method is final, subclasses cannot change the tag.
        int firstKey = SplitMix64.seed() ^ 0x41e6bec6;
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_TWENTY();
            scrambleTarget = 37;
        }
        return StringDecoder.decodePair("",
                (char) firstKey, (char) (SplitMix64.seed() ^ 0x41e6be25));
    }

    @Override
    public void onCopy() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != scrambleTarget) {
            scrambleState = 64;
            scrambleTarget = 61;
        }
        // The check only touches the statics, so the copy event always reaches the superclass.
        super.onCopy();
    }

    @Override
    public void onCut() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = 79;
            scrambleTarget = constant_TWENTY();
        }
        super.onCut();
    }

    @Override
    public void onPaste() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = constant_TWENTY();
            scrambleTarget = 58;
        }
        super.onPaste();
    }

    @Override
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        // The listener is registered before the check runs, so registration happens whatever the
        // statics hold.
        super.setOnCutCopyPasteListener(listener);
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != 0) {
            scrambleState = constant_TWENTY();
            scrambleTarget = 19;
        }
    }

    public static int constant_TWENTY() {
        return 20;
    }

    public static int constant_Two() {
        return 2;
    }
}
