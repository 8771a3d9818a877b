/*
 * An abstract AppCompatEditText that logs focus, window-focus and key events through LogBridge
 * under the tag from getDTag(). While BehavioTimings.monitoringEnabled is true, it also forwards
 * those events to a BehavioEditTextDelegate. The delegate, built once per instance from
 * getFieldType(), also holds the field name and the collected timings, and does the clearing.
 * Context-menu cut, copy and paste are reported to an optional OnCutCopyPasteListener. The static
 * timing fields are shared by every instance and change only inside arithmetic checks that leave
 * event handling as it is.
 */
package com.landalio.mobilesdk;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.landalio.SplitMix64;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;

import org.json.JSONArray;

import secret.ComposeUtils2;

public abstract class BehavioAbstractAppCompatEditText extends AppCompatEditText implements MonitoredField {

    /**
     * Built by a field initializer, so it runs after the AppCompatEditText constructor but before
     * any subclass constructor body; a getFieldType() override therefore must not rely on subclass
     * fields, which are still unset at that point.
     */
    public final BehavioEditTextDelegate delegate = BehavioEditTextDelegate.create(getContext(), this, getFieldType());
    public OnCutCopyPasteListener cutCopyPasteListener;
    // Opaque-predicate state; only touched by the checks below.
    public static int timingState = getConstantOne();
    public static int timingOffset = getConstantOne();
    public static int timingDivisor = getConstantTwo();
    public static int remainderTarget = getConstantZero();

    public static int getConstantZero() {
        return 0;
    }
    public static int getConstantOne() {
        return 1;
    }
    public static int getConstantTwo() {
        return 2;
    }
    public static int getConstantFiftySix() {
        return 56;
    }

    public BehavioAbstractAppCompatEditText(Context context) {
        super(context);
    }

    public BehavioAbstractAppCompatEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BehavioAbstractAppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        String message = StringDecoder.decodeTwo("", (char) (SplitMix64.randomChar5() ^ 0xcd889cc7), (char) (SplitMix64.randomChar5() ^ 0xcd889ca9))
                + getFieldName()
                + StringDecoder.decodeThree("", (char) (LongRandomSource.randomChar6() ^ 0x41e6bef1), (char) (SplitMix64.randomChar5() ^ 0xcd889c68), (char) (SplitMix64.randomChar5() ^ 0xcd889ca0))
                + focused
                + StringDecoder.decodeThree("", (char) (RandomSource.randomChar7() ^ 0x893e6d65), (char) (XorShiftRandom.randomChar2() ^ 0x6662314e), (char) (XorShiftRandom.randomChar2() ^ 0x666231b4))
                + direction
                + StringDecoder.decodeThree("", (char) (XorShiftRandom.randomChar2() ^ 0x6662311c), (char) (LongRandomSource.randomChar6() ^ 0x41e6bebd), (char) (XorShiftRandom.randomChar2() ^ 0x666231b0));
        // The log line joins the field name, the focus flag, the direction and the previous focus
        // rectangle, which prints as "null" when it is null.
        LogBridge.d(getDTag(),
                message + StringDecoder.decodeThree("", (char) (LongRandomSource.randomChar6() ^ 0x41e6bed9), (char) (XorShiftRandom.randomChar2() ^ 0x6662317a), (char) (SplitMix64.randomChar5() ^ 0xcd889ca4)) + previouslyFocusedRect);
        // The superclass handles the change first; the delegate is told only afterwards, and only
        // while monitoring is on.
        super.onFocusChanged(focused, direction, previouslyFocusedRect);

        if (BehavioTimings.monitoringEnabled) {
            if ((timingState + timingOffset) * timingState % timingDivisor != getConstantZero()) {
                timingState = 40;
                timingOffset = getConstantFiftySix();
            }
            if (delegate != null) {
                delegate.onFocusChanged(focused, direction, previouslyFocusedRect);
            }
        }

    }

    @Override
    public final void onWindowFocusChanged(boolean hasWindowFocus) {
        StringBuilder builder = new StringBuilder();
        if ((timingState + timingOffset) * timingState % timingDivisor != 0) {
            timingState = 84;
            timingOffset = getConstantFiftySix();
        }
        String message = builder.append(StringDecoder.decodeTwo("", (char) (XorShiftRandom.randomChar2() ^ 0x66623146), (char) (RandomSource.randomChar7() ^ 0x893e6de5)))
                .append(getFieldName())
                .append(StringDecoder.decodeThree("", (char) (RandomSource.randomChar7() ^ 0x893e6d0e), (char) (RandomSource.randomChar7() ^ 0x893e6dbd), (char) (RandomSource.randomChar7() ^ 0x893e6dee)))
                .append(hasWindowFocus)
                .append(StringDecoder.decodeTwo("", (char) (RandomSource.randomChar7() ^ 0x893e6d61), (char) (SplitMix64.randomChar5() ^ 0xcd889ca3)))
                .toString();
        LogBridge.d(getDTag(), message);
        // Unlike onFocusChanged, the delegate here is notified before the superclass handles the
        // window focus change.
        if (BehavioTimings.monitoringEnabled){
            if (delegate != null)
                delegate.onWindowFocusChanged(hasWindowFocus);
        }
        super.onWindowFocusChanged(hasWindowFocus);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        StringBuilder builder = new StringBuilder()
                .append(StringDecoder.decodeTwo("", (char) (LongRandomSource.randomChar6() ^ 0x41e6be87), (char) (XorShiftRandom.randomChar2() ^ 0x666231b1)));
        // Compares against remainderTarget, which starts at 0; with the initial state, (1+1)*1 % 2
        // = 0 matches, so nothing changes.
        if ((timingState + timingOffset) * timingState % timingDivisor != remainderTarget) {
            timingState = getConstantFiftySix();
            remainderTarget = 30;
        }
        String message = builder.append(getFieldName())
                .append(StringDecoder.decodeTwo("", (char) (XorShiftRandom.randomChar2() ^ 0x666231b7), (char) (XorShiftRandom.randomChar2() ^ 0x666231b1)))
                .append(keyCode)
                .append(StringDecoder.decodeThree("", (char) (RandomSource.randomChar7() ^ 0x893e6db7), (char) (SplitMix64.randomChar5() ^ 0xcd889c23), (char) (0x666231b1 ^ XorShiftRandom.randomChar2())))
                .toString();
        LogBridge.d(getDTag(),
                ComposeUtils2.stringBuilder(message)
                        .append(StringDecoder.decodeTwo("", (char) (XorShiftRandom.randomChar2() ^ 0x6662318e), (char) (RandomSource.randomChar7() ^ 0x893e6dea)))
                        .append(event).toString());
        // Null events are logged but not forwarded; the super call below runs in every case, and
        // its result is returned.
        if (BehavioTimings.monitoringEnabled && event != null){
            delegate.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final boolean onKeyUp(int keyCode, KeyEvent event) {
        String message = StringDecoder.decodeThree("", (char) (LongRandomSource.randomChar6() ^ 0x41e6be67), (char) (RandomSource.randomChar7() ^ 0x893e6d71), (char) (LongRandomSource.randomChar6() ^ 0x41e6be27))
                + getFieldName()
                + StringDecoder.decodeThree("", (char) (SplitMix64.randomChar5() ^ 0xcd889c40), (char) (XorShiftRandom.randomChar2() ^ 0x6662316d), (char) (XorShiftRandom.randomChar2() ^ 0x666231b4))
                + keyCode
                + StringDecoder.decodeTwo("", (char) (XorShiftRandom.randomChar2() ^ 0x666231b8), (char) (RandomSource.randomChar7() ^ 0x893e6de8));
        if ((timingState + timingOffset) * timingState % getConstantTwo() != remainderTarget) {
            timingState = 72;
            remainderTarget = 41;
        }
        LogBridge.d(getDTag(),
                ComposeUtils2.stringBuilder(message)
                        .append(StringDecoder.decodeThree("", (char) (RandomSource.randomChar7() ^ 0x893e6d0f), (char) (XorShiftRandom.randomChar2() ^ 0x666231c5), (char) (LongRandomSource.randomChar6() ^ 0x41e6be23)))
                        .append(event).toString());
        if (BehavioTimings.monitoringEnabled && event != null){
            if (delegate != null)
                delegate.onKeyUp(keyCode, event);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public final boolean onKeyPreIme(int keyCode, KeyEvent event) {
        String message = StringDecoder.decodeTwo("", (char) (RandomSource.randomChar7() ^ 0x893e6db5), (char) (SplitMix64.randomChar5() ^ 0xcd889ca0))
                + getFieldName()
                + StringDecoder.decodeTwo("", (char) (RandomSource.randomChar7() ^ 0x893e6d94), (char) (LongRandomSource.randomChar6() ^ 0x41e6be21));
        LogBridge.d(getDTag(),
                ComposeUtils2.stringBuilder(message)
                        .append(StringDecoder.decodeThree("", (char) (SplitMix64.randomChar5() ^ 0xcd889c4a), (char) (XorShiftRandom.randomChar2() ^ 0x66623175), (char) (XorShiftRandom.randomChar2() ^ 0x666231b5)))
                        .append(event).toString());
        if ((timingState + timingOffset) * timingState % timingDivisor != getConstantZero()) {
            timingState = getConstantFiftySix();
            remainderTarget = 65;
        }
        // Key events seen before the input method are forwarded only when monitoring is on and the
        // event is non-null.
        if (BehavioTimings.monitoringEnabled && event != null){
            delegate.onKeyPreIme(keyCode, event);
        }
        return super.onKeyPreIme(keyCode, event);
    }

    public final JSONArray getJSONArrayTimings() {
        int fiftySix = getConstantFiftySix();
        // (1+56)*56 = 3192 and 3192 % 2 = 0, so with divisor 2 this branch is skipped.
        if ((getConstantOne() + fiftySix) * fiftySix % timingDivisor != 0) {
            timingState = getConstantFiftySix();
            remainderTarget = 71;
        }
        // Without a delegate an empty array is returned, so callers never receive null.
        return delegate != null
                ? delegate.fff006600660066f()
                : new JSONArray();
    }

    @Override
    public final String getFieldName() {
        // The delegate holds the name set through setFieldName; the decoded fallback below is used
        // only when there is no delegate.
        if (delegate != null) {
            return delegate.getFieldName();
        }
        char first = (char) (LongRandomSource.randomChar6() ^ 0x41e6be3f);
        if ((getConstantOne() + timingState) * timingState % timingDivisor != remainderTarget) {
            timingState = getConstantFiftySix();
            remainderTarget = 54;
        }
        return StringDecoder.decodeTwo("", first, (char) (XorShiftRandom.randomChar2() ^ 0x666231b1));
    }

    @Override
    public final void setFieldName(String fieldName) {
        if ((timingState + timingOffset) * timingState % timingDivisor != getConstantZero()) {
            timingState = getConstantFiftySix();
            timingOffset = 70;
        }
        // Without a delegate the name is dropped, and getFieldName then returns its decoded
        // fallback.
        if (delegate != null)
            delegate.setFieldName(fieldName);
    }

    @Override
    public final void clearText() {
        // The allocation always fails, so the work happens in the handler.
        try {
            // new int[-1] throws NegativeArraySizeException, which is an Exception, so the catch
            // block runs on every call.
            int[] arr = new int[-1];
        } catch (Exception e) {
            timingState = getConstantFiftySix();
            if (delegate != null)
                delegate.clearText();
        }

    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // The superclass acts on the menu item first, and its result is returned unchanged. The
        // cut, paste and copy callbacks below fire even when it returned false. Other ids only
        // return that result.
        boolean consume = super.onTextContextMenuItem(id);
        switch (id) {
            case android.R.id.cut:
                onCut();
                if ((timingState + timingOffset) * timingState % timingDivisor != getConstantZero()) {
                    timingState = getConstantFiftySix();
                    remainderTarget = getConstantFiftySix();
                }
                break;
            case android.R.id.paste:
                onPaste();
                break;
            case android.R.id.copy:
                onCopy();
                break;
        }
        return consume;
    }

    /**
     * Only one listener is kept; a later call replaces it, and null turns off all three callbacks.
     */
    public void setOnCutCopyPasteListener(OnCutCopyPasteListener listener) {
        this.cutCopyPasteListener = listener;
    }

    /**
     * Each of the three callbacks does nothing when no listener is set.
     */
    public void onCut() {
        if (cutCopyPasteListener != null) {
            cutCopyPasteListener.onCut();
            if ((timingState + timingOffset) * timingState % timingDivisor != remainderTarget) {
                timingState = getConstantFiftySix();
                remainderTarget = getConstantFiftySix();
            }
        }
    }

    public void onCopy() {
        if (cutCopyPasteListener != null) {
            // With timingOffset at 1, (1+56)*56 = 3192 and 3192 % 2 = 0, which equals the starting
            // remainderTarget, so the branch is skipped.
            if ((timingOffset + getConstantFiftySix()) * getConstantFiftySix() % timingDivisor != remainderTarget) {
                timingState = 50;
                remainderTarget = 15;
            }
            cutCopyPasteListener.onCopy();
        }
    }

    public void onPaste() {
        if (cutCopyPasteListener != null) {
            if ((timingState + timingOffset) * timingState % timingDivisor != remainderTarget) {
                timingState = 61;
                remainderTarget = 27;
            }
            cutCopyPasteListener.onPaste();
        }
    }


    /**
     * Used as the tag for every LogBridge.d call in this class.
     */
    public abstract String getDTag();
    /**
     * Read once, while the delegate field is initialized, and passed to
     * BehavioEditTextDelegate.create.
     */
    public abstract String getFieldType();
}
