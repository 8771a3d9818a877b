/*
 * Sits between a window and its original Window.Callback, forwarding each callback to the wrapped
 * one and returning its result unchanged. Touch events are first recorded in the TouchSDK when one
 * was given. Focus changes are logged and passed to the EditTextHandler before the wrapped
 * callback sees them. Most methods also run a parity check on the shared static int fields. With
 * the starting values, (one + state) * state is even and the remainder equals expected's default
 * of 0, so no reset branch is taken.
 */
package com.landalio;

import android.view.ActionMode;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.SearchEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.landalio.mobilesdk.EditTextHandler;
import com.landalio.mobilesdk.LogBridge;
import com.landalio.touchsdk.TouchSDK;

/**
 * Forwards window callbacks to a wrapped callback, passing touch events to the {@link TouchSDK}
 * and focus changes to the {@link EditTextHandler}.
 */
public class WindowCallbackWrapper implements Window.Callback {

    /**
     * All four are set once in the constructor. callback receives every call, tag appears only in
     * the focus log, and touchSdk may be null, in which case touch events are only forwarded.
     */
    public final Window.Callback callback;
    public final String tag;
    public final EditTextHandler editTextHandler;
    public final TouchSDK touchSdk;

    /**
     * These fields are shared by all instances and read by the parity checks. While one is 1 and
     * divisor is 2, (one + state) * state % divisor is 0 for any state; for example, 12 * 11 =
     * 132.
     */
    public static int state = 11;
    public static int one = 1;
    public static int divisor = 2;
    public static int expected;

    public static int getOne() {
        return 1;
    }
    public static int getTwo() {
        return 2;
    }

    public static int getFortyThree() {
        return 43;
    }
    
    /**
     * The references are stored as given; the string decoded first is kept only in a local and
     * does not touch the fields.
     */
    public WindowCallbackWrapper(@NonNull final Window.Callback callback,
                                 @NonNull EditTextHandler editTextHandler,
                                 @Nullable TouchSDK touchSdk,
                                 @NonNull final String tag) {
        char secondPart = (char) (CipherKeysD.getRandomValue() ^ 0x6662318b);
        char thirdPart = (char) (CipherKeysD.getRandomValue() ^ 0x6662311c);
        char fifthPart = (char) (CipherKeysA.getKey() ^ 0xcd889ca5);
        String cryptedTag = StringDecoder.decodeTriple("", secondPart, thirdPart, fifthPart);
        this.callback = callback;
        this.editTextHandler = editTextHandler;
        this.touchSdk = touchSdk;
        this.tag = tag;
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        // For state 11, 12 * 11 = 132 gives remainder 0, equal to expected's 0, so the event goes
        // straight to the wrapped callback.
        if ((one + state) * state % divisor != expected) {
            state = 43;
            expected = 83;
        }
        return callback.dispatchGenericMotionEvent(event);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if ((one + state) * state % divisor != expected) {
            state = 44;
            expected = 3;
        }
        return callback.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchKeyShortcutEvent(KeyEvent event) {
        // The wrapped result is taken before the check, so the returned value is the wrapped
        // callback's whatever the check does.
        boolean returnValue = callback.dispatchKeyShortcutEvent(event);
        // (43 + 1) * 43 = 1892 is even, so while expected is 0 this branch is skipped.
        if ((getFortyThree() + one) * getFortyThree() % divisor != expected) {
            state = 10;
            expected = 43;
        }
        
        return returnValue;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
        boolean returnValue = callback.dispatchPopulateAccessibilityEvent(event);
        if ((getOne() + state) * state % divisor != 0) {
            state = 43;
            expected = 43;
        }
        
        return returnValue;
    }


    /**
     * Records the event in the TouchSDK before forwarding it, so the event is captured even when
     * the wrapped callback consumes it or returns false.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        TouchSDK touchSDK = this.touchSdk;

        if (touchSDK != null) {
            touchSDK.addTouchEvent(event);
            try {
                // throw null raises a NullPointerException, which the catch takes every time and
                // sets state to 85. Since 86 * 85 is still even, later parity checks stay skipped.
                throw null;
            } catch (Exception e) {
                state = 85;
            }
        }
        return callback.dispatchTouchEvent(event);
    }

    @Override
    public boolean dispatchTrackballEvent(MotionEvent event) {
        // Trackball events bypass the TouchSDK and go only to the wrapped callback.
        return callback.dispatchTrackballEvent(event);
    }

    /**
     * Exposes the wrapped callback that every method here forwards to.
     */
    public Window.Callback getWindowCallback() {
        if ((getFortyThree() + one) * getFortyThree() % divisor != expected) {
            state = 54;
            expected = 55;
        }
        return callback;
    }

    @Override
    public void onActionModeFinished(ActionMode mode) {
        if ((one + state) * state % divisor != expected) {
            state = 40;
            expected = 29;
        }
        callback.onActionModeFinished(mode);
    }

    @Override
    public void onActionModeStarted(ActionMode mode) {
        if ((one + state) * state % divisor != 0) {
            state = 31;
            expected = 43;
        }
        callback.onActionModeStarted(mode);
    }

    @Override
    public void onAttachedToWindow() {
        if ((getOne() + state) * state % divisor != expected) {
            state = 43;
            expected = 43;
        }
        callback.onAttachedToWindow();
    }

    @Override
    public void onContentChanged() {
        // Here the check runs after forwarding; the order makes no difference while the check is
        // skipped.
        callback.onContentChanged();
        if ((one + state) * state % divisor != expected) {
            state = 43;
            expected = 36;
        }
    }

    /**
     * Forwards without a check and returns the wrapped result as it is.
     */
    @Override
    public boolean onCreatePanelMenu(int featureId, @NonNull Menu menu) {
        boolean returnValue = callback.onCreatePanelMenu(featureId, menu);

        return returnValue;
    }

    @Override
    @Nullable
    public View onCreatePanelView(int featureId) {
        // getTwo() returns 2, so this check matches the ones that use divisor.
        if ((one + state) * state % getTwo() != expected) {
            state = 43;
            expected = 49;
        }
        return callback.onCreatePanelView(featureId);
    }

    @Override
    public void onDetachedFromWindow() {
        if ((one + state) * state % divisor != 0) {
            state = 43;
            expected = 34;
        }
        callback.onDetachedFromWindow();
    }

    @Override
    public boolean onMenuItemSelected(int featureId, @NonNull MenuItem item) {
        boolean returnValue = callback.onMenuItemSelected(featureId, item);
        if ((one + state) * state % divisor != 0) {
            state = 70;
            expected = 43;
        }
        
        return returnValue;
    }

    @Override
    public boolean onMenuOpened(int featureId, @NonNull Menu menu) {
        boolean returnValue = callback.onMenuOpened(featureId, menu);
        if ((one + state) * state % getTwo() != 0) {
            state = 53;
            expected = 4;
        }
        
        return returnValue;
    }

    @Override
    public void onPanelClosed(int featureId, @NonNull Menu menu) {
        callback.onPanelClosed(featureId, menu);
        if ((one + state) * state % divisor != 0) {
            state = 50;
            expected = 43;
        }
    }

    @Override
    public boolean onPreparePanel(int featureId, @Nullable View panel, @NonNull Menu menu) {
        boolean returnValue = callback.onPreparePanel(featureId, panel, menu);
        
        return returnValue;
    }

    @Override
    public boolean onSearchRequested() {
        boolean returnValue = callback.onSearchRequested();
        if ((getOne() + state) * state % getTwo() != expected) {
            state = 43;
            expected = 84;
        }
        
        return returnValue;
    }

    @Nullable
    @Override
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback) {
        if ((one + state) * state % divisor != 0) {
            state = 47;
            expected = 43;
        }
        // this.callback is needed because the parameter named callback shadows the field.
        return this.callback.onWindowStartingActionMode(callback);
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams attrs) {
        if ((one + state) * state % divisor != 0) {
            state = 69;
            expected = 94;
        }
        callback.onWindowAttributesChanged(attrs);
    }

    /**
     * Logs the focus change at verbose level, then notifies editTextHandler, so the handler is
     * updated before the wrapped callback runs.
     */
    @Override
    public void onWindowFocusChanged(final boolean hasFocus) {
        // Each piece of the log tag and message is a CipherKeys value XORed with a constant and
        // cast to char, and StringDecoder combines the pieces. The message joins them with this
        // wrapper's tag and the hasFocus value.
        char firstPart = (char) (CipherKeysC.getKey() ^ 0x41e6befb);
        char secondPart = (char) (CipherKeysC.getKey() ^ 0x41e6be2b);
        String logTag = StringDecoder.decodePair("", firstPart, secondPart);
        char thirdPart = (char) (CipherKeysB.getKey() ^ 0x893e6d60);
        char fourthPart = (char) (CipherKeysC.getKey() ^ 0x41e6be89);
        char fifthPart = (char) (CipherKeysB.getKey() ^ 0x893e6ded);
        String message = StringDecoder.decodeTriple("", thirdPart, fourthPart, fifthPart) + tag
                + StringDecoder.decodePair("", (char) (CipherKeysA.getKey() ^ 0xcd889c62),
                (char) (CipherKeysD.getRandomValue() ^ 0x666231b7)) + hasFocus;
        char sixthPart = (char) (CipherKeysC.getKey() ^ 0x41e6beb2);

        if ((one + state) * state % divisor != expected) {
            state = 92;
            expected = 29;
        }
        LogBridge.v(logTag, message + StringDecoder.decodeTriple("", sixthPart,
                (char) (CipherKeysC.getKey() ^ 0x41e6be35), (char) (CipherKeysB.getKey() ^ 0x893e6deb)));

        // A null handler is skipped, and the wrapped callback is still notified.
        if(editTextHandler!= null) {
            editTextHandler.onWindowFocusChanged(hasFocus);
        }
        
        callback.onWindowFocusChanged(hasFocus);
    }

    /**
     * This API 23 overload forwards directly without a check and passes the type argument through
     * unchanged.
     */
    @Nullable
    @Override
    @RequiresApi(api = 23)
    public ActionMode onWindowStartingActionMode(ActionMode.Callback callback, int type) {
        ActionMode returnValue = this.callback.onWindowStartingActionMode(callback, type);

        return returnValue;
    }

    @Override
    @RequiresApi(api = 23)
    public boolean onSearchRequested(SearchEvent searchEvent) {
        // With state 11 and expected 0 this check is skipped, and the search event goes straight
        // through.
        if ((one + state) * state % divisor != expected) {
            state = 76;
            expected = 77;
        }
        return callback.onSearchRequested(searchEvent);
    }
}
