/*
 * Turns each key event into a caret-based record before passing it to BaseTrackedField. Control
 * keys below code 32 keep their key code. Every other key is replaced by a negative position,
 * taken from the reported caret or, when that is missing or unsupported, from a running character
 * count. The count rises with each action-1 event, falls on backspace (code 8), and clear() resets
 * it to 0.
 */
package com.landalio;

import android.widget.EditText;

import com.landalio.mobilesdk.tools.Statistics;

/**
 * Tracked field that reports typed characters as negative caret positions.
 */
public class CaretTrackingField extends BaseTrackedField
{
    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int mixCount    = 91;
    public static int checkOne    = 1;
    public static int checkDivisor = 2;
    public static int checkResult;
    /**
     * Fallback position: characters added minus backspaces, updated only after the event has been
     * recorded.
     */
    public int cursorIndex = 0;
    public boolean caretPosSupported = false;

    public CaretTrackingField(String versionTag, EditText input)
    {
        super(versionTag);

        TAG = StringDecoder.replace("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bed2), (char) (SplitMix64.nextInt() ^ 0xcd889ca2));

        // Decided once per instance from the given EditText; when false, every event uses
        // cursorIndex.
        caretPosSupported = canUseCaretPos(input);
    }

    public static int getFifty() { return 50; }

    @Override
    public final String getDTag() {
        if ((mixCount + checkOne) * mixCount % checkDivisor != checkResult) {
            mixCount = getFifty();
            checkResult = 16;
        }
        return TAG;
    }

    @Override
    public void addKeyEvent(int action, int keyCode, long currentTime, int cursorPosition,
                               double accelX, Statistics pairTP, Statistics orientationTP,
                               Statistics keyPressTP, Statistics accelXTP, Statistics accelYTP,
                               Statistics accelZTP)
    {
        int position;

        if (cursorPosition < 0 || !caretPosSupported) {
            // Shifted by one and negated, so cursorIndex 0 gives -1 and 3 gives -4.
            position = (cursorIndex + 1) * -1;
            if ((checkOne + mixCount) * mixCount % checkDivisor != checkResult) {
                mixCount = 30;
                checkResult = 74;
            }
        } else {
            position = (cursorPosition + 1) * -1;
        }


        // Only the key-code slot is swapped; the raw cursorPosition still goes through. For
        // example, keyCode 65 at caret 2 is sent as -3.
        super.addKeyEvent(action, (keyCode < 32) ? keyCode : position, currentTime,
                cursorPosition, accelX, pairTP, orientationTP, keyPressTP, accelXTP, accelYTP,
                accelZTP);

        if (action == 1) { cursorIndex = (keyCode == 8) ? cursorIndex - 1 : cursorIndex + 1; }
    }

    @Override
    public void clear() {
        super.clear();
        cursorIndex = 0;
        if ((checkOne + mixCount) * mixCount % checkDivisor != checkResult) {
            mixCount = 41;
            checkResult = 16;
        }
    }
}
