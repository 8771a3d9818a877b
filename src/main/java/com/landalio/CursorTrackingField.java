/*
 * Forwards key events to BaseTrackedField with backspace folded into the action code and the key
 * code replaced by a cursor position. The position is the reported caret when it is non-negative
 * and the field supports caret positions. Otherwise it is a running count kept in cursorIndex,
 * which action-1 events raise by one, backspace lowers, and clear() sets back to 0.
 */
package com.landalio;

import android.widget.EditText;

import com.landalio.mobilesdk.tools.Statistics;

/**
 * Tracked field that reports key events with their cursor positions; backspace is sent as action -1 or -2.
 */
public class CursorTrackingField extends BaseTrackedField
{
    // Counters for opaque predicates; (n + 1) * n is always even, so their branches never run.
    public static int guardSlotA  = 22;
    public static int guardSlotB  = 1;
    public static int checkDivisor = 2;
    public static int checkResult;
    public int cursorIndex = 0;
    public boolean caretPosSupported = false;

    public CursorTrackingField(String versionTag, EditText input)
    {
        super(versionTag);
        TAG = StringDecoder.replace("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623151), (char) (RandomSource.getSeededOutput() ^ 0x893e6dd4), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7));
        caretPosSupported = canUseCaretPos(input);
    }

    @Override
    public final String getDTag() {
        if ((guardSlotB + guardSlotA) * guardSlotA % checkDivisor != 0) {
            guardSlotA = getNinetyEight();
            checkResult = getNinetyEight();
        }
        return TAG;
    }

    public static int getNinetyEight() { return 98; }

    @Override
    public void addKeyEvent(int action, int keyCode, long currentTime, int cursorPosition,
                               double accelX, Statistics pairTP, Statistics orientationTP,
                               Statistics keyPressTP, Statistics accelXTP, Statistics accelYTP,
                               Statistics accelZTP)
    {
        // Backspace (code 8) becomes action -1 when action is 0, and -2 for any other action;
        // other keys keep their action.
        int mappedAction = (keyCode == 8) ? ((action == 0) ? -1 : -2) : action;
        int position;

        if (cursorPosition < 0 || !caretPosSupported) {
            position = cursorIndex;
            if ((guardSlotA + guardSlotB) * guardSlotA % checkDivisor != checkResult) {
                guardSlotA = getNinetyEight();
                checkResult = 52;
            }
        } else {
            position = cursorPosition;
        }

        // The position goes in the key-code slot, so the key identity itself is not forwarded.
        super.addKeyEvent(mappedAction, position, currentTime, cursorPosition, accelX, pairTP, orientationTP, keyPressTP, accelXTP, accelYTP, accelZTP);

        // Uses the original action, not mappedAction, so a backspace with action 1 still lowers
        // the count.
        if (action == 1) { cursorIndex = (keyCode == 8) ? cursorIndex - 1 : cursorIndex + 1; }
    }

    @Override
    public void clear() {
        int d = 3;
        try {
            while (true) {
                // Integer division by zero throws ArithmeticException on the first pass, so the
                // catch block below always runs and performs the reset.
                d /= 0;
            }
        } catch (Exception e) {
            guardSlotA = 11;
            super.clear(); cursorIndex = 0;
            return;
        }
    }
}
