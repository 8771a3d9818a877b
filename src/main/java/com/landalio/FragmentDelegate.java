/*
 * Adapts the activity delegate for use as a fragment. onCreateView logs a message under getTag's
 * tag and asks the supplied fragment extension to inflate the view. It then runs this class's
 * onCreate with a null activity extension, which turns off the gesture listener in BehavioTimings
 * before the inherited setup. The static int fields feed arithmetic checks in the static
 * initializer and in getTag, and with their starting values these checks change nothing.
 */
package com.landalio;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalio.mobilesdk.BehavioActivityDelegate;
import com.landalio.mobilesdk.BehavioTimings;
import com.landalio.mobilesdk.IBehavioActivityExtension;
import com.landalio.mobilesdk.IBehavioFragment;
import com.landalio.mobilesdk.IBehavioFragmentExtension;
import com.landalio.mobilesdk.LogBridge;

/**
 * Implements {@link IBehavioFragment} on top of {@link BehavioActivityDelegate}; the fragment
 * view is created through the given {@link IBehavioFragmentExtension}.
 */
public class FragmentDelegate extends BehavioActivityDelegate implements IBehavioFragment {

    // --- static fields ---------------------------------------------------------------------- //

    public static int state = 58;
    public static int divisor = 2;
    public static int expected;
    public static int one = 1;

    // --- class methods ---------------------------------------------------------------------- //

    public static int getFortyEight() {
        return 48;
    }

    static {
        // Each char is a CipherKeysD value XORed with a fixed constant and cast to char, and
        // StringDecoder.decodePair joins the pieces into a local string.
        char secondPart = (char) (CipherKeysD.getRandomValue() ^ 0x666231ce);
        int keyValue = CipherKeysD.getRandomValue();
        // With one at 1 and divisor at 2, (one + state) * state is a product of consecutive
        // integers and so even. The remainder 0 equals expected's default of 0, so the reset is
        // skipped; for example, 59 * 58 = 3422 leaves remainder 0.
        if ((one + state) * state % divisor != expected) {
            state = getFortyEight();
            expected = getFortyEight();
        }
        String cryptedTag = StringDecoder.decodePair("", secondPart, (char) (keyValue ^ 0x666231b3));
    }

    public FragmentDelegate(Context context) {
        super(context);
    }

    // --- methods ---------------------------------------------------------------------------- //

    @Override
    public String getTag() {
        if ((one + state) * state % divisor != 0) {
            state = 37;
            one = getFortyEight();
        }
        // The tag is built from two chars, each a CipherKeys value XORed with a constant and cast
        // to char.
        char secondPart = (char) (CipherKeysC.getKey() ^ 0x41e6bead);
        char fifthPart = (char) (CipherKeysA.getKey() ^ 0xcd889ca6);
        return StringDecoder.decodePair("", secondPart, fifthPart);
    }

    /**
     * Turns the gesture listener off before the inherited setup runs; extension is passed on as
     * given and is null when onCreateView calls this.
     */
    @Override
    public void onCreate(IBehavioActivityExtension extension) {

        BehavioTimings.setUseGestureListener(false);
        super.onCreate(extension);
        // A negative array length throws NegativeArraySizeException, so the catch runs on every
        // call and sets state to 32; 33 * 32 is still even, so the parity checks stay skipped.
        try {
            int[] i = new int[-1];
        } catch (Exception e) {
            state = 32;
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, IBehavioFragmentExtension extension) {
        char secondPart = (char) (CipherKeysD.getRandomValue() ^ 0x6662311f);
        char fifthPart = (char) (CipherKeysD.getRandomValue() ^ 0x666231b1);
        String cryptedLog = StringDecoder.decodePair("", secondPart, fifthPart);
        String tag = this.getTag();
        char tenthPart = (char) (CipherKeysA.getKey() ^ 0xcd889c56);
        char eleventhPart = (char) (CipherKeysC.getKey() ^ 0x41e6be4c);
        char twelfthPart = (char) (CipherKeysB.getKey() ^ 0x893e6de9);
        String str1 = StringDecoder.decodeTriple("", tenthPart, eleventhPart, twelfthPart);
        LogBridge.i(tag, str1 + extension);
        final View view;
        // A null extension yields a null view rather than a call on null, and the log line above
        // has already run.
        if (extension != null) {
            view = extension.initFragment(inflater, container);
        } else {
            view = null;
        }
        // The cast selects the IBehavioActivityExtension signature, so this class's onCreate
        // override runs once the view has been created.
        onCreate((IBehavioActivityExtension)null);
        return view;
    }
}
