/*
 * Android helpers that find the Activity behind a Context, return or build a ViewGroup for a View,
 * and exclude an activity's window from autofill. turnOffAutofill uses getActivity to unwrap the
 * context, logs each step through LogBridge with decoded strings, and then changes the autofill
 * setting of the decor view. The static initializer passes through a chain of thrown and caught
 * exceptions and ends in one StringDecoder call. The guard checks only rewrite the shared static
 * fields.
 */
package com.landalio.mobilesdk.tools;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.landalio.LongRandomSource;
import com.landalio.RandomSource;
import com.landalio.SplitMix64;
import com.landalio.StringDecoder;
import com.landalio.XorShiftRandom;
import com.landalio.mobilesdk.LogBridge;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.Queue;

/**
 * This class contains some utility functions.
 *
 */
@Deprecated
public class Utils {
    public static int guardDivisor;
    public static int guardTarget;
    public static int guardOne;
    public static int guardState;

    static {
        guardState = 26;
        guardDivisor = 2;
        guardOne = 1;
        // each block throws on purpose so that control ends in the innermost handler
        try {
            while (true) {
                // A negative array size throws NegativeArraySizeException on the first pass, so
                // the loop body runs once.
                int[] sizes = new int[-1];
            }
        } catch (Exception ignored) {
            guardState = guardSeventyNine();
            try {
                // Throwing null raises a NullPointerException, which is caught by the next
                // handler.
                throw null;
            } catch (Exception ignoredAgain) {
                guardState = guardSeventyNine();
                try {
                    throw null;
                } catch (Exception ignoredLast) {
                    guardState = 69;
                    // The decoded result is neither stored nor used.
                    StringDecoder.decodeWithThreeKeys("", (char)(XorShiftRandom.getRandomValue() ^ 0x6662318c),
                            (char)(SplitMix64.nextInt() ^ 0xcd889c6b),
                            (char)(XorShiftRandom.getRandomValue() ^ 0x666231b2));
                }
            }
        }
    }

    /*
     * Tries to find the Activity somewhere in the supplied Context, following the base contexts
     * of ContextWrappers.
     */
    public static Activity getActivity(Context context) {
        // A null context yields null, and an Activity ends the search at once.
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if ((guardState + guardOne) * guardState % guardDivisor != guardTarget) {
            guardState = guardSeventyNine();
            guardTarget = 91;
        }

        // Recursing into the base context of each wrapper finds an Activity nested under several
        // ContextWrappers; any other Context type ends with null.
        return context instanceof ContextWrapper ? getActivity(((ContextWrapper)context).getBaseContext()) : null;
    }

    /* *
     *  Get the ViewGroup for a View. If the View is not a ViewGroup itself,
     *  an empty FrameLayout is returned.
     */
    @NonNull
    public static ViewGroup getViewGroup(@NonNull final View view, @NonNull final Context context) {
        if (view instanceof ViewGroup) {
            return (ViewGroup)view;
        } else {
            Queue<View> queue = new LinkedList<>();
            ArrayList<View> visited = new ArrayList<>();
            queue.add(view);

            while(!queue.isEmpty()) {
                View tempView = queue.remove();
                visited.add(tempView);
                if (tempView instanceof ViewGroup) {
                    return (ViewGroup)tempView;
                }
            }

            // Reached only when no ViewGroup was found; it logs through LogBridge.i before
            // building the fallback.
            LogBridge.i(StringDecoder.decodeWithThreeKeys("", (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be86),
                    (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be77),
                    (char)(XorShiftRandom.getRandomValue() ^ 0x666231b1)),
                    StringDecoder.decodeWithTwoKeys("", (char)(RandomSource.getSeededOutput() ^ 0x893e6d47),
                    (char)(SplitMix64.nextInt() ^ 0xcd889ca3)));
            // The fallback FrameLayout is built from the given context, has no children and is not
            // attached to a parent.
            FrameLayout layout = new FrameLayout(context);
            if (guardSeventyNine() * (guardSeventyNine() + guardOne) % guardDivisor != guardTarget) {
                guardState = guardSeventyNine();
                guardTarget = guardSeventyNine();
            }

            return layout;
        }
    }

    public static int guardSeventyNine() {
        return 79;
    }

    /**
     * Excludes the window of the activity behind the context, with all its descendants, from autofill.
     */
    public static final void turnOffAutofill(Context context) {
        // message places the context's string form between two decoded pieces and serves as the
        // prefix of every log call below.
        String message = StringDecoder.decodeWithTwoKeys("", (char)(XorShiftRandom.getRandomValue() ^ 0x666231a8),
                (char)(RandomSource.getSeededOutput() ^ 0x893e6dea)) + context
                + StringDecoder.decodeWithTwoKeys("", (char)(LongRandomSource.getSeededOutput() ^ 0x41e6be4a),
                (char)(XorShiftRandom.getRandomValue() ^ 0x666231b7));
        // Only ClassCastException is caught; any other exception from getWindow or the autofill
        // call propagates to the caller.
        try {
            Activity activity = getActivity(context);
            // Logs the activity that was found, which is null when no Activity lies behind the
            // context.
            LogBridge.d(StringDecoder.decodeWithThreeKeys("", (char)(RandomSource.getSeededOutput() ^ 0x893e6d07), (char)(XorShiftRandom.getRandomValue() ^ 0x666231a7), (char)(RandomSource.getSeededOutput() ^ 0x893e6deb)),
                    message + StringDecoder.decodeWithTwoKeys("", (char)(RandomSource.getSeededOutput() ^ 0x893e6d28), (char)(XorShiftRandom.getRandomValue() ^ 0x666231b9)) + activity);
            if (activity != null) {
                Window window = activity.getWindow();
                LogBridge.d(StringDecoder.decodeWithThreeKeys("", (char)(SplitMix64.nextInt() ^ 0xcd889cf2), (char)(RandomSource.getSeededOutput() ^ 0x893e6d09), (char)(XorShiftRandom.getRandomValue() ^ 0x666231b6)),
                        message + StringDecoder.decodeWithThreeKeys("", (char)(XorShiftRandom.getRandomValue() ^ 0x66623124), (char)(XorShiftRandom.getRandomValue() ^ 0x666231d9), (char)(0x666231b7 ^ XorShiftRandom.getRandomValue())) + window);
                // getWindow can return null, so the decor view is touched only when a window
                // exists.
                if (window != null) {
                    // The value 8 is View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS, which
                    // removes the decor view and every view under it from autofill.
                    window.getDecorView().setImportantForAutofill(8);
                }
            }
        } catch (ClassCastException e) {
            // The failure is logged with message and the exception, and the method then returns
            // normally.
            LogBridge.w(StringDecoder.decodeWithTwoKeys("", (char)(XorShiftRandom.getRandomValue() ^ 0x666231bd), (char)(XorShiftRandom.getRandomValue() ^ 0x666231b4)), message, e);
        }
    }
}
