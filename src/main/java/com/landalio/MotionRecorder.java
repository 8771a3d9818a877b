/*
 * Collects motion, orientation and light sensor readings and turns a touch gesture into one JSON
 * feature record. As a SensorEventListener, onSensorChanged routes linear-acceleration, gyroscope,
 * accelerometer, magnetic-field and light events into bounded sample queues, per-axis RunningStats
 * and RunningStatsFft accumulators, optional JSON row arrays and the lightLevel field; when
 * enabled, accelerometer events are combined with the latest magnetic reading by
 * computeLinearAcceleration into a smoothed vector. buildGestureJson sorts a list of TouchSample
 * points by time, derives path geometry, timing and velocity statistics, and merges them with the
 * current sensor accumulators and optional sample rows into one JSONObject. resetStats and
 * flushSamples let a caller restart the accumulators and refill them, and the export arrays, from
 * the queues. The static flags and check fields are shared by every instance.
 */
package com.landalio;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.tools.BehavioMath;
import com.landalio.mobilesdk.tools.LimitedQueue;
import com.landalio.mobilesdk.tools.RunningStats;
import com.landalio.mobilesdk.tools.RunningStatsFft;
import com.landalio.mobilesdk.tools.Triple;
import com.landalio.touchsdk.TouchSDK;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements SensorEventListener so it can be registered for sensors directly; onSensorChanged
 * does all the routing and onAccuracyChanged does nothing. The accumulator fields are read by
 * buildGestureJson as they stand at call time, so whatever sensor data arrived since the last
 * resetStats appears in each gesture record.
 */
public class MotionRecorder implements SensorEventListener {
    // Consistency check state; (step + seed) * seed is always even, so the checks never alter it
    public static int checkModulus = 2;
    public static int checkStep;
    public static int checkSeed;
    public static int checkResult;

    /**
     * Either root may be null; buildGestureJson prefers overlayRoot for hit-testing the gesture's
     * start and end points and falls back to rootView.
     */
    public ViewGroup rootView, overlayRoot;
    /**
     * Must be non-null before buildGestureJson runs, because the gesture record reads the screen
     * orientation from its resources.
     */
    public final Context context;

    /**
     * Rows of [x, y, z, timestamp in ms]; receives linear-acceleration rows from onSensorChanged
     * and, after flushSamples, the replayed linearAccelSamples queue. Only written while
     * exportEnabled is set.
     */
    public JSONArray accelerometerJson = new JSONArray();
    /**
     * Rows of [x, y, z, timestamp in ms]; receives gyroscope rows, raw high-passed accelerometer
     * rows and computeLinearAcceleration results from onSensorChanged, and the replayed
     * gyroSamples queue after flushSamples. Only written while exportEnabled is set.
     */
    public JSONArray linearAccelJson = new JSONArray();

    /**
     * Per-axis stats for TYPE_LINEAR_ACCELERATION values; the three linear-acceleration objects
     * share one set of constructor arguments and resetStats recreates them with the same ones.
     */
    public RunningStats linearAccelStatsX = new RunningStats( 20, -2.0, 2.0);
    public RunningStats linearAccelStatsY = new RunningStats( 20, -2.0, 2.0);
    public RunningStats linearAccelStatsZ = new RunningStats( 20, -2.0, 2.0);
    /**
     * Per-axis stats fed by gyroscope events and also by the accelerometer paths
     * (recordRawAccelerometer and the motionRecordingEnabled branch), so with those flags set they
     * mix both kinds of values.
     */
    public RunningStats gyroStatsX = new RunningStats( 20,-10.0, 10.0);
    public RunningStats gyroStatsY = new RunningStats( 20, -10.0, 10.0);
    public RunningStats gyroStatsZ = new RunningStats( 20, -10.0, 10.0);

    /**
     * Frequency-domain accumulators that mirror the RunningStats above axis by axis; flushSamples
     * never touches them, so only onSensorChanged adds to them and only resetStats clears them.
     */
    public RunningStatsFft linearAccelFftX = new RunningStatsFft();
    public RunningStatsFft linearAccelFftY = new RunningStatsFft();
    public RunningStatsFft linearAccelFftZ = new RunningStatsFft();
    public RunningStatsFft gyroFftX = new RunningStatsFft();
    public RunningStatsFft gyroFftY = new RunningStatsFft();
    public RunningStatsFft gyroFftZ = new RunningStatsFft();

    /**
     * Last light reading; stays -1 until the first TYPE_LIGHT event, and that -1 is what
     * buildGestureJson then reports.
     */
    public float lightLevel = -1;

    /**
     * Timestamp in nanoseconds of the previous accelerometer event handled with
     * motionRecordingEnabled; it starts at 0, so the first such event sees a deltaSeconds equal to
     * its whole timestamp in seconds.
     */
    public long lastTimestamp;

    /**
     * Each entry pairs an (x, y, z) reading with its event time in ms; LimitedQueue is built with
     * 50 here, and flushSamples replays whatever the queue holds into the stats and export arrays.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> linearAccelSamples = new LimitedQueue<Pair<Triple<Double, Double, Double>, Long>>(50);
    /**
     * Holds gyroscope readings and, when motionRecordingEnabled is set, the vectors from
     * computeLinearAcceleration as well, both in the same [reading, ms] form.
     */
    public Queue<Pair<Triple<Double, Double, Double>, Long>> gyroSamples = new LimitedQueue<Pair<Triple<Double, Double, Double>, Long>>(50);

    /**
     * Blended 50/50 with each new magnetic reading via combineVectors; computeLinearAcceleration
     * passes it to getRotationMatrix together with gravity.
     */
    public float[] magneticField = new float[3];
    /**
     * Blended the same way with each accelerometer reading in the motionRecordingEnabled branch,
     * before computeLinearAcceleration reads it.
     */
    public float[] gravity = new float[3];
    /**
     * The previous call's averaged rotation vector; computeLinearAcceleration subtracts it from
     * the new average to get the per-step change.
     */
    public float[] previousSmoothed = new float[]{0,0,0};
    /**
     * Up to 19 earlier rotation vectors (raw list holding float[]), oldest first; together with
     * the current vector they form a 20-point moving average.
     */
    public final LinkedList accelWindow = new LinkedList();
    /**
     * Up to 19 earlier per-step changes (raw list holding float[]), oldest first, smoothed by a
     * second 20-point moving average.
     */
    public final LinkedList linearWindow = new LinkedList();
    /**
     * Per-axis low-pass state for recordRawAccelerometer; it persists across events and is never
     * reset by resetStats.
     */
    public final float[] lowPassState = new float[]{0,0,0};

    /**
     * Gates the magnetic-field update and the accelerometer-to-computed-vector path in
     * onSensorChanged.
     */
    public static boolean motionRecordingEnabled = false;
    /**
     * When set, every accelerometer event is also high-pass filtered by recordRawAccelerometer.
     */
    public static boolean rawRecordingEnabled = false;
    /**
     * Gates every JSON row append and the point list in buildGestureJson; flushSamples also
     * replaces both export arrays only while it is set.
     */
    public static boolean exportEnabled;

    static {
        checkSeed = 89;
        checkStep = 1;
        // checkResult still holds its default 0 here, and (1 + 89) * 89 = 8010 is even, so the
        // branch is skipped and the seed keeps 89.
        if ((checkStep + checkSeed) * checkSeed % checkModulus != checkResult) {
            checkSeed = 20;
            checkResult = 84;
        }
    }

    /**
     * Stores the context and both view roots; nothing is registered with a SensorManager here, so
     * the caller must attach this listener to the sensors it wants recorded.
     */
    public MotionRecorder(Context c, ViewGroup v, ViewGroup o) {
        StringDecoder.decodeWithTwoKeys("",
                (char) (KeyAlpha.value() ^ 0xcd889c95),
                (char) (KeyBeta.value() ^ 0x893e6de4));
        this.context = c;
        this.rootView = v;
        this.overlayRoot = o;
    }

    /**
     * Drops NaN and infinite values so a single bad reading cannot turn the running statistics
     * into NaN; float readings widen to double on the call.
     */
    public static void addIfFinite(double value, RunningStats stats) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) stats.add(value);
    }

    /**
     * Same finiteness filter as addIfFinite, applied before a value enters a frequency
     * accumulator.
     */
    public static void addFftIfFinite(double value, RunningStatsFft fft) {
        if (!Double.isNaN(value) && !Double.isInfinite(value)) fft.add(value);
    }

    /**
     * Returns 2, the same value as checkModulus, so checks written with modulusValue() behave like
     * those using the field.
     */
    public static int modulusValue() {
        return 2;
    }

    /**
     * Returns 90; with a step of 1 every check using it computes (1 + 90) * 90 = 8190, which is
     * even.
     */
    public static int seedValue() {
        return 90;
    }

    public static int stepValue() {
        return 1;
    }

    /**
     * Replaces all twelve accumulators, six RunningStats and six RunningStatsFft, with fresh
     * objects built from the same arguments as the field initializers. Sample queues, averaging
     * windows, low-pass state, export arrays and lightLevel are left as they are.
     */
    public void resetStats() {
        linearAccelStatsX = new RunningStats( 20, -2.0, 2.0);
        linearAccelStatsY = new RunningStats( 20, -2.0, 2.0);
        linearAccelStatsZ = new RunningStats( 20, -2.0, 2.0);
        gyroStatsX = new RunningStats( 20,-10.0, 10.0);
        gyroStatsY = new RunningStats( 20, -10.0, 10.0);
        gyroStatsZ = new RunningStats( 20, -10.0, 10.0);

        linearAccelFftX = new RunningStatsFft();
        linearAccelFftY = new RunningStatsFft();
        // checkSeed is 89 or 90 at this point in every shown path, and either one makes the
        // product even, so this branch does not fire and checkResult stays 0.
        if ((checkStep + checkSeed) * checkSeed % checkModulus != checkResult) {
            checkSeed = 18;
            checkResult = seedValue();
        }
        linearAccelFftZ = new RunningStatsFft();
        gyroFftX = new RunningStatsFft();
        gyroFftY = new RunningStatsFft();
        gyroFftZ = new RunningStatsFft();

    }

    /**
     * Feeds every queued sample into the linear-acceleration and gyro RunningStats again.
     * onSensorChanged already added those readings when they arrived, so unless resetStats ran
     * first each queued sample is counted twice; calling resetStats then flushSamples leaves stats
     * covering just the queued samples. The frequency accumulators are not refilled.
     */
    public void flushSamples() {
        // When exporting, both arrays are replaced before the loops, so afterwards they hold
        // exactly the queued rows and earlier rows are gone.
        if (exportEnabled) {
            accelerometerJson = new JSONArray();
            linearAccelJson = new JSONArray();
        }
        for (Pair<Triple<Double, Double, Double>, Long> sample : linearAccelSamples) {
            // Setting the seed to 90 on each pass keeps later checks on the even product (1 + 90)
            // * 90 = 8190.
            checkSeed = seedValue();
            Triple<Double, Double, Double> value = sample.first;
            Long timestamp = sample.second;
            addIfFinite(value.first, linearAccelStatsX);
            addIfFinite(value.second, linearAccelStatsY);
            addIfFinite(value.third, linearAccelStatsZ);
            if (exportEnabled) {
                JSONArray e = new JSONArray();
                e.put(value.first);
                e.put(value.second);
                e.put(value.third);
                e.put(timestamp);
                // Linear-acceleration samples go to accelerometerJson, matching where
                // onSensorChanged writes TYPE_LINEAR_ACCELERATION rows.
                accelerometerJson.put(e);
            }
        }
        // Same replay for the gyroSamples queue, which may also hold vectors from
        // computeLinearAcceleration.
        for (Pair<Triple<Double, Double, Double>, Long> sample : gyroSamples) {
            Triple<Double, Double, Double> value = sample.first;
            Long timestamp = sample.second;
            addIfFinite(value.first, gyroStatsX);
            addIfFinite(value.second, gyroStatsY);
            addIfFinite(value.third, gyroStatsZ);
            if (exportEnabled) {
                JSONArray e = new JSONArray();
                e.put(value.first);
                e.put(value.second);
                e.put(value.third);
                e.put(timestamp);
                // Gyro-queue rows go to linearAccelJson, matching where onSensorChanged writes
                // gyroscope and computed rows.
                linearAccelJson.put(e);
            }
        }
    }

    /**
     * Turns the blended gravity and magnetic vectors into a rotation matrix, converts it to a
     * quaternion and then, using deltaSeconds, to a rotation vector. That vector is smoothed by a
     * 20-point moving average, the change from the previous average is taken, and the changes are
     * smoothed by a second 20-point moving average. Returns zeros and leaves both windows and
     * previousSmoothed untouched when getRotationMatrix returns false.
     */
    public final float[] computeLinearAcceleration(float deltaSeconds) {
        float[] smooth = {0.0f, 0.0f, 0.0f};
        float[] r = new float[9];

        // The null argument skips the inclination matrix; r is filled as a 3x3 row-major rotation
        // matrix only when the call returns true.
        if (SensorManager.getRotationMatrix(r, null, gravity, magneticField)) {
            float[] q = OrientationMath.matrixToQuaternion(r);
            float[] gRot = OrientationMath.quaternionToRotationVector(q, deltaSeconds);

            // Every term is divided by 20 whatever the window length, so until 19 vectors are
            // stored the result is scaled down: a constant vector (1, 1, 1) gives 0.05 on the
            // first call and reaches 1.0 only once the window is full.
            float[] averaged = new float[]{gRot[0]/20.0f, gRot[1]/20.0f, gRot[2]/20.0f};

            // The window is read before the current vector is appended, so the current vector is
            // counted exactly once, through the starting value above.
            for (float[] point : (LinkedList<float[]>) accelWindow) {
                averaged[0] += point[0]/20.0f;
                averaged[1] += point[1]/20.0f;
                averaged[2] += point[2]/20.0f;
            }
            accelWindow.add(gRot);
            // (int)20.0f-1 is 19; LinkedList.remove() drops the head, so the oldest vector leaves
            // and the list never exceeds 19 entries.
            if (accelWindow.size() > (int)20.0f-1) accelWindow.remove();
            float[] delta = new float[3];
            delta[0] = averaged[0] - previousSmoothed[0];
            if ((checkStep + checkSeed) * checkSeed % checkModulus != 0) {
                checkSeed = seedValue();
                checkResult = 48;
            }
            delta[1] = averaged[1] - previousSmoothed[1];
            delta[2] = averaged[2] - previousSmoothed[2];
            // averaged is a new array on each call, so keeping the reference does not share state
            // with anything else.
            previousSmoothed = averaged;

            // Second moving average, built the same way over delta and the stored changes and
            // scaled by 1/20 in the same manner.
            smooth = new float[]{delta[0]/20.0f, delta[1]/20.0f, delta[2]/20.0f};
            for (float[] vector : (LinkedList<float[]>) linearWindow) {
                smooth[0] += vector[0]/20.0f;
                smooth[1] += vector[1]/20.0f;
                smooth[2] += vector[2]/20.0f;
            }
            linearWindow.add(delta);
            // Caps the change window at 19 in the same way, dropping the oldest change first.
            if (linearWindow.size() > (int)20.0f-1) linearWindow.remove();
        }

        return smooth;
    }

    /**
     * Applies an exponential low-pass filter with factor 0.8 to each axis and keeps the remainder,
     * a simple high-pass that removes the slowly varying part of the reading. From state 0 and a
     * reading of 10, the state becomes 2 and the output 8; if the reading stays 10, the state
     * climbs toward 10 and the output falls toward 0. Outputs go to the gyro stats and, when
     * exporting, to linearAccelJson, but not to any queue or frequency accumulator.
     */
    public final void recordRawAccelerometer(SensorEvent event) {
        float a = 0.8f;
        float[] acceleration = new float[3];

        // State update must precede the subtraction; each axis uses only its own slot of
        // lowPassState.
        lowPassState[0] = a * lowPassState[0] + (1 - a) * event.values[0];
        acceleration[0] = event.values[0] - lowPassState[0];
        addIfFinite(acceleration[0], gyroStatsX);

        lowPassState[1] = a * lowPassState[1] + (1 - a) * event.values[1];
        acceleration[1] = event.values[1] - lowPassState[1];
        addIfFinite(acceleration[1], gyroStatsY);

        if ((checkStep + checkSeed) * checkSeed % checkModulus != checkResult) {
            checkSeed = seedValue();
            checkResult = seedValue();
        }
        lowPassState[2] = a * lowPassState[2] + (1 - a) * event.values[2];
        acceleration[2] = event.values[2] - lowPassState[2];
        addIfFinite(acceleration[2], gyroStatsZ);

        if (exportEnabled) {
            JSONArray e = new JSONArray();
            e.put(new Double(acceleration[0]));
            e.put(new Double(acceleration[1]));
            e.put(new Double(acceleration[2]));
            // SensorEvent.timestamp is in nanoseconds, so dividing by 1,000,000 gives
            // milliseconds, e.g. 5,000,000,000 becomes 5000.
            e.put(new Long(event.timestamp / 1000000L));

            linearAccelJson.put(e);
        }
    }

    /**
     * Builds one record for a gesture: the list is sorted by eventTime in place, so the caller's
     * list order changes. With fewer than two samples, or if a JSONException interrupts the
     * record, an empty JSONObject is returned. Otherwise per-point measures, measures over every
     * fourth point, whole-gesture geometry, the views under the first and last points and all
     * current sensor accumulators are written into one object.
     */
    public JSONObject buildGestureJson( List<TouchSample> samples) {
        StringDecoder.decodeWithThreeKeys("", (char) (KeyAlpha.value() ^ 0xcd889cd2),
                (char) (KeyGamma.value() ^ 0x666231d9),
                (char) (KeyDelta.value() ^ 0x41e6be25));

        // Collects how much the segment angle changes between successive sampled segments of the
        // path.
        RunningStats deviationStats = new RunningStats( 100, 0.0, 1.0);

        // Orders samples by ascending eventTime; Collections.sort is stable, so points with equal
        // times keep their relative order.
        Collections.sort(samples, new Comparator<TouchSample>() {
            public int compare(TouchSample o1, TouchSample o2) {
                if (o1.eventTime < o2.eventTime) return -1;
                if (o1.eventTime > o2.eventTime) try {
                    // throw null raises a NullPointerException, which the catch turns into the
                    // result 1, so a later o1 sorts after o2.
                    throw null;
                } catch (Exception e) {
                    return 1;
                }
                return 0;
            }
        });
        // Gesture data:
        JSONArray gesturesData = new JSONArray();

        // Per-gesture accumulators, rebuilt on every call so one gesture's values never leak into
        // the next; the early and late groups only receive values from points near the start and
        // end of the sorted list.
        RunningStats touchMajorStats = new RunningStats(30, 0.0, 300.0);
        RunningStats touchMinorStats = new RunningStats(30, 0.0, 300.0);
        RunningStats pressureStats = new RunningStats(30, 0.0, 1.0);
        RunningStats sizeStats = new RunningStats(30, 0.0, 1.0);
        RunningStats directionStats = new RunningStats(30, 0.0, 360.0);
        RunningStats distanceStats = new RunningStats(30, 0.0,1000.0);
        RunningStats velocityStats = new RunningStats(30, 0.0,50.0);
        RunningStats velocityXStats = new RunningStats(30, 0.0, 50.0);
        RunningStats velocityYStats = new RunningStats(30, 0.0,50.0);
        RunningStats accelerationStats = new RunningStats(30, 0.0, 30.0);
        RunningStats lateVelocityStats = new RunningStats(30, 0.0,30.0);
        RunningStats lateVelocityXStats = new RunningStats(30, 0.0, 30.0);
        RunningStats lateVelocityYStats = new RunningStats(30, 0.0,30.0);
        RunningStats lateAccelerationStats = new RunningStats(30, 0.0, 20.0);
        RunningStats earlyVelocityStats = new RunningStats(30, 0.0,30.0);
        RunningStats earlyVelocityXStats = new RunningStats(30, 0.0, 30.0);
        RunningStats earlyVelocityYStats = new RunningStats(30, 0.0, 30.0);
        RunningStats earlyAccelerationStats = new RunningStats(30, 0.0, 20.0);
        RunningStats intervalStats = new RunningStats(30, 0.0, 100.0);
        RunningStats lineDeviationStats = new RunningStats(30, 0.0, 100.0);
        // Coordinates of every point, used below for the covariance of the whole point cloud.
        ArrayList<Double> pointsX = new ArrayList<Double>();
        ArrayList<Double> pointsY = new ArrayList<Double>();

        // Integer division sets the late and early boundaries at 80% and 20% of the count: 10
        // samples give offsetB 8 and offsetA 2, and 7 samples give 5 and 1.
        int offsetB = (80 * samples.size() ) / 100;
        int offsetA = (20 * samples.size() ) / 100;

        // A single point has no path to measure, so one-sample and empty lists fall through to the
        // empty object at the end.
        if (samples.size() > 1) {

            float lineStartX = samples.get(0).x;
            float lineEndX = samples.get(samples.size() - 1).x;
            float lineStartY = samples.get(0).y;
            float lineEndY = samples.get(samples.size() - 1).y;

            float[] D = new float[] {
                    lineEndX - lineStartX,
                    lineEndY - lineStartY
            };
            // When start and end coincide, lenD is 0 and the unit direction becomes (0, 0), so
            // each point's distance from the line collapses to its distance from the start point.
            double lenD = Math.sqrt(D[1] * D[1] + D[0] * D[0]);
            double dX = lenD == 0 ? 0 : D[0] / lenD;
            double dY = lenD == 0 ? 0 : D[1] / lenD;

            float testX = -1.0f;
            float testY = -1.0f;
            float lastX = -1.0f;
            float lastY = -1.0f;
            long prevTime = 0;
            long lastTime = 0;
            int sampleCounterCurrent = 0;
            boolean firstPoint = true;
            boolean firstDeviation = true;
            double deltaLong = 0;
            double deltaLat = 0;
            double deltaTotal = 0;
            double deviation = 0.0;

            for (int i = 0; i < samples.size(); i++) {

                TouchSample ts = samples.get(i);

                double lineY = ts.y - lineStartY;
                double lineX = ts.x - lineStartX;
                // Scalar projection of the point, relative to the start, onto the unit
                // start-to-end direction; subtracting that projection leaves the perpendicular
                // offset. With start (0, 0), end (10, 0) and a point (5, 3): d is 5, the offset is
                // (0, 3) and the distance from the line is 3.
                double d = lineX * dX + lineY * dY;

                double pX = lineX - (d*dX);
                double pY = lineY - (d*dY);

                double distanceFromLine = Math.sqrt((pX*pX)+(pY*pY));
                lineDeviationStats.add(distanceFromLine);

                // Each exported point carries x, y, pressure, touchMajor, touchMinor, size and
                // eventTime of one sample; JSONObject.put rejects NaN or infinite doubles, and
                // such a failure drops that point only and is logged.
                if (exportEnabled) {
                    JSONObject point = new JSONObject();
                    try {
                        if ((checkStep + checkSeed) * checkSeed % checkModulus != 0) {
                            checkSeed = 35;
                            checkResult = 62;
                        }
                        point.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyAlpha.value() ^ 0xcd889ca9),
                                (char) (KeyBeta.value() ^ 0x893e6d36),
                                (char) (KeyGamma.value() ^ 0x666231b6)), ts.x);
                        point.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyBeta.value() ^ 0x893e6d0b),
                                (char) (KeyDelta.value() ^ 0x41e6be21)), ts.y);
                        point.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyBeta.value() ^ 0x893e6da8),
                                (char) (KeyBeta.value() ^ 0x893e6d23),
                                (char) (KeyGamma.value() ^ 0x666231b3)), ts.pressure);
                        point.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyDelta.value() ^ 0x41e6be6e),
                                (char) (KeyDelta.value() ^ 0x41e6be24)), ts.touchMajor);
                        point.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyDelta.value() ^ 0x41e6be30),
                                (char) (KeyAlpha.value() ^ 0xcd889ca4),
                                (char) (KeyBeta.value() ^ 0x893e6deb)), ts.touchMinor);
                        point.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyBeta.value() ^ 0x893e6d9f),
                                (char) (KeyDelta.value() ^ 0x41e6be22)), ts.size);
                        point.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyAlpha.value() ^ 0xcd889cfc),
                                (char) (KeyAlpha.value() ^ 0xcd889ca4)), ts.eventTime);
                        gesturesData.put(point);
                    } catch (JSONException e) {
                        LogBridge.e(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyAlpha.value() ^ 0xcd889c46),
                                (char) (KeyDelta.value() ^ 0x41e6be25)),
                                StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyDelta.value() ^ 0x41e6be8d),
                                (char) (KeyGamma.value() ^ 0x666231ee),
                                (char) (KeyBeta.value() ^ 0x893e6de8)), e);
                    }
                }

                // The first sample only seeds the reference position and time; no segment can be
                // measured from it.
                if (firstPoint) {
                    testX = ts.x;
                    testY = ts.y;
                    lastX = ts.x;
                    lastY = ts.y;
                    lastTime = ts.eventTime;
                    firstPoint = false;
                } else {
                    // The counter is 1 after the first point and grows by one per sample, so the
                    // first measured segment is at index 4 and the next ones at 8, 12 and so on,
                    // each spanning four samples.
                    if (sampleCounterCurrent > 3) {
                        // Angle of the segment from the previous sampled point to this one;
                        // compared with the previous segment's angle to get the direction change.
                        double angle = OrientationMath.atan2Angle(testX, testY, ts.x, ts.y);
                        // The first measured segment has no predecessor, so no change is recorded
                        // for it.
                        if (firstDeviation) {
                            firstDeviation = false;
                        } else {
                            // Compares magnitudes only, so two angles of opposite sign and equal
                            // size count as no change.
                            double sd = Math.abs(Math.abs(deviation) - Math.abs(angle));
                            deviationStats.add(sd);
                        }
                        testX = ts.x;
                        testY = ts.y;
                        // Absolute steps, so the direction computed below always lies between 0
                        // and pi/2 and deltaLong and deltaLat only grow.
                        double tX = Math.abs(ts.x - lastX);
                        double tY = Math.abs(ts.y - lastY);
                        double tT = (ts.eventTime - lastTime);
                        double distance = Math.sqrt(Math.pow(tX, 2) + Math.pow(tY, 2));
                        double direction = Math.atan2(tY, tX);
                        deltaLong += tX;
                        deltaLat += tY;
                        lastX = ts.x;
                        lastY = ts.y;
                        lastTime = ts.eventTime;
                        // Two sampled points with the same eventTime would divide by zero, so
                        // velocities are skipped for that segment while direction and distance are
                        // still recorded.
                        if (tT != 0) {
                            double velX = tX / tT;
                            double velY = tY / tT;
                            double velTotal = Math.sqrt(Math.pow(tX, 2) + Math.pow(tY, 2)) / tT;
                            // Distance divided by the squared time step; with a step of 10 over 2
                            // time units, velTotal is 5 and accel is 2.5.
                            double accel = Math.sqrt(Math.pow(tX, 2) + Math.pow(tY, 2)) / Math.pow(tT, 2);

                            velocityStats.add(velTotal);
                            velocityXStats.add(velX);
                            velocityYStats.add(velY);
                            accelerationStats.add(accel);

                            // Boundaries are inclusive; with 10 samples, measured indices 4 and 8
                            // fall in the middle and late groups, and none reaches early because i
                            // must be at most 2.
                            if (i >= offsetB) {
                                lateVelocityStats.add(velTotal);
                                lateVelocityXStats.add(velX);
                                lateVelocityYStats.add(velY);
                                lateAccelerationStats.add(accel);
                            }
                            if (i <= offsetA) {
                                earlyVelocityStats.add(velTotal);
                                earlyVelocityXStats.add(velX);
                                if ((checkStep + checkSeed) * checkSeed % checkModulus != checkResult) {
                                    checkSeed = 49;
                                    checkResult = seedValue();
                                }
                                earlyVelocityYStats.add(velY);
                                earlyAccelerationStats.add(accel);
                            }
                        }
                        directionStats.add(direction);
                        distanceStats.add(distance);

                        deviation = angle;
                        deltaTotal += distance;
                        // Resetting to 0 and then incrementing below makes the next measurement
                        // happen four samples later.
                        sampleCounterCurrent = 0;
                    }
                }

                sampleCounterCurrent++;
                if ((stepValue() + checkSeed) * checkSeed % checkModulus != 0) {
                    checkSeed = seedValue();
                    checkResult = seedValue();
                }
                // Pressure, size and contact axes are gathered from every sample, not only the
                // sampled ones.
                pressureStats.add(ts.pressure);
                sizeStats.add(ts.size);
                touchMajorStats.add(ts.touchMajor);
                touchMinorStats.add(ts.touchMinor);
                pointsX.add(new Double(ts.x));
                pointsY.add(new Double(ts.y));
                // Time step between consecutive sorted samples, which is never negative because of
                // the sort.
                if (i > 0) intervalStats.add((ts.eventTime - prevTime));

                prevTime = ts.eventTime;
            }

            double variance;
            try {
                // Ratio of the eigenvalue difference to the first eigenvalue of the 2x2 point
                // covariance; any exception from the math helpers, including from degenerate
                // input, yields -1 instead.
                double[] res = BehavioMath.eigenValues2X2(BehavioMath.covariance(pointsX, pointsY));
                variance = (res[0] - res[1]) / res[0];
            } catch (Exception e) {
                variance = -1;
            }

            // Straight-line distance between the first and last samples, reused below for both the
            // distance entry and the path ratio.
            double hypot = OrientationMath.hypot(samples.get(0).x - samples.get(samples.size() - 1).x,
                    samples.get(0).y - samples.get(samples.size() - 1).y);
            // Sum of the absolute x and y steps between sampled points over the straight distance:
            // steps (3, 0) and (0, 4) ending 5 away give 7 / 5 = 1.4. Points after the last
            // sampled index are not in the sum.
            double ratio = (deltaLong + deltaLat) / hypot;

            // Keys are produced by StringDecoder; every value comes from the locals above, the
            // sensor fields or the views found under the start and end points.
            JSONObject gestureEvent = new JSONObject();
            try {
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6d2c),
                        (char) (KeyGamma.value() ^ 0x666231b5)),
                        context.getResources().getConfiguration().orientation);
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889c35),
                        (char) (KeyDelta.value() ^ 0x41e6be22)), samples.size());
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyGamma.value() ^ 0x666231d7),
                        (char) (KeyAlpha.value() ^ 0xcd889c4d),
                        (char) (KeyGamma.value() ^ 0x666231b2)),
                        samples.get(samples.size() - 1).eventTime - samples.get(0).eventTime);
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyGamma.value() ^ 0x66623121),
                        (char) (KeyDelta.value() ^ 0x41e6be26)), OrientationMath.finiteOr(variance, -1.0));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be61),
                        (char) (KeyBeta.value() ^ 0x893e6d18),
                        (char) (KeyDelta.value() ^ 0x41e6be25)),
                        Math.atan2(samples.get(samples.size() - 1).y - samples.get(0).y,
                                samples.get(samples.size() - 1).x - samples.get(0).x));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6d02),
                        (char) (KeyDelta.value() ^ 0x41e6be76),
                        (char) (KeyBeta.value() ^ 0x893e6ded)), hypot);
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6df1),
                        (char) (KeyGamma.value() ^ 0x666231b0)), deltaTotal);
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6dce),
                        (char) (KeyAlpha.value() ^ 0xcd889c58),
                        (char) (KeyGamma.value() ^ 0x666231b4)), deviationStats.toJSON(4));
                // A NaN or infinite double would make JSONObject.put throw and abort the whole
                // record, so in that case 1.0 is stored instead.
                if (!Double.isNaN(ratio) && !Double.isInfinite(ratio)) {
                    gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyBeta.value() ^ 0x893e6d1b),
                            (char) (KeyDelta.value() ^ 0x41e6be26)), ratio);
                } else {
                    gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyAlpha.value() ^ 0xcd889cee),
                            (char) (KeyAlpha.value() ^ 0xcd889c4c),
                            (char) (KeyAlpha.value() ^ 0xcd889ca0)), 1.0);
                }
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be8e),
                        (char) (KeyBeta.value() ^ 0x893e6de8)), samples.get(0).x);
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6d5b),
                        (char) (KeyAlpha.value() ^ 0xcd889c4c),
                        (char) (KeyBeta.value() ^ 0x893e6dee)), samples.get(0).y);
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6bec9),
                        (char) (KeyBeta.value() ^ 0x893e6da6),
                        (char) (KeyAlpha.value() ^ 0xcd889ca1)), samples.get(0).eventTime);
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be39),
                        (char) (KeyDelta.value() ^ 0x41e6beb7),
                        (char) (KeyDelta.value() ^ 0x41e6be27)), samples.get(samples.size() - 1).x);
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6becc),
                        (char) (KeyBeta.value() ^ 0x893e6dee)), samples.get(samples.size() - 1).y);
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889cb3),
                        (char) (KeyDelta.value() ^ 0x41e6bef5),
                        (char) (KeyAlpha.value() ^ 0xcd889ca6)), samples.get(samples.size() - 1).eventTime);
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be9a),
                        (char) (KeyDelta.value() ^ 0x41e6beb0),
                        (char) (KeyBeta.value() ^ 0x893e6dee)),
                        AngleClassifier.get(OrientationMath.atan2Angle(samples.get(0).x, samples.get(0).y,
                        samples.get(samples.size() - 1).x, samples.get(samples.size() - 1).y)));
                // Hit-tests the start point, then the end point; if no view is found under a
                // point, its view entries are simply left out, and with both roots null no view
                // entries are written.
                View tv;
                if ((overlayRoot != null || rootView != null)) {
                    if (overlayRoot != null) {
                        tv = TouchSDK.findViewAt(overlayRoot, (int) samples.get(0).x, (int) samples.get(0).y);
                    } else {
                        tv = TouchSDK.findViewAt(rootView, (int) samples.get(0).x, (int) samples.get(0).y);
                    }
                    if (tv != null) {
                        gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyAlpha.value() ^ 0xcd889cf3),
                                (char) (KeyAlpha.value() ^ 0xcd889cda),
                                (char) (KeyDelta.value() ^ 0x41e6be21)), tv.toString());
                        // getLocationOnScreen fills the array with the view's x then y in screen
                        // coordinates.
                        int tvOffset[] = new int[2];
                        tv.getLocationOnScreen(tvOffset);
                        gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyAlpha.value() ^ 0xcd889cf1),
                                (char) (KeyDelta.value() ^ 0x41e6be2a)), tvOffset[0]);
                        gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyGamma.value() ^ 0x666231ab),
                                (char) (KeyDelta.value() ^ 0x41e6be28),
                                (char) (KeyDelta.value() ^ 0x41e6be23)), tvOffset[1]);
                        gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyBeta.value() ^ 0x893e6d8b),
                                (char) (KeyDelta.value() ^ 0x41e6be13),
                                (char) (KeyAlpha.value() ^ 0xcd889ca6)), tv.getWidth());
                        gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyBeta.value() ^ 0x893e6dcb),
                                (char) (KeyGamma.value() ^ 0x6662318c),
                                (char) (KeyBeta.value() ^ 0x893e6de9)), tv.getHeight());
                    }

                    if (overlayRoot != null) {
                        tv = TouchSDK.findViewAt(overlayRoot, (int) samples.get(samples.size() - 1).x, (int) samples.get(samples.size() - 1).y);
                    } else {
                        tv = TouchSDK.findViewAt(rootView, (int) samples.get(samples.size() - 1).x, (int) samples.get(samples.size() - 1).y);
                    }
                    if (tv != null) {
                        gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyDelta.value() ^ 0x41e6be7b),
                                (char) (KeyDelta.value() ^ 0x41e6be26)), tv.toString());
                        int tvOffset[] = new int[2];
                        tv.getLocationOnScreen(tvOffset);
                        gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyBeta.value() ^ 0x893e6d6f),
                                (char) (KeyDelta.value() ^ 0x41e6be72),
                                (char) (KeyDelta.value() ^ 0x41e6be21)), tvOffset[0]);
                        gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                                (char) (KeyDelta.value() ^ 0x41e6be45),
                                (char) (KeyDelta.value() ^ 0x41e6be11),
                                (char) (KeyGamma.value() ^ 0x666231b2)), tvOffset[1]);
                        gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyDelta.value() ^ 0x41e6be7d),
                                (char) (KeyBeta.value() ^ 0x893e6dec)), tv.getWidth());
                        gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                                (char) (KeyGamma.value() ^ 0x6662311d),
                                (char) (KeyAlpha.value() ^ 0xcd889ca3)), tv.getHeight());
                    }
                }
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889c8a),
                        (char) (KeyDelta.value() ^ 0x41e6be2a)), lineDeviationStats.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6d53),
                        (char) (KeyGamma.value() ^ 0x6662314b),
                        (char) (KeyAlpha.value() ^ 0xcd889ca2)), intervalStats.toJSON(1));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889ce9),
                        (char) (0x893e6dee ^ KeyBeta.value())), directionStats.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6d89),
                        (char) (KeyBeta.value() ^ 0x893e6df5),
                        (char) (KeyAlpha.value() ^ 0xcd889ca7)), distanceStats.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6beb2),
                        (char) (KeyGamma.value() ^ 0x666231b1)), accelerationStats.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889c67),
                        (char) (KeyBeta.value() ^ 0x893e6dec)), lateAccelerationStats.toJSON(5));
                // Both factors come from seedValue(), 90 and 91, whose product 8190 is even, so
                // the branch never fires.
                if (seedValue() * (seedValue() + checkStep) % checkModulus != checkResult) {
                    checkSeed = seedValue();
                    checkResult = seedValue();
                }
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be6e),
                        (char) (KeyGamma.value() ^ 0x666231c7),
                        (char) (KeyDelta.value() ^ 0x41e6be26)), earlyAccelerationStats.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be9f),
                        (char) (KeyAlpha.value() ^ 0xcd889ce4),
                        (char) (KeyGamma.value() ^ 0x666231b7)), velocityStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6dd7),
                        (char) (KeyDelta.value() ^ 0x41e6be16),
                        (char) (KeyGamma.value() ^ 0x666231b0)), velocityXStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889c53),
                        (char) (KeyDelta.value() ^ 0x41e6be1f),
                        (char) (KeyGamma.value() ^ 0x666231b2)), velocityYStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (0xcd889c4c ^ KeyAlpha.value()),
                        (char) (KeyBeta.value() ^ 0x893e6d9e),
                        (char) (KeyAlpha.value() ^ 0xcd889ca1)), lateVelocityStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyGamma.value() ^ 0x66623139),
                        (char) (KeyDelta.value() ^ 0x41e6bed5),
                        (char) (KeyGamma.value() ^ 0x666231b5)), lateVelocityXStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be97),
                        (char) (KeyAlpha.value() ^ 0xcd889ca8)), lateVelocityYStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be18),
                        (char) (KeyGamma.value() ^ 0x666231b5)), earlyVelocityStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6d1e),
                        (char) (KeyAlpha.value() ^ 0xcd889ca2)), earlyVelocityXStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6db1),
                        (char) (KeyGamma.value() ^ 0x666231b1)), earlyVelocityYStats.toJSON(2));
                // The sensor accumulators are read as they are now; nothing here resets them, so
                // they cover every reading since the last resetStats.
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889ca4),
                        (char) (KeyBeta.value() ^ 0x893e6d73),
                        (char) (KeyDelta.value() ^ 0x41e6be25)), linearAccelStatsX.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be09),
                        (char) (KeyAlpha.value() ^ 0xcd889ca3)), linearAccelStatsY.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6de9),
                        (char) (0xcd889ca3 ^ KeyAlpha.value())), linearAccelStatsZ.toJSON(5));
                if ((stepValue() + checkSeed) * checkSeed % checkModulus != checkResult) {
                    checkSeed = seedValue();
                    checkResult = 18;
                }
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889cde),
                        (char) (KeyDelta.value() ^ 0x41e6be21)), gyroStatsX.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyGamma.value() ^ 0x66623152),
                        (char) (KeyAlpha.value() ^ 0xcd889ca2)), gyroStatsY.toJSON(5));
                if ((checkStep + checkSeed) * checkSeed % checkModulus != checkResult) {
                    checkSeed = seedValue();
                    checkResult = seedValue();
                }
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be4a),
                        (char) (KeyAlpha.value() ^ 0xcd889ca1)), gyroStatsZ.toJSON(5));
                if ((checkStep + checkSeed) * checkSeed % checkModulus != checkResult) {
                    checkSeed = 82;
                    checkResult = seedValue();
                }
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyBeta.value() ^ 0x893e6dfd),
                        (char) (KeyAlpha.value() ^ 0xcd889ca8)), linearAccelFftX.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6bee5),
                        (char) (KeyAlpha.value() ^ 0xcd889cfd),
                        (char) (KeyGamma.value() ^ 0x666231b4)), linearAccelFftY.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyGamma.value() ^ 0x66623140),
                        (char) (KeyBeta.value() ^ 0x893e6dea)), linearAccelFftZ.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6bea2),
                        (char) (KeyBeta.value() ^ 0x893e6d36),
                        (char) (KeyDelta.value() ^ 0x41e6be25)), gyroFftX.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be4b),
                        (char) (KeyGamma.value() ^ 0x666231b9)), gyroFftY.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyAlpha.value() ^ 0xcd889cef),
                        (char) (KeyAlpha.value() ^ 0xcd889ca9)), gyroFftZ.toJSON(5));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be06),
                        (char) (KeyAlpha.value() ^ 0xcd889ca9)), pressureStats.toJSON(3));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be71),
                        (char) (KeyGamma.value() ^ 0x666231b8)), sizeStats.toJSON(3));
                gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be97),
                        (char) (KeyAlpha.value() ^ 0xcd889c90),
                        (char) (KeyBeta.value() ^ 0x893e6dea)), touchMajorStats.toJSON(2));
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6be71),
                        (char) (KeyDelta.value() ^ 0x41e6be27)), touchMinorStats.toJSON(2));
                // Reports -1 when no light event has arrived yet.
                gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyDelta.value() ^ 0x41e6bea9),
                        (char) (KeyBeta.value() ^ 0x893e6de8)), lightLevel);
                // Raw rows are attached only when exporting, together with the per-point list
                // built in the loop.
                if (exportEnabled) {
                    gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyGamma.value() ^ 0x6662316d),
                            (char) (KeyBeta.value() ^ 0x893e6ded)), gesturesData);
                    gestureEvent.put(StringDecoder.decodeWithThreeKeys("",
                            (char) (KeyDelta.value() ^ 0x41e6be8d),
                            (char) (KeyAlpha.value() ^ 0xcd889c71),
                            (char) (KeyGamma.value() ^ 0x666231b6)), accelerometerJson);
                    gestureEvent.put(StringDecoder.decodeWithTwoKeys("",
                            (char) (KeyBeta.value() ^ 0x893e6d6d),
                            (char) (KeyBeta.value() ^ 0x893e6de4)), linearAccelJson);
                }
                return gestureEvent;
            } catch (JSONException e) {
                LogBridge.e(StringDecoder.decodeWithThreeKeys("",
                        (char) (KeyGamma.value() ^ 0x66623190),
                        (char) (KeyBeta.value() ^ 0x893e6dbb),
                        (char) (KeyDelta.value() ^ 0x41e6be26)),
                        StringDecoder.decodeWithTwoKeys("",
                        (char) (KeyGamma.value() ^ 0x66623194),
                        (char) (KeyGamma.value() ^ 0x666231b0)), e);
            }
        }
        // Reached for lists of fewer than two samples and after a JSONException.
        return new JSONObject();
    }

    /**
     * Accuracy changes are ignored; readings are used whatever accuracy the sensor reports.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * Dispatches on sensor type; only the five types below are handled and events of any other
     * type are ignored.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {
        // Linear-acceleration readings are queued for flushSamples, added to the stats and
        // frequency accumulators, and, when exporting, appended to accelerometerJson.
        if (event.sensor.getType() == Sensor.TYPE_LINEAR_ACCELERATION) {

            // The timestamp is already a long, so the cast changes nothing and the division turns
            // nanoseconds into milliseconds.
            linearAccelSamples.add(new Pair<Triple<Double, Double, Double>, Long>(
                new Triple<Double, Double, Double>((double)event.values[0],
                        (double)event.values[1], (double)event.values[2]),
                ((long)event.timestamp/1000000L)) );

            addIfFinite(event.values[0], linearAccelStatsX);
            addIfFinite(event.values[1], linearAccelStatsY);
            addIfFinite(event.values[2], linearAccelStatsZ);

            addFftIfFinite(event.values[0], linearAccelFftX);
            addFftIfFinite(event.values[1], linearAccelFftY);
            addFftIfFinite(event.values[2], linearAccelFftZ);

            // With export off the queue and accumulators are still updated, only the JSON row is
            // skipped.
            if (!exportEnabled) return;

            double x = event.values[0];
            double y = event.values[1];
            double z = event.values[2];

            JSONArray e = new JSONArray();
            e.put(new Double(x));
            e.put(new Double(y));
            e.put(new Double(z));
            e.put(new Long((event.timestamp/1000000L)));

            accelerometerJson.put(e);
        }
        else if (event.sensor.getType() == Sensor.TYPE_GYROSCOPE) {
            // Gyroscope readings take the same route into gyroSamples and the gyro accumulators;
            // their export rows go to linearAccelJson.
            gyroSamples.add(new Pair<Triple<Double, Double, Double>, Long>(
                    new Triple<Double, Double, Double>((double)event.values[0],
                            (double)event.values[1], (double)event.values[2]),
                    ((long)event.timestamp/1000000L)) );

            addIfFinite(event.values[0], gyroStatsX);
            addIfFinite(event.values[1], gyroStatsY);
            addIfFinite(event.values[2], gyroStatsZ);

            addFftIfFinite(event.values[0], gyroFftX);
            addFftIfFinite(event.values[1], gyroFftY);
            addFftIfFinite(event.values[2], gyroFftZ);

            if (!exportEnabled) return;

            double x = event.values[0];
            double y = event.values[1];
            double z = event.values[2];

            JSONArray e = new JSONArray();
            e.put(new Double(x));
            e.put(new Double(y));
            e.put(new Double(z));
            if ((checkStep + checkSeed) * checkSeed % checkModulus != 0) {
                checkSeed = 55;
                checkResult = 4;
            }
            e.put(new Long((event.timestamp/1000000L)));

            linearAccelJson.put(e);
        }
        else if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            // Raw high-pass recording happens on every accelerometer event while the flag is set,
            // independently of motionRecordingEnabled.
            if (rawRecordingEnabled) recordRawAccelerometer(event);

            if (motionRecordingEnabled) {
                // Only NaN is screened out here; infinite values would still reach the gravity
                // blend, though addIfFinite keeps them out of the stats.
                if (!Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                    // Gravity must be updated before computeLinearAcceleration reads it, so the
                    // rotation matrix uses this event's reading.
                    gravity = OrientationMath.combineVectors(event.values, gravity, 0.5f, 0.5f);
                    // Nanoseconds to seconds: events 20,000,000 ns apart give 0.02.
                    float deltaSeconds = (event.timestamp - lastTimestamp) * 1.0e-9f;
                    lastTimestamp = event.timestamp;
                    float[] acceleration = computeLinearAcceleration(deltaSeconds);

                    // The computed vectors join the gyroSamples queue and the gyro accumulators,
                    // so flushSamples and buildGestureJson treat them like gyroscope readings.
                    gyroSamples.add(new Pair<Triple<Double, Double, Double>, Long>(
                            new Triple<Double, Double, Double>((double) acceleration[0],
                                    (double) acceleration[1], (double) acceleration[2]),
                            ((long) event.timestamp / 1000000L)));

                    addIfFinite(acceleration[0], gyroStatsX);
                    addIfFinite(acceleration[1], gyroStatsY);
                    addIfFinite(acceleration[2], gyroStatsZ);

                    addFftIfFinite(acceleration[0], gyroFftX);
                    addFftIfFinite(acceleration[1], gyroFftY);
                    addFftIfFinite(acceleration[2], gyroFftZ);

                    if (exportEnabled) {
                        JSONArray e = new JSONArray();
                        e.put(new Double(acceleration[0]));
                        e.put(new Double(acceleration[1]));
                        e.put(new Double(acceleration[2]));
                        e.put(new Long((event.timestamp / 1000000L)));

                        linearAccelJson.put(e);
                    }
                }
            }
        }
        else if (event.sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Only updates the blended field used by the next computeLinearAcceleration call;
            // magnetic readings are not queued, exported or added to any stats.
            if (motionRecordingEnabled) {
                if (!Float.isNaN(event.values[0]) && !Float.isNaN(event.values[1]) && !Float.isNaN(event.values[2])) {
                    magneticField = OrientationMath.combineVectors(event.values, magneticField, 0.5f, 0.5f);
                    if ((checkStep + checkSeed) * checkSeed % modulusValue() != checkResult) {
                        checkSeed = 10;
                        checkResult = 87;
                    }
                }
            }
        }
        else if (event.sensor.getType() == Sensor.TYPE_LIGHT) {
            // For TYPE_LIGHT, values[0] is the ambient light in lux; only the most recent reading
            // is kept.
            lightLevel = event.values[0];
        }
    }

}
