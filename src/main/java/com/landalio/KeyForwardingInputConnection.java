/*
 * Wraps an existing InputConnection so that an input method's edits reach one of two edit-text
 * views bound by init, and logs selected calls under that view's tag. Most methods pass straight
 * through to the wrapped connection. Key events and single typed characters are instead replayed
 * on the bound view as key-down and key-up callbacks through dispatchKey. commitText tries that
 * replay first and falls back to the wrapped connection only when the character is not one plain
 * key press or the view does not consume it. An init overload must run before any pass-through
 * method, because each of them dereferences ic.
 */
package com.landalio;

import android.annotation.TargetApi;
import android.os.Bundle;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.CorrectionInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;

import com.landalio.mobilesdk.BehavioAbstractAppCompatEditText;
import com.landalio.mobilesdk.BehavioAbstractEditText;
import com.landalio.mobilesdk.LogBridge;

import secret.ComposeUtils2;

public abstract class KeyForwardingInputConnection implements InputConnection {
    public static int remainderState = 0;
    public static int counterState = 1;
    public static int baseOne = 1;
    public static int modulus = 2;
    /**
     * Receives every call that is not handled as a key; set by either init overload and null until
     * one has run.
     */
    public InputConnection ic;
    /**
     * If neither view field is set, logging is skipped and dispatchKey returns false.
     */
    public BehavioAbstractEditText editText;
    public BehavioAbstractAppCompatEditText appCompatEditText;

    public static int modulusValue() {
        return 2;
    }

    public static int constant86() {
        return 86;
    }

    /**
     * Leaves editText untouched, so an editText bound earlier on the same instance still takes
     * precedence in every branch below.
     */
    public void init(BehavioAbstractAppCompatEditText editText, InputConnection ic2) {
        this.appCompatEditText = editText;
        this.ic = ic2;
    }

    /**
     * editText is checked before appCompatEditText everywhere, so this binding wins whenever both
     * are set.
     */
    public void init(BehavioAbstractEditText editText2, InputConnection ic2) {
        this.editText = editText2;
        this.ic = ic2;
    }

    /**
     * Replays an event on the bound view, but only events whose action is 1, which is
     * KeyEvent.ACTION_UP. Each accepted event is passed to both onKeyDown and onKeyUp, so the view
     * sees a full press from the release alone. The result is true if either callback consumed it.
     * A null event, any other action, or no bound view gives false.
     */
    public final boolean dispatchKey(KeyEvent event) {
        StringDecoder.decodeTwoKeys("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d17), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3));
        if (this.editText != null) {
            // Logs a decoded label followed by the event's string form under the view's tag; a
            // null event prints as "null" here, before the null check below.
            LogBridge.d(this.editText.getDTag(), StringDecoder.decodeThreeKeys("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623105), (char) (XorShiftRandom.getRandomValue() ^ 0x666231c2), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be21)) + event);
            try {
                 remainderState = 2/0;
            } catch (Exception e) {
                counterState = constant86();
            }
        } else if (this.appCompatEditText != null) {
            LogBridge.d(this.appCompatEditText.getDTag(), StringDecoder.decodeTwoKeys("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d42), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3)) + event);
        }
        boolean consumed = false;
        // Down events (action 0) are dropped here, so a press delivered as a down/up pair reaches
        // the view once, not twice.
        if (event == null || event.getAction() != 1) {
            return false;
        }
        if (this.editText != null) {
            // The same up event is also given to onKeyDown, with its own key code. The
            // non-short-circuit | means onKeyUp still runs when onKeyDown has already returned
            // true.
            consumed |= this.editText.onKeyDown(event.getKeyCode(), event);
            return consumed | this.editText.onKeyUp(event.getKeyCode(), event);
        } else if (this.appCompatEditText == null) {
            return false;
        } else {
            consumed |= this.appCompatEditText.onKeyDown(event.getKeyCode(), event);
            return consumed | this.appCompatEditText.onKeyUp(event.getKeyCode(), event);
        }
    }

    @Override
    public boolean beginBatchEdit() {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = 82;
            remainderState = constant86();
        }
        return this.ic.beginBatchEdit();
    }

    @Override
    public boolean clearMetaKeyStates(int i) {
        if ((counterState + baseOne) * counterState % modulus != 0) {
            counterState = 18;
            remainderState = 3;
        }
        return this.ic.clearMetaKeyStates(i);
    }

    @Override
    public boolean commitCompletion(CompletionInfo completionInfo) {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = constant86();
            remainderState = 27;
        }
        return this.ic.commitCompletion(completionInfo);
    }

    @Override
    @TargetApi(11)
    public boolean commitCorrection(CorrectionInfo correctionInfo) {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = 84;
            remainderState = constant86();
        }
        return this.ic.commitCorrection(correctionInfo);
    }

    @Override
    public boolean commitText(CharSequence charSequence, int newCursorPosition) {
        // Puts the new cursor position between two decoded fragments; the committed text itself is
        // appended below after another fragment.
        String message = StringDecoder.decodeTwoKeys("", (char) (SplitMix64.nextInt() ^ 0xcd889c18), (char) (RandomSource.getSeededOutput() ^ 0x893e6deb)) + newCursorPosition + StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231ba), (char) (SplitMix64.nextInt() ^ 0xcd889ca2));
        if (this.editText != null) {
            LogBridge.d(this.editText.getDTag(), ComposeUtils2.builderOf(message).append(StringDecoder.decodeTwoKeys("", (char) (SplitMix64.nextInt() ^ 0xcd889cd0), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b5))).append((Object) charSequence).toString());
        } else if (this.appCompatEditText != null) {
            LogBridge.d(this.appCompatEditText.getDTag(), ComposeUtils2.builderOf(message).append(StringDecoder.decodeTwoKeys("", (char) (SplitMix64.nextInt() ^ 0xcd889cc7), (char) (SplitMix64.nextInt() ^ 0xcd889ca7))).append((Object) charSequence).toString());
        }
        // Turn a single committed character that one plain key types into that key press and dispatch it
        KeyEvent[] keys = charSequence.length() == 1 ? KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(new char[]{charSequence.charAt(0)}) : null;
        // getEvents gives null for a character with no key mapping; otherwise it gives the whole
        // key sequence, meta keys included. Exactly two events means one unshifted press, a down
        // then an up, so keys[1] is the up event that dispatchKey accepts. For example "a" yields
        // two events and is dispatched, while "A" yields four (shift down, a down, a up, shift up)
        // and goes on to ic.commitText. A null charSequence throws at length() above.
        if (keys != null && keys.length == 2 && dispatchKey(keys[1])) {
            if ((counterState + baseOne) * counterState % modulus != remainderState) {
                counterState = 39;
                remainderState = 82;
            }
            // The commit is reported as done even though ic never received the text; inserting it
            // is left to the view's own key handling.
            return true;
        }
        // Multi-character text, empty text, unmapped characters and presses the view did not
        // consume all reach the wrapped connection unchanged.
        return this.ic.commitText(charSequence, newCursorPosition);
    }

    @Override
    public boolean deleteSurroundingText(int i, int i2) {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = 8;
            remainderState = constant86();
        }
        return this.ic.deleteSurroundingText(i, i2);
    }

    @Override
    public boolean endBatchEdit() {
        return this.ic.endBatchEdit();
    }

    @Override
    public boolean finishComposingText() {
        if ((counterState + baseOne) * counterState % modulus != 0) {
            counterState = 13;
            remainderState = 98;
        }
        return this.ic.finishComposingText();
    }

    @Override
    public int getCursorCapsMode(int i) {
        if ((counterState + baseOne) * counterState % modulusValue() != remainderState) {
            counterState = 51;
            remainderState = constant86();
        }
        return this.ic.getCursorCapsMode(i);
    }

    @Override
    public ExtractedText getExtractedText(ExtractedTextRequest extractedTextRequest, int i) {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = 76;
            remainderState = constant86();
        }
        return this.ic.getExtractedText(extractedTextRequest, i);
    }

    /**
     * Reports no selection for any flags and never queries ic.
     */
    @Override
    public CharSequence getSelectedText(int i) {
        return null;
    }

    @Override
    public CharSequence getTextAfterCursor(int i, int i2) {
        if ((baseOne + counterState) * counterState % modulus != 0) {
            counterState = constant86();
            remainderState = 3;
        }
        return this.ic.getTextAfterCursor(i, i2);
    }

    @Override
    public CharSequence getTextBeforeCursor(int i, int i2) {
        if ((baseOne + counterState) * counterState % modulus != 0) {
            counterState = constant86();
            remainderState = 6;
        }
        return this.ic.getTextBeforeCursor(i, i2);
    }

    @Override
    public boolean performContextMenuAction(int i) {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = constant86();
            remainderState = 62;
        }
        return this.ic.performContextMenuAction(i);
    }

    @Override
    public boolean performEditorAction(int i) {
        // The message is built and logged before forwarding, so the log line appears even when
        // ic.performEditorAction then fails.
        String message = StringDecoder.decodeThreeKeys("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d50), (char) (XorShiftRandom.getRandomValue() ^ 0x6662315b), (char) (RandomSource.getSeededOutput() ^ 0x893e6ded)) + i + StringDecoder.decodeThreeKeys("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623101), (char) (RandomSource.getSeededOutput() ^ 0x893e6d5b), (char) (SplitMix64.nextInt() ^ 0xcd889ca6));
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = 54;
            remainderState = 38;
        }
        if (this.editText != null) {
            LogBridge.d(this.editText.getDTag(), message);
        } else if (this.appCompatEditText != null) {
            LogBridge.d(this.appCompatEditText.getDTag(), message);
        }
        return this.ic.performEditorAction(i);
    }

    @Override
    public boolean performPrivateCommand(String str, Bundle bundle) {
        // Surrounds the command name with decoded fragments. The bundle is appended later through
        // StringBuilder.append(Object), which writes "null" for a missing bundle.
        String message = StringDecoder.decodeTwoKeys("", (char) (SplitMix64.nextInt() ^ 0xcd889c76), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b8)) + str + StringDecoder.decodeThreeKeys("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be02), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be1d), (char) (SplitMix64.nextInt() ^ 0xcd889ca3));
        if (this.editText != null) {
            String dTag = this.editText.getDTag();
            StringBuilder builder = ComposeUtils2.builderOf(message);
            String separator = StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231ae), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be26));
            if ((counterState + baseOne) * counterState % modulus != remainderState) {
                counterState = constant86();
                remainderState = 67;
            }
            builder.append(separator);
            LogBridge.d(dTag, builder.append(bundle).toString());
        } else if (this.appCompatEditText != null) {
            LogBridge.d(this.appCompatEditText.getDTag(), ComposeUtils2.builderOf(message).append(StringDecoder.decodeThreeKeys("", (char) (SplitMix64.nextInt() ^ 0xcd889c2a), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be2b), (char) (RandomSource.getSeededOutput() ^ 0x893e6de8))).append(bundle).toString());
        }
        return this.ic.performPrivateCommand(str, bundle);
    }

    @Override
    public boolean reportFullscreenMode(boolean z) {
        if ((counterState + baseOne) * counterState % modulus != remainderState) {
            counterState = 64;
            remainderState = constant86();
        }
        return this.ic.reportFullscreenMode(z);
    }

    @Override
    public boolean sendKeyEvent(KeyEvent event) {
        StringDecoder.decodeTwoKeys("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d1b), (char) (RandomSource.getSeededOutput() ^ 0x893e6de5));
        // Logs only a fixed decoded label, not the event. The event itself then goes to
        // dispatchKey and never to ic, so down events, and any event when no view is bound, return
        // false.
        if (this.editText != null) {
            LogBridge.d(this.editText.getDTag(), StringDecoder.decodeTwoKeys("", (char) (XorShiftRandom.getRandomValue() ^ 0x6662316b), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b6)));
        } else if (this.appCompatEditText != null) {
            LogBridge.d(this.appCompatEditText.getDTag(), StringDecoder.decodeThreeKeys("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bed6), (char) (XorShiftRandom.getRandomValue() ^ 0x666231f9), (char) (RandomSource.getSeededOutput() ^ 0x893e6de9)));
        }
        return dispatchKey(event);
    }

    /**
     * Reports failure on every call and never forwards the region to ic.
     */
    @Override
    public boolean setComposingRegion(int i, int i2) {
        try {
            remainderState = 4/0;
            return false;
        } catch (Exception e) {
            counterState = constant86();
            return false;
        }
    }

    @Override
    public boolean setComposingText(CharSequence charSequence, int newCursorPosition) {
        if ((baseOne + counterState) * counterState % modulus != 0) {
            counterState = constant86();
            remainderState = 7;
        }
        return this.ic.setComposingText(charSequence, newCursorPosition);
    }

    @Override
    public boolean setSelection(int i, int i2) {
        if ((baseOne + constant86()) * constant86() % modulus != 0) {
            counterState = constant86();
            remainderState = 73;
        }
        return this.ic.setSelection(i, i2);
    }
}
