/*
 * Holds the settings used to configure collection: switches for keyboard, touch, legacy touch, raw
 * data, suffix removal and anonymous masking, string sets of fields and activities, a nullable
 * field callback, three frequencies and advanced options. The constructor fixes hierarchyListening
 * and gives every other field a default. Setters then overwrite fields and getters read them back,
 * with no validation and no copying of the sets passed in. Many methods also run an arithmetic
 * check on the static scramble fields, which all instances share. Those checks only rewrite the
 * statics, so no value a method returns or stores depends on them.
 */
package com.landalio.mobilesdk;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.android.ILandaLioFieldCallback;

import java.util.HashSet;
import java.util.Set;

@Deprecated
public class BehavioAndroidSDKImplConfig {
    /**
     * Keyboard and touch collection start on and every other switch starts off. All sets start
     * empty and mutable, and there is no callback. The three frequencies and bhsOptions start at
     * -1, which sendInChunks and sendSeparateChunks treat as unset because they only test for
     * values above zero.
     */
    public BehavioAndroidSDKImplConfig(final boolean hierarchyListening) {
        this.hierarchyListening = hierarchyListening;
        this.keyboardCollection = true;
        this.touchCollection = true;
        this.legacyTouchData = false;
        this.rawData = false;
        this.logLevel = Integer.MAX_VALUE;
        this.suffixRemoved = false;
        this.anonymousMasked = false;
        this.normalFieldSet = new HashSet<>();
        this.maskedFieldSet = new HashSet<>();
        this.includedActivitySet = new HashSet<>();
        this.ignoredActivitySet = new HashSet<>();
        this.noSendingActivitySet = new HashSet<>();
        this.ignoredFieldSet = new HashSet<>();
        this.fieldCallback = null;
        this.chunksFrequency = -1L;
        this.keystrokesFrequency = -1L;
        this.touchFrequency = -1L;
        this.bhsOptions = -1L;
        this.excludeData = false;
    }

    /**
     * Returns false whatever has been configured, because no field feeds the result.
     */
    public boolean collectContextData() {
        int state = scrambleState;
        // With the starting statics (state 51, offset 1, modulus 2, target 0) this computes 52 *
        // 51 % 2 = 0, which equals the target, so the branch is skipped.
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        return false;
    }

    /**
     * Returns false whatever has been configured.
     */
    public boolean collectDeviceData() {
        int state = scrambleState;
        // While scrambleOffset is 1 the product is state * (state + 1), two consecutive integers,
        // so it is even even after int overflow. That makes this modulo-2 test fail, and the
        // branch is not taken.
        if ((scrambleOffset + state) * state % constant_Two() != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 34;
        }
        return false;
    }

    public boolean collectKeyboardData() {
        try {
            // throw null raises a NullPointerException that the handler below catches at once, so
            // execution always continues inside the catch block.
            throw null;
        } catch (Exception e) {
            scrambleState = 74;
            int value = 5;
            try {
                while (true) {
                    // Dividing by zero throws ArithmeticException on the first pass, so the loop
                    // never repeats and the inner handler always returns the keyboard switch.
                    value /= 0;
                }
            } catch (Exception inner) {
                scrambleState = 31;
                return this.keyboardCollection;
            }
        }
    }

    /**
     * False unless enableLegacyTouchData was called; there is no setter that turns it back off.
     */
    public boolean collectLegacyTouchData() {
        return this.legacyTouchData;
    }

    /**
     * Always returns false once the thrown null is caught; no field feeds the result.
     */
    public boolean collectLocationData() {
        try {
            throw null;
        } catch (Exception e) {
            scrambleState = constant_Ninety_Five();
            return false;
        }
    }

    public boolean collectRawData() {
        boolean rawData = this.rawData;
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        return rawData;
    }

    /**
     * Same exception route as collectKeyboardData: the thrown null, then division by zero, always
     * reach the return of touchCollection.
     */
    public boolean collectTouchData() {
        try {
            throw null;
        } catch (Exception e) {
            scrambleState = 93;
            int value = 2;
            try {
                while (true) {
                    value /= 0;
                }
            } catch (Exception inner) {
                scrambleState = constant_Ninety_Five();
                return this.touchCollection;
            }
        }
    }

    /**
     * Changes no instance field, so collectContextData still returns false after this call.
     */
    public void disableContextDataCollection() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 33;
        }
    }

    /**
     * Changes no instance field; collectDeviceData already returns false.
     */
    public void disableDeviceDataCollection() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != 0) {
            scrambleState = 14;
            scrambleTarget = constant_Ninety_Five();
        }
    }

    /**
     * One-way switch read by removeSuffix; nothing resets suffixRemoved to false.
     */
    public void disableFieldSuffix() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = 23;
            scrambleTarget = constant_Ninety_Five();
        }
        this.suffixRemoved = true;
    }

    /**
     * Sets the flag that collectKeyboardData returns. Its branch is the only code here that writes
     * scrambleModulus, setting it to 37. After that, the other modulus checks compare (state + 1)
     * * state % 37 with their target: for example state 95 gives 96 * 95 = 9120, and 9120 % 37 =
     * 18.
     */
    public void disableKeyboardDataCollection() {
        this.keyboardCollection = false;
        int state = scrambleState;
        if ((constant_ONE() + state) * state % scrambleModulus != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleModulus = 37;
        }
    }

    /**
     * Changes no instance field, so collectLocationData still returns false.
     */
    public void disableLocationCollection() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = 54;
            scrambleTarget = 0;
        }
    }

    public void disableTouchDataCollection() {
        // Uses the fixed value 95 instead of the current state: 95 * (95 + 1) = 9120, and 9120 % 2
        // = 0 while the modulus is still 2.
        int sum = constant_Ninety_Five() + scrambleOffset;
        if (constant_Ninety_Five() * sum % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        this.touchCollection = false;
    }

    public void enableLegacyTouchData() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        this.legacyTouchData = true;
    }

    /**
     * The flag is set before the exception route, which always ends at the inner return, so the
     * assignment always takes effect.
     */
    public void enableRawData() {
        this.rawData = true;
        try {
            throw null;
        } catch (Exception e) {
            scrambleState = constant_Ninety_Five();
            int value = 5;
            try {
                while (true) {
                    value /= 0;
                }
            } catch (Exception inner) {
                scrambleState = 44;
                return;
            }
        }
    }

    /**
     * Two thrown nulls, then a negative-size array that throws NegativeArraySizeException, each
     * jump straight to their handler. The innermost handler therefore always returns bhsOptions,
     * which is -1 until setAdvancedConfig stores another value.
     */
    public long getBhsOptions() {
        try {
            throw null;
        } catch (Exception e) {
            scrambleState = constant_Ninety_Five();
            try {
                throw null;
            } catch (Exception inner) {
                scrambleState = constant_Ninety_Five();
                try {
                    while (true) {
                        int[] probe = new int[-1];
                    }
                } catch (Exception innermost) {
                    scrambleState = constant_Ninety_Five();
                    return this.bhsOptions;
                }
            }
        }
    }

    /**
     * -1 until the one-argument setChunkFrequency stores a value.
     */
    public long getChunksFrequency() {
        return this.chunksFrequency;
    }

    /**
     * False until setAdvancedConfig passes true.
     */
    public boolean getExcludeData() {
        boolean excludeData = this.excludeData;
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        return excludeData;
    }

    /**
     * Null until setFieldCallback stores a callback, so callers must handle null.
     */
    @Nullable
    public ILandaLioFieldCallback getFieldCallback() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        return this.fieldCallback;
    }

    /**
     * Returns the stored set itself, so a caller that changes it changes this configuration.
     */
    @NonNull
    public Set<String> getIgnoredActivities() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 85;
        }
        return this.ignoredActivitySet;
    }

    @NonNull
    public Set<String> getIgnoredFields() {
        // The field has the raw Set type, so it is read into a raw local and returned as
        // Set<String> with an unchecked conversion.
        Set ignoredFieldSet = this.ignoredFieldSet;
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = 10;
            scrambleTarget = 80;
        }
        return ignoredFieldSet;
    }

    /**
     * Returns the live set given to includeActivities, or the empty default.
     */
    @NonNull
    public Set<String> getIncludedActivities() {
        int state = scrambleState;
        if ((constant_ONE() + state) * scrambleState % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        return this.includedActivitySet;
    }

    /**
     * -1 until the two-argument setChunkFrequency sets it.
     */
    public long getKeystrokesFrequency() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = 16;
            scrambleTarget = 33;
        }
        return this.keystrokesFrequency;
    }

    /**
     * Integer.MAX_VALUE until setLogLevel stores another level.
     */
    public final int getLogLevel() {
        int state = scrambleState;
        if ((constant_ONE() + state) * state % scrambleModulus != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 43;
        }
        return this.logLevel;
    }

    /**
     * The negative array size throws NegativeArraySizeException at once, so the handler always
     * returns the masked-field set.
     */
    @NonNull
    public Set<String> getMaskedFields() {
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            scrambleState = 40;
            return this.maskedFieldSet;
        }
    }

    /**
     * Returns the live set stored by noSendingActivities, or the empty default.
     */
    @NonNull
    public Set<String> getNoSendingActivities() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != constant_ZERO()) {
            scrambleState = 79;
            scrambleTarget = 74;
        }
        return this.noSendingActivitySet;
    }

    @NonNull
    public Set<String> getNormalFields() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 6;
        }
        return this.normalFieldSet;
    }

    /**
     * -1 until the two-argument setChunkFrequency sets it.
     */
    public long getTouchFrequency() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = 42;
            scrambleTarget = 8;
        }
        return this.touchFrequency;
    }

    public void ignoreActivities(@NonNull Set<String> ignoredActivities) {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != scrambleTarget) {
            scrambleState = 75;
            scrambleTarget = constant_Ninety_Five();
        }
        this.ignoredActivitySet = ignoredActivities;
    }

    /**
     * Stores the caller's set reference, not a copy, as ignoreActivities does.
     */
    public void ignoreFields(@NonNull Set<String> ignoredFields) {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = constant_Ninety_Five();
        }
        this.ignoredFieldSet = ignoredFields;
    }

    /**
     * Replaces the included-activity set with the caller's reference, not a copy.
     */
    public void includeActivities(@NonNull Set<String> visibleActivities) {
        this.includedActivitySet = visibleActivities;
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != 0) {
            scrambleState = 96;
            scrambleTarget = constant_Ninety_Five();
        }
    }

    /**
     * The array allocation always throws, so this always returns anonymousMasked, which only
     * setAnonymousMaskedCollection turns on.
     */
    public boolean isAnonymousMaskedCollection() {
        try {
            while (true) {
                int[] probe = new int[-1];
            }
        } catch (Exception e) {
            scrambleState = 82;
            return this.anonymousMasked;
        }
    }

    /**
     * The only final instance field, fixed by the constructor argument.
     */
    public boolean listenHierarchyChanges() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = 40;
            scrambleTarget = 27;
        }
        return this.hierarchyListening;
    }

    /**
     * Stores the caller's reference, not a copy.
     */
    public void maskedFields(@NonNull Set<String> maskedFields) {
        int state = scrambleState;
        if ((constant_ONE() + state) * scrambleState % constant_Two() != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 43;
        }
        this.maskedFieldSet = maskedFields;
    }

    /**
     * Stores the caller's reference, not a copy; the check uses the fixed value 95 instead of the
     * state.
     */
    public void noSendingActivities(@NonNull Set<String> noSendingActivities) {
        int sum = constant_Ninety_Five() + scrambleOffset;
        if (constant_Ninety_Five() * sum % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 79;
        }
        this.noSendingActivitySet = noSendingActivities;
    }

    /**
     * Stores the caller's reference, not a copy.
     */
    public void normalFields(@NonNull Set<String> normalFields) {
        this.normalFieldSet = normalFields;
    }

    public boolean removeSuffix() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 11;
        }
        return this.suffixRemoved;
    }

    /**
     * && binds tighter than ||, so this is chunks > 0 OR (keystrokes > 0 AND touch > 0). Examples:
     * setChunkFrequency(1000) gives true; setChunkFrequency(500, 0) alone gives false because
     * touch is 0; the defaults of -1 give false.
     */
    public boolean sendInChunks() {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % constant_Two() != scrambleTarget) {
            scrambleState = 32;
            scrambleTarget = 37;
        }
        return this.chunksFrequency > 0L || this.keystrokesFrequency > 0L && this.touchFrequency > 0L;
    }

    /**
     * True only when the combined frequency is still exactly -1 and both separate frequencies are
     * positive. Example: after setChunkFrequency(500, 300) with no one-argument call this is true.
     * After setChunkFrequency(0) it is false even with both set, although sendInChunks is then
     * true.
     */
    public boolean sendSeparateChunks() {
        if (this.chunksFrequency == -1L && this.keystrokesFrequency > 0L) {
            long touchFrequency = this.touchFrequency;
            int base = constant_Ninety_Five();
            int sum = constant_ONE() + base;
            if (constant_Ninety_Five() * sum % scrambleModulus != scrambleTarget) {
                scrambleState = 47;
                scrambleTarget = constant_Ninety_Five();
            }
            if (touchFrequency > 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores both values without range checks, so a negative bhsOptions is returned as given.
     */
    public void setAdvancedConfig(final long bhsOptions, final boolean excludeData) {
        this.bhsOptions = bhsOptions;
        this.excludeData = excludeData;
    }

    public void setAnonymousMaskedCollection() {
        this.anonymousMasked = true;
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != 0) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 51;
        }
    }

    /**
     * Sets the single combined frequency that sendInChunks checks first; any value, including 0 or
     * negatives, is stored.
     */
    public void setChunkFrequency(long acceptedFrequency) {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = 31;
            scrambleTarget = 70;
        }
        this.chunksFrequency = acceptedFrequency;
    }

    /**
     * Sets the keystroke and touch frequencies together. sendInChunks and sendSeparateChunks need
     * both above zero before either one counts.
     */
    public void setChunkFrequency(long keyboardFequency, long touchFequency) {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != scrambleTarget) {
            scrambleState = 34;
            scrambleTarget = constant_Ninety_Five();
        }
        this.keystrokesFrequency = keyboardFequency;
        this.touchFrequency = touchFequency;
    }

    public void setFieldCallback(@Nullable ILandaLioFieldCallback fieldCallback) {
        int state = scrambleState;
        if ((scrambleOffset + state) * state % scrambleModulus != constant_ZERO()) {
            scrambleState = constant_Ninety_Five();
            scrambleTarget = 83;
        }
        this.fieldCallback = fieldCallback;
    }

    /**
     * Accepts any int, with no range check.
     */
    public void setLogLevel(final int level) {
        this.logLevel = level;
    }

    /**
     * Fixed values that the scramble checks use in place of literals.
     */
    public static int constant_ONE() {
        return 1;
    }

    public static int constant_Two() {
        return 2;
    }

    public static int constant_ZERO() {
        return 0;
    }

    public static int constant_Ninety_Five() {
        return 95;
    }

    // Opaque-predicate state; it never affects the configuration values.
    public static int scrambleTarget;
    /**
     * Static and unsynchronized, so every instance and thread reads and writes the same values.
     */
    public static int scrambleOffset = 1;
    public static int scrambleState = 51;
    public static int scrambleModulus = 2;
    public final boolean hierarchyListening;
    /**
     * The sets use the raw type and all fields are public, so other code can assign them directly
     * without going through the setters.
     */
    public Set ignoredActivitySet;
    public long touchFrequency;
    public boolean keyboardCollection;
    public boolean legacyTouchData;
    public long chunksFrequency;
    public int logLevel;
    public long keystrokesFrequency;
    public Set normalFieldSet;
    public Set ignoredFieldSet;
    public Set maskedFieldSet;
    public long bhsOptions;
    public Set includedActivitySet;
    public boolean excludeData;
    public ILandaLioFieldCallback fieldCallback;
    public boolean suffixRemoved;
    public boolean touchCollection;
    public boolean rawData;
    public boolean anonymousMasked;
    public Set noSendingActivitySet;
}
