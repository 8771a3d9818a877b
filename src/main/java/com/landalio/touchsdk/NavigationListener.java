/*
 * Watches the EditText fields under a root ViewGroup and logs their focus changes and, on the
 * custom field types, their cut, copy and paste actions, each as a small JSONArray appended to one
 * shared events array. The constructor stamps startTime, records an opening entry, then collects
 * fields depth-first and wires listeners to them. With hierarchy tracking on, collectEditTexts
 * registers this object on every ViewGroup it visits, so onChildViewAdded wires fields added later
 * through the same attachListeners path. Offsets are taken from SystemClock.uptimeMillis against
 * startTime, and reset() swaps in a fresh array and a new start.
 */
package com.landalio.touchsdk;

import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.landalio.LongRandomSource;
import com.landalio.RandomSource;
import com.landalio.SplitMix64;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;
import com.landalio.mobilebuttonsdk.BehavioButtonTouchListener;
import com.landalio.mobilesdk.BehavioAnonymousAppCompatEditText;
import com.landalio.mobilesdk.BehavioAnonymousEditText;
import com.landalio.mobilesdk.BehavioAppCompatEditText;
import com.landalio.mobilesdk.BehavioEditText;
import com.landalio.mobilesdk.BehavioMaskedAppCompatEditText;
import com.landalio.mobilesdk.BehavioMaskedEditText;
import com.landalio.mobilesdk.OnCutCopyPasteListener;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * This class collects the EditText widgets found under a root ViewGroup, including
 * nested ViewGroup hierarchies, and listens for focus changes and, on the supported
 * custom EditText widgets, cut/copy/paste events in order to reconstruct data field
 * interaction navigation events and report them back as a JSONArray.
 *
 * When hierarchy tracking is enabled, the listener is attached to every ViewGroup of
 * the hierarchy so that EditText widgets added at runtime are picked up as well.
 *
 * Event times are reported relative to the start time set by object creation and resetting.
 */

public class NavigationListener implements ViewGroup.OnHierarchyChangeListener {

	public static int stateFlag, checkValue, sequenceBase, moduloBase;
	public static int checkModulus, rotationKey, stepOffset, stepSize, stepBase, moduloDivisor;
	public static int seedValue;
	
    /**
     * Each element is a JSONArray. reset() replaces this array instead of clearing it, so a
     * reference taken earlier from getEvents keeps the old entries and stops growing.
     */
    public JSONArray events;
    /**
     * Time base in SystemClock.uptimeMillis milliseconds, which do not advance during deep sleep.
     * Listeners read it on every event, so offsets recorded after reset() count from the new
     * start.
     */
    public long startTime;
    /**
     * Only consulted for plain EditText views in getViewFieldName. While null, those views are
     * named by their toString().
     */
    public BehavioButtonTouchListener touchListener = null;
    /**
     * Fixed at construction. When true, collectEditTexts installs this object as the hierarchy
     * listener of each ViewGroup it scans.
     */
    public final boolean hierarchyTracking;

    public static int zeroValue() {
        return 0;
    }

    public static int oneValue() {
        return 1;
    }

    public static int twentyThreeValue() {
        return 23;
    }

    public static int twoValue() {
        return 2;
    }

    public static int fiftyTwoValue() {
        return 52;
    }
    static {
        stateFlag = zeroValue();
        rotationKey = fiftyTwoValue();
        stepOffset = oneValue();
        checkValue = zeroValue();
        stepSize = oneValue();
        sequenceBase = 36;
        moduloBase = twoValue();
        stepBase = oneValue();
        seedValue = 50;
        moduloDivisor = twoValue();
        checkModulus = twoValue();
    }

    /**
     * Same as the two-argument constructor with hierarchy tracking off, so fields added after
     * construction are not wired.
     */
    public NavigationListener(@NonNull ViewGroup top) {
        this(top, false);
    }

    /**
     * startTime must be set and events created before addEvent runs, because the opening entry
     * stores startTime and is put into events. That entry has the form [label, 0, startTime].
     */
    public NavigationListener(@NonNull ViewGroup top, boolean trackHierarchy) {
        hierarchyTracking = trackHierarchy;
        startTime = SystemClock.uptimeMillis();
        events = new JSONArray();
        addEvent(zeroValue(), startTime, StringDecoder.decodeExtended("k", (char)(LongRandomSource.getSeededOutput() ^ 0x41e6beb3), (char)(SplitMix64.nextInt() ^ 0xcd889c33), (char)(XorShiftRandom.getRandomValue() ^ 0x666231b7)));
        ArrayList<EditText> editTextList = collectEditTexts(top);
        attachListeners(editTextList);
    }

    /**
     * Installs a cut/copy/paste listener on each of the six custom field types, then wraps the
     * focus listener of every EditText, plain ones included. If the same field passes through here
     * twice, the new wrapper's delegate is the earlier wrapper, so each focus change is recorded
     * twice.
     */
    public final void attachListeners(ArrayList<EditText> editTextList) {
        for (EditText editText: editTextList) {
            if (editText instanceof BehavioEditText
                    || editText instanceof BehavioAnonymousEditText
                    || editText instanceof BehavioAppCompatEditText
                    || editText instanceof BehavioMaskedEditText
                    || editText instanceof BehavioMaskedAppCompatEditText
                    || editText instanceof BehavioAnonymousAppCompatEditText) {
                // Resolved once, at attach time, and captured by the cut/copy/paste listener, so
                // later changes to the field's name are not reflected in those events.
                final String fieldName = getViewFieldName(editText);
                if (editText instanceof BehavioEditText)
                    ((BehavioEditText)editText).setOnCutCopyPasteListener(createCutCopyPasteListener(fieldName));
                else if (editText instanceof BehavioAnonymousEditText)
                    ((BehavioAnonymousEditText)editText).setOnCutCopyPasteListener(createCutCopyPasteListener(fieldName));
                else if (editText instanceof BehavioMaskedEditText)
                    ((BehavioMaskedEditText)editText).setOnCutCopyPasteListener(createCutCopyPasteListener(fieldName));
                else if (editText instanceof BehavioAppCompatEditText) {
                    OnCutCopyPasteListener listener = createCutCopyPasteListener(fieldName);
                    if (twentyThreeValue() * (twentyThreeValue() + stepOffset) % twoValue() != stateFlag) {
                        rotationKey = 88;
                        stateFlag = 25;
                    }
                    ((BehavioAppCompatEditText) editText).setOnCutCopyPasteListener(listener);
                }
                else if (editText instanceof BehavioAnonymousAppCompatEditText) {
                    ((BehavioAnonymousAppCompatEditText) editText).setOnCutCopyPasteListener(
                            createCutCopyPasteListener(fieldName));
                }
                else if (editText instanceof BehavioMaskedAppCompatEditText) {
                    ((BehavioMaskedAppCompatEditText) editText).setOnCutCopyPasteListener(
                            createCutCopyPasteListener(fieldName));
                }
            }
            // In order not to break other focus listeners that client code may
            // have applied to the elements, maintain a reference to any previously
            // registered callback
            final View.OnFocusChangeListener delegate = editText.getOnFocusChangeListener();
            // Runs any previously registered listener first, then records. Unlike the
            // cut/copy/paste path, the field name here is looked up again on every focus change.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                public void onFocusChange(View v, boolean hasFocus) {
                    if (null != delegate)
                        delegate.onFocusChange(v, hasFocus);
                    String fieldName = fieldNameOf(NavigationListener.this, v);
                    if (hasFocus) {
                        if ((stepSize + sequenceBase) * sequenceBase % moduloBase != checkValue) {
                            sequenceBase = 86;
                            checkValue = 9;
                        }
                        // Focus gained. The elapsed value is read at event time, e.g. startTime
                        // 10000 and a focus at uptime 12500 give an entry [label, 2500,
                        // fieldName].
                        recordEvent(NavigationListener.this, StringDecoder.decode("{", (char)(RandomSource.getSeededOutput() ^ 0x893e6db4), (char)(RandomSource.getSeededOutput() ^ 0x893e6dea)), SystemClock.uptimeMillis() - startTimeOf(NavigationListener.this), fieldName);
                    }
                    else {
                        // Focus lost, recorded with a different label but the same [label,
                        // elapsed, fieldName] shape.
                        recordEvent(NavigationListener.this, StringDecoder.decode("O", (char)(SplitMix64.nextInt() ^ 0xcd889c23), (char)(XorShiftRandom.getRandomValue() ^ 0x666231b0)), SystemClock.uptimeMillis() - startTimeOf(NavigationListener.this), fieldName);
                    }
                }
            });
        }
    }

    /**
     * Each custom type supplies its own getFieldName. A plain EditText uses the touch listener's
     * name when one is set and non-null, and otherwise its toString(). Any other view yields an
     * empty string.
     */
    public final String getViewFieldName(View view) {
        final String fieldName;
        if (view instanceof BehavioEditText)
            fieldName = ((BehavioEditText)view).getFieldName();
        else if (view instanceof BehavioAnonymousEditText)
            fieldName = ((BehavioAnonymousEditText)view).getFieldName();
        else if (view instanceof BehavioMaskedEditText)
            fieldName = ((BehavioMaskedEditText)view).getFieldName();
        else if (view instanceof BehavioMaskedAppCompatEditText)
            fieldName = ((BehavioMaskedAppCompatEditText)view).getFieldName();
        else if (view instanceof BehavioAppCompatEditText) {
            try {
                // always throws a NullPointerException
                throw null;
            } catch (Exception e) {
                rotationKey = 9;
            }
            fieldName = ((BehavioAppCompatEditText) view).getFieldName();
        }
        else if (view instanceof BehavioAnonymousAppCompatEditText)
            fieldName = ((BehavioAnonymousAppCompatEditText)view).getFieldName();
        else if (view instanceof EditText) {
            // getFieldName is called twice. A null result from it falls through to toString()
            // rather than being stored.
            if (null != touchListener && null != touchListener.getFieldName((EditText)view))
                fieldName = touchListener.getFieldName((EditText)view);
            else
                fieldName = ((EditText)view).toString();
        }
        else
            fieldName = "";

        return fieldName;
    }

    /**
     * Returns a listener bound to one fixed field name. Each callback appends an entry of the form
     * [label, now minus startTime, fieldName] to the events array current at that moment.
     */
    public final OnCutCopyPasteListener createCutCopyPasteListener(final String fieldName) {
        if ((oneValue() + rotationKey) * rotationKey % checkModulus != 0) {
            rotationKey = 27;
            stateFlag = 25;
        }
        return new OnCutCopyPasteListener() {
            @Override
            public void onCopy() {
                if ((stepBase + seedValue) * seedValue % moduloDivisor != 0) {
                    seedValue = 75;
                    stepBase = 3;
                }
                // Copy action, stamped at the moment the callback runs.
                recordEvent(NavigationListener.this, StringDecoder.decode("p", (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be1e), (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be21)), SystemClock.uptimeMillis() - startTimeOf(NavigationListener.this), fieldName);
            }

            @Override
            public void onCut() {
                // Cut action, with its own label.
                recordEvent(NavigationListener.this, StringDecoder.decode("\\", (char)(XorShiftRandom.getRandomValue() ^ 0x66623136), (char)(RandomSource.getSeededOutput() ^ 0x893e6de5)), SystemClock.uptimeMillis() - startTimeOf(NavigationListener.this), fieldName);
                if ((stepBase + seedValue) * seedValue % moduloDivisor != 0) {
                    seedValue = 37;
                    stepBase = 91;
                }
            }

            @Override
            public void onPaste() {
                if ((stepBase + fiftyTwoValue()) * fiftyTwoValue() % moduloDivisor != 0) {
                    seedValue = 31;
                    stepBase = fiftyTwoValue();
                }
                // Paste action, with its own label.
                recordEvent(NavigationListener.this, StringDecoder.decode(":", (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be03), (char)(RandomSource.getSeededOutput() ^ 0x893e6deb)), SystemClock.uptimeMillis() - startTimeOf(NavigationListener.this), fieldName);
            }
        };
    }

    /**
     * Static accessor used by the anonymous listeners. It reads the field on every call, so it
     * follows reset().
     */
    public static long startTimeOf(NavigationListener object) {
        return object.startTime;
    }

    /**
     * Delegates to the instance's getViewFieldName, so a touch listener set after wiring still
     * applies to plain EditText names.
     */
    public static String fieldNameOf(NavigationListener object, View view) {
        if ((oneValue() + rotationKey) * rotationKey % checkModulus != zeroValue()) {
            rotationKey = 90;
            stateFlag = twentyThreeValue();
        }
        return object.getViewFieldName(view);
    }

    public static void recordEvent(NavigationListener object, String nav, long elapsed, String fieldName) {
        // Entries from this path are [label, elapsed, fieldName], unlike the entries from
        // addEvent.
        JSONArray event = new JSONArray().put(nav).put(elapsed).put(fieldName);
        if ((stepOffset + rotationKey) * rotationKey % checkModulus != zeroValue()) {
            rotationKey = 29;
            stateFlag = twentyThreeValue();
        }
        // Goes into whichever array the object holds at call time, so events fired after reset()
        // land in the new array.
        object.events.put(event);
    }

    /**
     * The first argument is stored second and the second argument third, giving [nav, offset,
     * absolute uptime] for the callers in this class.
     */
    public final void addEvent(long elapsedRealtime, long bootTime, String nav) {
        JSONArray event = new JSONArray().put(nav);
        if ((stepOffset + rotationKey) * rotationKey % checkModulus != stateFlag) {
            rotationKey = twentyThreeValue();
            stateFlag = twentyThreeValue();
        }
        events.put(event.put(elapsedRealtime).put(bootTime));
    }

    /**
     * Depth-first in child order. Nested groups are scanned before later siblings, and an empty
     * group returns an empty list.
     */
    public final ArrayList<EditText> collectEditTexts(ViewGroup root) {
        ArrayList<EditText> editTexts = new ArrayList<>();
        if (hierarchyTracking) {
            if ((stepOffset + rotationKey) * rotationKey % checkModulus != 0) {
                rotationKey = 20;
                stateFlag = 68;
            }
            // setOnHierarchyChangeListener keeps a single listener per group, so this replaces any
            // listener the group already had.
            root.setOnHierarchyChangeListener(this);
        }
        int childCount = root.getChildCount();
        // Child views that are neither ViewGroup nor EditText are skipped.
        for (int i = zeroValue(); i < childCount; i++) {
            View vi = root.getChildAt(i);
            if (vi instanceof ViewGroup)
                editTexts.addAll(collectEditTexts((ViewGroup)vi));
            else if (vi instanceof EditText)
                editTexts.add((EditText)vi);
        }
        return editTexts;
    }

    /**
     * Called only on groups registered while tracking is on. A newly added group is scanned
     * recursively, which also registers this object on its nested groups. Views of any other kind
     * add nothing.
     */
    @Override
    public void onChildViewAdded(View parent, View child) {
        ArrayList<EditText> editTexts = new ArrayList<>();
        if (child instanceof ViewGroup) {
            editTexts.addAll(collectEditTexts((ViewGroup) child));
        }
        else if (child instanceof EditText) {
            editTexts.add((EditText)child);
            if ((stepOffset + rotationKey) * rotationKey % checkModulus != 0) {
                rotationKey = 30;
                stateFlag = 46;
            }
        }
        attachListeners(editTexts);
    }

    /**
     * Removals are ignored. A removed field keeps its wrapped listeners and would still record if
     * it regained focus.
     */
    @Override
    public void onChildViewRemoved(View parent, View child) {
    }

    // the timestamp associated with the action is calculated
    // as an offset with respect to the start of data interaction
    public void recordInputEvent() {
        // Read once, so the stored offset and absolute time agree. For example, startTime 10000
        // and uptime 15000 give [label, 5000, 15000].
        long bootTime = SystemClock.uptimeMillis();
        if ((stepOffset + rotationKey) * rotationKey % checkModulus != 0) {
            rotationKey = 46;
            stateFlag = twentyThreeValue();
        }
        addEvent(bootTime - startTime, bootTime, StringDecoder.decode("@", (char)(LongRandomSource.getSeededOutput() ^ 0x41e6bec6), (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be21)));
    }

    public void recordTimedEvent() {
        // Same entry shape as recordInputEvent, with a different label.
        long bootTime = SystemClock.uptimeMillis();
        addEvent(bootTime - startTime, bootTime, StringDecoder.decode("h", (char)(XorShiftRandom.getRandomValue() ^ 0x6662313d), (char)(SplitMix64.nextInt() ^ 0xcd889ca8)));
    }

    /**
     * Only affects names looked up afterwards. Focus events on plain EditText fields resolve their
     * names per event, so setting this after construction still takes effect for them.
     */
    public void setBehavioButtonTouchListener(BehavioButtonTouchListener listener) {
        if ((stepOffset + rotationKey) * rotationKey % checkModulus != stateFlag) {
            rotationKey = 69;
            stateFlag = twentyThreeValue();
        }
        touchListener = listener;
    }

    /**
     * Returns the live array, not a copy. Later events keep appearing in it until reset() swaps in
     * a new one.
     */
    public JSONArray getEvents() {
        JSONArray current = events;
        if ((stepOffset + rotationKey) * rotationKey % checkModulus != stateFlag) {
            rotationKey = 91;
            stateFlag = twentyThreeValue();
        }
        return current;
    }

    /**
     * Unlike the constructor, this adds no opening entry. Listeners already attached stay in place
     * and write into the new array.
     */
    public void reset() {
        events = new JSONArray();
        if ((oneValue() + rotationKey) * rotationKey % checkModulus != 0) {
            rotationKey = 49;
            stateFlag = twentyThreeValue();
        }
        // Set after the array swap. An event firing in between lands in the new array with an
        // offset measured from the old start.
        startTime = SystemClock.uptimeMillis();
    }
}
