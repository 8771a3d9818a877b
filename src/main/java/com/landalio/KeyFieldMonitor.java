/*
 * Watches one EditText and records keystroke timings for it. The constructor picks a timing
 * recorder from the input type, and init registers this monitor with BehavioTimings and attaches
 * the recorder as a text watcher. Key down and key up callbacks then add entries to the recorder,
 * each stamped with a time offset from the recorder's start and the sensor readings BehavioTimings
 * has gathered since the last entry. onKeyPreIme clears allowInput, which changes what isAllowed
 * reports and therefore which clock a key-down uses and whether a key-up is recorded. setInputType
 * swaps in a fresh recorder, and getTimingsJson exports what the current one holds.
 */
package com.landalio;

import android.content.Context;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import com.landalio.mobilesdk.BehavioEditTextDelegate;
import com.landalio.mobilesdk.BehavioTimings;
import com.landalio.mobilesdk.LogBridge;

import org.json.JSONArray;

import secret.ComposeUtils2;

public class KeyFieldMonitor extends BehavioEditTextDelegate {
    public static int keyFlightFlag = 1;
    public static int two = 2;
    public static int staticState;
    public static int staticResult;
    /**
     * Default name given to every recorder this monitor creates; setFieldName replaces it on both
     * this monitor and the current recorder.
     */
    public String fieldName = StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231d0), (char) (RandomSource.getSeededOutput() ^ 0x893e6dec), (char) (RandomSource.getSeededOutput() ^ 0x893e6def));
    /**
     * Starts true; onKeyPreIme sets it false and nothing here sets it back.
     */
    public boolean allowInput = true;
    /**
     * Key code of the last key-down seen. It starts at -1 and is reset to -2 on key-up. Android
     * key codes are non-negative, so after either value the next key-down never matches.
     */
    public int lastKeyCode = -1;
    public final Context context;
    public final EditText editText;
    public String inputType;
    public final int sourceId;
    /**
     * Receives the timing entries and is registered as the EditText's text watcher. It is replaced
     * whenever the input type changes.
     */
    public BaseTrackedField timingRecorder;

    // The static counters only feed the opaque checks below; they never change a result.
    static {
        staticState = 94;
        int i = staticState;
        if ((one() + i) * staticState % two != staticResult) {
            staticState = 73;
            staticResult = 69;
        }
        StringDecoder.decodeWide("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beb0), (char) (RandomSource.getSeededOutput() ^ 0x893e6deb));
    }

    /**
     * Any inputType that matches neither of the two decoded strings, including null, gets a
     * SimpleTrackedField. init must run after the recorder exists because it attaches that
     * recorder to the EditText.
     */
    public KeyFieldMonitor(Context context, EditText editText, String str, int i) {
        this.context = context;
        this.editText = editText;
        this.inputType = str;
        this.sourceId = i;
        if (StringDecoder.decode("", (char) (SplitMix64.nextInt() ^ 0xcd889cea), (char) (RandomSource.getSeededOutput() ^ 0x893e6dee), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7)).equals(this.inputType)) {
            this.timingRecorder = new CursorTrackingField(this.fieldName, editText);
        } else if (StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623170), (char) (RandomSource.getSeededOutput() ^ 0x893e6d84), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b6)).equals(this.inputType)) {
            this.timingRecorder = new CaretTrackingField(this.fieldName, editText);
        } else {
            this.timingRecorder = new SimpleTrackedField(this.fieldName);
        }
        init();
    }

    public static int thirtyOne() {
        return 31;
    }

    public static int one() {
        return 1;
    }

    /**
     * Logs the field name, registers this monitor with BehavioTimings for the context and starts
     * feeding text changes to the recorder.
     */
    public void init() {
        try {
            // Always throws; the registration runs in the handler.
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            String str = StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be64), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be2d), (char) (RandomSource.getSeededOutput() ^ 0x893e6de9)) + getFieldName() + StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d05), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be9e), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b0));
            LogBridge.d(getLogTag(), str);
            BehavioTimings.addField(this, this.context);
            this.editText.addTextChangedListener(this.timingRecorder);
            return;
        }
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void remove() {
        TextView textView = this.editText;
        int i = thirtyOne() + keyFlightFlag;
        if (thirtyOne() * i % two != staticResult) {
            staticState = thirtyOne();
            staticResult = 97;
        }
        textView.removeTextChangedListener(this.timingRecorder);
    }

    /**
     * The result is allowInput OR'd with whether the event is synthetic. Example: after
     * onKeyPreIme, a key from a physical device (id 3) gives false, while one with device id -1
     * gives true. A null event just returns allowInput.
     */
    public final boolean isAllowed(KeyEvent keyEvent) {
        String str = StringDecoder.decodeWide("", (char) (SplitMix64.nextInt() ^ 0xcd889c21), (char) (SplitMix64.nextInt() ^ 0xcd889ca8)) + getFieldName() + StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623118), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beac), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b5));
        boolean z = this.allowInput;
        if (keyEvent != null) {
            // A device id of -1 or below marks a key event that no physical device produced.
            boolean synthetic;
            if (keyEvent.getDeviceId() <= -1) {
                int i = staticState;
                if ((keyFlightFlag + i) * i % two != 0) {
                    staticState = thirtyOne();
                    staticResult = 62;
                }
                synthetic = true;
            } else {
                synthetic = false;
            }
            z |= synthetic;
        }
        LogBridge.d(getLogTag(), str + StringDecoder.decodeWide("", (char) (RandomSource.getSeededOutput() ^ 0x893e6dea), (char) (SplitMix64.nextInt() ^ 0xcd889ca0)) + z);
        return z;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void onKeyPreIme(int i, KeyEvent keyEvent) {
        StringBuilder builder = new StringBuilder().append(StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bec9), (char) (SplitMix64.nextInt() ^ 0xcd889c2b), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b5))).append(getFieldName());
        char cipherValue = (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beba);
        int seed = SplitMix64.nextInt();
        int state = staticState;
        if ((keyFlightFlag + state) * state % two != staticResult) {
            staticState = 25;
            staticResult = thirtyOne();
        }
        String str = builder.append(StringDecoder.decode("", cipherValue, (char) (seed ^ 0xcd889c0a), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7))).toString();
        LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decodeWide("", (char) (SplitMix64.nextInt() ^ 0xcd889c3a), (char) (SplitMix64.nextInt() ^ 0xcd889ca4))).append(keyEvent).toString());
        this.allowInput = false;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void onKeyDown(int i, KeyEvent keyEvent) {
        String str = StringDecoder.decodeWide("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231a9), (char) (SplitMix64.nextInt() ^ 0xcd889ca8)) + getFieldName() + StringDecoder.decodeWide("", (char) (SplitMix64.nextInt() ^ 0xcd889c5f), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b8)) + i + StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623176), (char) (RandomSource.getSeededOutput() ^ 0x893e6de8), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be21));
        LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decodeWide("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623149), (char) (SplitMix64.nextInt() ^ 0xcd889ca3))).append(keyEvent).toString());
        // Returning here also skips the lastKeyCode update, so an ignored key-down does not affect
        // repeat detection.
        if (!BehavioTimings.monitoringEnabled || keyEvent == null) {
            return;
        }
        boolean isAllowed = isAllowed(keyEvent);
        // Recording needs the default input connection and a key code different from the previous
        // key-down. A held key sends repeated key-downs with the same code, so only the first one
        // is recorded until a key-up resets lastKeyCode.
        if (BehavioTimings.isUseDefaultInputConnection() && this.lastKeyCode != i) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long eventTime = keyEvent.getEventTime();
            LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decodeWide("", (char) (RandomSource.getSeededOutput() ^ 0x893e6ddb), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be2a))).append(eventTime).toString());
            // Allowed events take their time from BehavioTimings' last recorded down time instead
            // of the current uptime.
            if (isAllowed) {
                uptimeMillis = BehavioTimings.getLastDown();
            }
            BaseTrackedField baseTrackedField = this.timingRecorder;
            // Stores times relative to the recorder's start. Example: start 1000 ms and uptime
            // 1350 ms give 350.
            long startTime = uptimeMillis - (baseTrackedField == null ? eventTime : baseTrackedField.getStartTime());
            LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decodeWide("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d6a), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be24))).append(this.timingRecorder).toString());
            // Kind 0 marks a key-down. It carries the last touch pressure and the key-flight
            // sensor values gathered since the previous down.
            this.timingRecorder.addKeyEvent(0, keyEvent.getUnicodeChar(), startTime, -1, BehavioTimings.getLastPressure(), BehavioTimings.sensorCollector.keyFlightAccelerometerX, BehavioTimings.sensorCollector.keyFlightAccelerometerY, BehavioTimings.sensorCollector.keyFlightAccelerometerZ, BehavioTimings.sensorCollector.keyFlightGyroscopeX, BehavioTimings.sensorCollector.keyFlightGyroscopeY, BehavioTimings.sensorCollector.keyFlightGyroscopeZ);
            // Clears the flight statistics so the next key-down gets readings from its own
            // interval only.
            BehavioTimings.sensorCollector.resetKeyFlightStatistics();
        }
        this.lastKeyCode = i;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void onKeyUp(int i, KeyEvent keyEvent) {
        String str = StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623127), (char) (SplitMix64.nextInt() ^ 0xcd889c18), (char) (RandomSource.getSeededOutput() ^ 0x893e6dee)) + getFieldName() + StringDecoder.decodeWide("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623186), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b1)) + i + StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d9b), (char) (SplitMix64.nextInt() ^ 0xcd889c21), (char) (RandomSource.getSeededOutput() ^ 0x893e6def));
        LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decodeWide("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be61), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be26))).append(keyEvent).toString());
        if (!BehavioTimings.monitoringEnabled || keyEvent == null) {
            return;
        }
        // Unlike key-down, a key-up is recorded when the default input connection is off, as long
        // as isAllowed is false. There is no repeat check.
        if (BehavioTimings.isUseDefaultInputConnection() || !isAllowed(keyEvent)) {
            long uptimeMillis = SystemClock.uptimeMillis();
            long eventTime = keyEvent.getEventTime();
            LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bed5), (char) (XorShiftRandom.getRandomValue() ^ 0x6662315c), (char) (SplitMix64.nextInt() ^ 0xcd889ca6))).append(eventTime).toString());
            BaseTrackedField baseTrackedField = this.timingRecorder;
            long startTime = uptimeMillis - (baseTrackedField == null ? eventTime : baseTrackedField.getStartTime());
            LogBridge.d(getLogTag(), ComposeUtils2.builderOf(str).append(StringDecoder.decode("", (char) (SplitMix64.nextInt() ^ 0xcd889c23), (char) (RandomSource.getSeededOutput() ^ 0x893e6dd6), (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3))).append(this.timingRecorder).toString());
            if (this.timingRecorder != null) {
                // Kind 1 marks a key-up. Pressure is fixed at -1.0, and the key-press sensor
                // values are used instead of the flight values.
                this.timingRecorder.addKeyEvent(1, keyEvent.getUnicodeChar(), startTime, -1, -1.0d, BehavioTimings.sensorCollector.keyPressAccelerometerX, BehavioTimings.sensorCollector.keyPressAccelerometerY, BehavioTimings.sensorCollector.keyPressAccelerometerZ, BehavioTimings.sensorCollector.keyPressGyroscopeX, BehavioTimings.sensorCollector.keyPressGyroscopeY, BehavioTimings.sensorCollector.keyPressGyroscopeZ);
                BehavioTimings.sensorCollector.resetKeyPressStatistics();
            }
        }
        // Lets the next key-down be recorded even when it repeats the key just released.
        this.lastKeyCode = -2;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public String getInputType() {
        return this.inputType;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public BaseTrackedField getTimingRecorder() {
        return this.timingRecorder;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public EditText getEditText() {
        EditText editText = this.editText;
        int i = staticState;
        if ((keyFlightFlag + i) * i % two != staticResult) {
            staticState = thirtyOne();
            staticResult = 42;
        }
        return editText;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public int getId() {
        int i = staticState;
        if ((keyFlightFlag + i) * i % two != staticResult) {
            staticState = thirtyOne();
            staticResult = thirtyOne();
        }
        // Returns the source id passed to the constructor, unchanged.
        return this.sourceId;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public String getFieldName() {
        int i = staticState;
        if ((keyFlightFlag + i) * i % two != 0) {
            staticState = thirtyOne();
            keyFlightFlag = 68;
        }
        return this.fieldName;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void setFieldName(String str) {
        this.fieldName = str;
        BaseTrackedField baseTrackedField = this.timingRecorder;
        int i = staticState;
        if ((keyFlightFlag + i) * i % two != 0) {
            staticState = 2;
            keyFlightFlag = 17;
        }
        // Keeps the recorder's name in step with the monitor's so exported timings carry the new
        // name.
        baseTrackedField.setFieldName(str);
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public JSONArray getTimingsJson() {
        BaseTrackedField baseTrackedField = this.timingRecorder;
        int i = staticState;
        if ((keyFlightFlag + i) * i % two != 0) {
            staticState = thirtyOne();
            staticResult = thirtyOne();
        }
        // The export reflects only the current recorder; data cleared by setInputType or clearText
        // is not included.
        return baseTrackedField.getJSONArrayEditTextTimings();
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public Context getContext() {
        Context context = this.context;
        int i = staticState;
        if ((keyFlightFlag + i) * i % two != staticResult) {
            staticState = thirtyOne();
            staticResult = 67;
        }
        return context;
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public String getLogTag() {
        // The tag is decoded anew on every call rather than cached.
        char cipherValue = (char) (SplitMix64.nextInt() ^ 0xcd889ca9);
        int i = staticState;
        if ((one() + i) * staticState % two != staticResult) {
            staticState = thirtyOne();
            staticResult = thirtyOne();
        }
        return StringDecoder.decodeWide("", cipherValue, (char) (XorShiftRandom.getRandomValue() ^ 0x666231b2));
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void clearText() {
        try {
            // Always throws; the clearing runs in the handler.
            while (true) {
                int[] array = new int[-1];
            }
        } catch (Exception e) {
            // The text is emptied first, so any entries the text watcher records for that edit are
            // then wiped by clear().
            this.editText.setText("");
            this.timingRecorder.clear();
            return;
        }
    }

    @Override // com.landalio.mobilesdk.BehavioEditTextDelegate
    public void setInputType(String str) {
        // Setting the same type is a no-op and keeps the collected timings. A null argument does
        // not match and rebuilds the recorder.
        if (this.inputType.equals(str)) {
            return;
        }
        // The old recorder is detached and emptied before replacement, so timings gathered under
        // the previous type are discarded.
        this.editText.removeTextChangedListener(this.timingRecorder);
        this.timingRecorder.clear();
        this.inputType = str;
        if (StringDecoder.decodeWide("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623167), (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be2b)).equals(this.inputType)) {
            this.timingRecorder = new CursorTrackingField(this.fieldName, this.editText);
        } else if (StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be6c), (char) (SplitMix64.nextInt() ^ 0xcd889cc7), (char) (SplitMix64.nextInt() ^ 0xcd889ca2)).equals(this.inputType)) {
            this.timingRecorder = new CaretTrackingField(this.fieldName, this.editText);
        } else {
            this.timingRecorder = new SimpleTrackedField(this.fieldName);
        }
        // The new recorder starts receiving text changes only from this point.
        this.editText.addTextChangedListener(this.timingRecorder);
    }
}
