/*
 * Ties an Android activity's lifecycle callbacks to key-down monitoring in BehavioTimings for one
 * Context. onCreate, onRestart and onResume call startListening, onPause and onStop call
 * stopListening, and onDestroy passes the context to BehavioTimings.destroy. The start and stop
 * paths share the listening flag under monitorLock, so a listener is added at most once per
 * start-stop cycle, and both do nothing while BehavioTimings.monitoringEnabled is false. Every
 * callback logs through LogBridge under the tag from getTag, and several repeat an arithmetic
 * check on the shared static counters.
 */
package com.landalio.mobilesdk;

import android.content.Context;

import com.landalio.KeyTable;
import com.landalio.MaskTable;
import com.landalio.SaltTable;
import com.landalio.SeedTable;
import com.landalio.StringDecoder;
import com.landalio.mobilesdk.tools.Utils;

/**
 * Landalio Activity delegate.
 */

@Deprecated
public class BehavioActivityDelegate implements IBehavioActivity {
    /**
     * These four statics are shared by all instances and feed the check (stepBias + stateValue) *
     * stateValue % stepModulus. With bias 1 and modulus 2 that product is of two consecutive
     * integers, so it is even and the remainder is 0; int wraparound keeps the parity.
     */
    public static int stepBias = 1;
    public static int stepModulus = 2;
    public static int stateValue;
    public static int expectedRemainder;
    public final Object monitorLock = new Object();
    /**
     * Read and written only inside monitorLock by startListening and stopListening; TRUE means a
     * key-down listener is registered for context.
     */
    public Boolean listening = Boolean.FALSE;
    public final Context context;

    static {
        // Worked check: (1 + 89) * 89 = 8010, and 8010 % 2 = 0, which equals expectedRemainder's
        // default of 0, so the reset branch is skipped.
        BehavioActivityDelegate.stateValue = 89;
        int state = BehavioActivityDelegate.stateValue;
        // State check; resets the counters when it does not hold.
        if ((stepBias + state) * state % stepModulus != expectedRemainder) {
            BehavioActivityDelegate.stateValue = nextStateValue();
            expectedRemainder = nextStateValue();
        }
        StringDecoder.decode2("",
                (char) (KeyTable.keyValue() ^ 0x41e6be3d),
                (char) (MaskTable.maskValue() ^ 0x666231b5));
    }

    /**
     * Creates a delegate for the given context.
     *
     * @param context context whose key events are monitored
     */
    public BehavioActivityDelegate(Context context) {
        // Autofill is turned off on the context before it is stored, once per delegate at
        // construction.
        Utils.turnOffAutofill(context);
        this.context = context;
    }

    /**
     * Fixed value used to reset stateValue and expectedRemainder, and in getTag also stepBias.
     */
    public static int nextStateValue() {
        return 19;
    }

    public static int getStepModulus() {
        return 2;
    }

    public static int getZeroRemainder() {
        return 0;
    }

    public final void startListening() {
        // With monitoring disabled nothing is logged, no listener is touched and the flag keeps
        // its value.
        if (!BehavioTimings.monitoringEnabled) {
            return;
        }
        StringDecoder.decode3("",
                (char) (KeyTable.keyValue() ^ 0x41e6be15),
                (char) (MaskTable.maskValue() ^ 0x6662313c),
                (char) (SeedTable.seedValue() ^ 0xcd889ca7));
        synchronized (monitorLock) {
            // The flag makes a repeated start, such as onCreate followed by onResume, register the
            // listener only once.
            if (!listening) {
                LogBridge.i(getTag(),
                        StringDecoder.decode2("",
                                (char) (MaskTable.maskValue() ^ 0x66623135),
                                (char) (MaskTable.maskValue() ^ 0x666231b9)) + context);
                BehavioTimings.addKeyDownListener(context);
                listening = Boolean.TRUE;
            }
        }
    }

    public final void stopListening() {
        if (!BehavioTimings.monitoringEnabled) {
            return;
        }
        StringDecoder.decode3("", (char) (SeedTable.seedValue() ^ 0xcd889c15),
                (char) (SaltTable.saltValue() ^ 0x893e6ddb),
                (char) (SaltTable.saltValue() ^ 0x893e6dee));
        synchronized (monitorLock) {
            // The listener is removed only if startListening added one, so a second stop does
            // nothing.
            if (listening) {
                LogBridge.i(getTag(),
                        StringDecoder.decode3("",
                                (char) (SeedTable.seedValue() ^ 0xcd889c8e),
                                (char) (KeyTable.keyValue() ^ 0x41e6be53),
                                (char) (SaltTable.saltValue() ^ 0x893e6deb)));
                BehavioTimings.removeKeyDownListener(context);
                listening = Boolean.FALSE;
            }
        }
    }

    public String getTag() {
        String tag = StringDecoder.decode3("",
                (char) (KeyTable.keyValue() ^ 0x41e6beca),
                (char) (KeyTable.keyValue() ^ 0x41e6be19),
                (char) (SaltTable.saltValue() ^ 0x893e6de8));
        int state = BehavioActivityDelegate.stateValue;
        // Unlike the other checks, this one compares against a literal 0; when it fails it also
        // sets stepBias to 19, which changes every later check.
        if ((stepBias + state) * state % stepModulus != 0) {
            BehavioActivityDelegate.stateValue = nextStateValue();
            stepBias = nextStateValue();
        }
        return tag;
    }

    @Override
    public void onCreate(IBehavioActivityExtension iBehavioActivityExtension) {
        StringDecoder.decode2("",
                (char) (SeedTable.seedValue() ^ 0xcd889ccd),
                (char) (KeyTable.keyValue() ^ 0x41e6be25));
        String tag = getTag();
        StringBuilder builder = new StringBuilder();
        int state = BehavioActivityDelegate.stateValue;
        // When this check fails, stateValue is set to 10 rather than to nextStateValue().
        if ((stepBias + state) * state % stepModulus != expectedRemainder) {
            BehavioActivityDelegate.stateValue = 10;
            expectedRemainder = nextStateValue();
        }
        LogBridge.i(tag,
                builder.append(StringDecoder.decode3("",
                        (char) (MaskTable.maskValue() ^ 0x6662319b),
                        (char) (KeyTable.keyValue() ^ 0x41e6be42),
                        (char) (MaskTable.maskValue() ^ 0x666231b0))).append(iBehavioActivityExtension).toString());
        // A null extension is accepted: it is only logged, initActivity is skipped, and listening
        // starts either way.
        if (iBehavioActivityExtension != null) {
            iBehavioActivityExtension.initActivity();
        }
        startListening();
    }

    @Override
    public void onStop() {
        StringDecoder.decode2("",
                (char) (MaskTable.maskValue() ^ 0x66623159),
                (char) (KeyTable.keyValue() ^ 0x41e6be2a));
        int state = BehavioActivityDelegate.stateValue;
        if ((stepBias + state) * state % getStepModulus() != getZeroRemainder()) {
            BehavioActivityDelegate.stateValue = nextStateValue();
            expectedRemainder = nextStateValue();
        }
        LogBridge.i(getTag(), StringDecoder.decode2("",
                (char) (MaskTable.maskValue() ^ 0x666231e4),
                (char) (SeedTable.seedValue() ^ 0xcd889ca3)));
        stopListening();
    }

    @Override
    public void onDestroy() {
        StringDecoder.decode3("", (char) (SeedTable.seedValue() ^ 0xcd889c12),
                (char) (KeyTable.keyValue() ^ 0x41e6bec0),
                (char) (KeyTable.keyValue() ^ 0x41e6be27));
        LogBridge.i(getTag(), StringDecoder.decode3("", (char) (KeyTable.keyValue() ^ 0x41e6be9c),
                (char) (SaltTable.saltValue() ^ 0x893e6d97),
                (char) (MaskTable.maskValue() ^ 0x666231b2)));
        // Cleanup is handed to BehavioTimings; this method itself does not touch listening or
        // monitorLock.
        BehavioTimings.destroy(context);
    }

    @Override
    public void onPause() {
        // The key characters and seed are read before the state check, but they are only passed to
        // the decoder after it.
        char firstKey = (char) (KeyTable.keyValue() ^ 0x41e6be3d);
        char secondKey = (char) (KeyTable.keyValue() ^ 0x41e6bee7);
        int seed = SeedTable.seedValue();
        int state = BehavioActivityDelegate.stateValue;
        if ((stepBias + state) * state % stepModulus != expectedRemainder) {
            BehavioActivityDelegate.stateValue = nextStateValue();
            expectedRemainder = nextStateValue();
        }
        StringDecoder.decode3("", firstKey, secondKey, (char) (seed ^ 0xcd889ca6));
        LogBridge.i(getTag(), StringDecoder.decode3("",
                (char) (MaskTable.maskValue() ^ 0x6662311e),
                (char) (SaltTable.saltValue() ^ 0x893e6d3a),
                (char) (KeyTable.keyValue() ^ 0x41e6be23)));
        stopListening();
    }

    @Override
    public void onRestart() {
        StringDecoder.decode2("", (char) (SeedTable.seedValue() ^ 0xcd889cd7),
                (char) (MaskTable.maskValue() ^ 0x666231b9));
        LogBridge.i(getTag(), StringDecoder.decode3("", (char) (SeedTable.seedValue() ^ 0xcd889caa),
                (char) (KeyTable.keyValue() ^ 0x41e6be63),
                (char) (MaskTable.maskValue() ^ 0x666231b1)));
        // onRestart and onResume both start listening; the flag stops the second call from adding
        // another listener.
        startListening();
    }

    @Override
    public void onResume() {
        StringDecoder.decode2("",
                (char) (SeedTable.seedValue() ^ 0xcd889c64),
                (char) (SeedTable.seedValue() ^ 0xcd889ca4));
        int state = BehavioActivityDelegate.stateValue;
        if ((stepBias + state) * state % getStepModulus() != 0) {
            BehavioActivityDelegate.stateValue = nextStateValue();
            expectedRemainder = nextStateValue();
        }
        LogBridge.i(getTag(), StringDecoder.decode3("", (char) (KeyTable.keyValue() ^ 0x41e6bec4),
                (char) (KeyTable.keyValue() ^ 0x41e6be44),
                (char) (SaltTable.saltValue() ^ 0x893e6dec)));
        startListening();
    }

}
