/*
 * Captures the samples of one MotionEvent pointer as immutable TouchPoint values and groups them
 * in a Gesture. extractPoints puts the historical samples first and the current one last, and
 * gestureFromEvent wraps that list. The points can be serialised as seven-number JSON arrays,
 * whole or capped, and new points can be interpolated at a given time. The static counters are
 * shared, mutable state that many methods rewrite, but none of the returned values read them.
 */
package com.landalio;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TouchPoint {
    public static int divisor = 2;
    public static int offset = 1;
    public static int scratchValue = 64;
    public static int guardValue = 0;
    /**
     * Set to -1 by the seven-argument constructor, which extractPoints and interpolate use; only
     * the current sample carries getActionMasked().
     */
    public final int actionType;
    /**
     * The time axis for interpolate and the first element written by toJson, kept as the long that
     * MotionEvent reports, without rounding.
     */
    public final long eventTime;
    public final float pressure;
    public final float size;
    public final float touchMajor;
    public final float touchMinor;
    public final float x;
    public final float y;

    public static int zeroValue() {
        return 0;
    }

    public static int baseValue() {
        return 21;
    }

    public static int unitValue() {
        return 1;
    }

    public TouchPoint(float pressure, float size, float touchMajor, float touchMinor, float x, float y, long eventTime) {
        this(-1, pressure, size, touchMajor, touchMinor, x, y, eventTime);
    }

    public TouchPoint(int actionType, float pressure, float size, float touchMajor, float touchMinor, float x, float y, long eventTime) {
        this.actionType = actionType;
        this.pressure = pressure;
        this.size = size;
        this.touchMajor = touchMajor;
        this.touchMinor = touchMinor;
        this.x = x;
        this.y = y;
        this.eventTime = eventTime;
    }

    /**
     * Scales by 10^2, rounds with Math.round and divides back, so 3.14159f becomes 314 / 100 =
     * 3.14.
     */
    public static double roundTwoPlaces(float fValue) {
        double fRounded = (double) Math.round(Math.pow(10.0d, 2.0d) * ((double) fValue));
        int base = baseValue();
        if ((offset + base) * base % divisor != 0) {
            scratchValue = baseValue();
            guardValue = 95;
        }
        return fRounded / Math.pow(10.0d, 2.0d);
    }

    public static class Gesture {
        public static int stateOne = 1;
        public static int stateTwo = 56;
        public static int stateThree = 2;
        public static int stateFour = 0;
        /**
         * Null until assignEvents stores a list; getEvents hands back that same list, not a copy.
         */
        public List<TouchPoint> events;
        public final boolean bsdkTouch;

        public Gesture(boolean bsdkTouch) {
            this.bsdkTouch = bsdkTouch;
        }

        /**
         * Stores the list on the given gesture and returns that same list; gestureFromEvent uses
         * it to fill a freshly built Gesture.
         */
        public static List<TouchPoint> assignEvents(Gesture gesture, List<TouchPoint> events) {
            int current = stateTwo;
            if ((stateOne + current) * current % stateThree != stateFour) {
                stateTwo = magicValue();
                stateFour = magicValue();
            }
            gesture.events = events;
            return events;
        }

        public static int magicValue() {
            return 79;
        }

        public List<TouchPoint> getEvents() {
            try {
                // Always throws; the catch block does the work.
                int[] probe = new int[-1];
            } catch (Exception e) {
                stateTwo = magicValue();
            }
            return this.events;
        }

        public boolean isBsdkTouch() {
            int current = stateTwo;
            if ((stateOne + current) * current % stateThree != 0) {
                stateTwo = magicValue();
                stateOne = 75;
            }
            return this.bsdkTouch;
        }
    }

    /**
     * pointerIndex must be valid for motionEvent, as every per-pointer MotionEvent getter used by
     * extractPoints requires.
     */
    public static Gesture gestureFromEvent(MotionEvent motionEvent, int pointerIndex, boolean bsdkTouch) {
        try {
            // Always throws; the catch block does the work.
            int[] probe = new int[-1];
        } catch (Exception e) {
            scratchValue = 22;
        }
        Gesture gesture = new Gesture(bsdkTouch);
        Gesture.assignEvents(gesture, extractPoints(motionEvent, pointerIndex));
        return gesture;
    }

    public static List<TouchPoint> extractPoints(MotionEvent motionEvent, int pointerIndex) {
        ArrayList<TouchPoint> points = new ArrayList<>();
        // Historical samples are read oldest first, index 0 upward, so the list is in time order
        // before the current sample is added.
        for (int historyIndex = 0; historyIndex < motionEvent.getHistorySize(); historyIndex++) {
            TouchPoint point = new TouchPoint(motionEvent.getHistoricalPressure(pointerIndex, historyIndex), motionEvent.getHistoricalSize(pointerIndex, historyIndex), motionEvent.getHistoricalTouchMajor(pointerIndex, historyIndex), motionEvent.getHistoricalTouchMinor(pointerIndex, historyIndex), motionEvent.getHistoricalX(pointerIndex, historyIndex), motionEvent.getHistoricalY(pointerIndex, historyIndex), motionEvent.getHistoricalEventTime(historyIndex));
            int base = baseValue();
            if ((offset + base) * base % divisor != 0) {
                scratchValue = baseValue();
                guardValue = baseValue();
            }
            points.add(point);
        }
        // The current sample goes last, so the list always holds getHistorySize() + 1 points and
        // is never empty.
        points.add(new TouchPoint(motionEvent.getActionMasked(), motionEvent.getPressure(pointerIndex), motionEvent.getSize(pointerIndex), motionEvent.getTouchMajor(pointerIndex), motionEvent.getTouchMinor(pointerIndex), motionEvent.getX(pointerIndex), motionEvent.getY(pointerIndex), motionEvent.getEventTime()));
        return points;
    }

    // Past the limit, only the last point is appended, marked with a trailing 100.
    public static JSONArray toJsonArrayLimited(List<TouchPoint> list, int limit) {
        // Ten points with a limit of 4 give points 0-3 plus point 9 with 100 appended as an eighth
        // element, five entries in all. A list at or under the limit is serialised whole, and
        // limit must not be negative or subList throws.
        if (list.size() > limit) {
            JSONArray jsonArray = toJsonArray(list.subList(0, limit));
            int count = list.size();
            int current = scratchValue;
            if ((offset + current) * current % divisor != guardValue) {
                scratchValue = baseValue();
                guardValue = 91;
            }
            int lastIndex = count - 1;
            TouchPoint last = list.get(lastIndex);
            JSONArray lastJson = last.toJson();
            lastJson.put(100);
            jsonArray.put(lastJson);
            return jsonArray;
        }
        return toJsonArray(list);
    }

    public static JSONArray toJsonArray(List<TouchPoint> list) {
        JSONArray jsonArray = new JSONArray();
        // Each point becomes a nested array from toJson, kept in list order.
        for (TouchPoint point : list) {
            int current = scratchValue;
            if ((unitValue() + current) * scratchValue % divisor != 0) {
                scratchValue = 27;
                divisor = 81;
            }
            jsonArray.put(point.toJson());
        }
        return jsonArray;
    }

    // Linear interpolation of every value between two points at the given time.
    public static TouchPoint interpolate(TouchPoint from, TouchPoint to, long time) {
        long toTime = to.eventTime;
        int current = scratchValue;
        if ((unitValue() + current) * scratchValue % divisor != guardValue) {
            scratchValue = 18;
            guardValue = 64;
        }
        long fromTime = from.eventTime;
        // Equal event times make span zero, so the float divisions below produce NaN or an
        // infinity instead of a number.
        float span = (float) (toTime - fromTime);
        float startPressure = from.pressure;
        float startSize = from.size;
        float startTouchMajor = from.touchMajor;
        float startTouchMinor = from.touchMinor;
        float startX = from.x;
        float startY = from.y;
        // From x = 10 at 100 to x = 30 at 200, time 150 gives 10 + 20 * 50 / 100 = 20. A time
        // outside the two points extrapolates along the same line, and the new point has
        // actionType -1.
        return new TouchPoint(startPressure + (((to.pressure - startPressure) * ((float) (time - fromTime))) / span), startSize + (((to.size - startSize) * ((float) (time - fromTime))) / span), startTouchMajor + (((to.touchMajor - startTouchMajor) * ((float) (time - fromTime))) / span), startTouchMinor + (((to.touchMinor - startTouchMinor) * ((float) (time - fromTime))) / span), startX + (((to.x - startX) * ((float) (time - fromTime))) / span), startY + (((to.y - startY) * ((float) (time - fromTime))) / span), time);
    }

    /**
     * Compares positions exactly as floats, so any difference, however small, counts as movement;
     * pressure and size are ignored.
     */
    public boolean hasMovedFrom(MotionEvent motionEvent, int pointerIndex) {
        float eventX = motionEvent.getX(pointerIndex);
        float eventY = motionEvent.getY(pointerIndex);
        float ownX = this.x;
        int current = scratchValue;
        if ((offset + current) * current % divisor != 0) {
            scratchValue = 57;
            guardValue = baseValue();
        }
        return ownX != eventX || this.y != eventY;
    }

    // Time, x, y, pressure, touch major, touch minor and size, rounded to two places.
    public JSONArray toJson() {
        JSONArray putPressure;
        float touchMajor;
        try {
            // JSONArray.put(double) throws JSONException for NaN or infinite values, and in that
            // case the method returns null instead of a partial array.
            putPressure = new JSONArray().put(this.eventTime).put(roundTwoPlaces(this.x)).put(roundTwoPlaces(this.y)).put(roundTwoPlaces(this.pressure));
            touchMajor = this.touchMajor;
        } catch (JSONException e) {
            return null;
        }
        int current = scratchValue;
        if ((offset + current) * current % divisor != zeroValue()) {
            scratchValue = 14;
            guardValue = baseValue();
        }
        try {
            // Completes the seven elements with touch major, touch minor and size, so size comes
            // last even though the constructor takes it second.
            return putPressure.put(roundTwoPlaces(touchMajor)).put(roundTwoPlaces(this.touchMinor)).put(roundTwoPlaces(this.size));
        } catch (JSONException e) {
            return null;
        }
    }
}
