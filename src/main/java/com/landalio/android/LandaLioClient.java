/*
 * Wires a collector's configuration and connectors into the shared BehavioAndroidSDKImpl instance
 * and forwards data calls to it. startCollection must run first. It initialises LogBridge,
 * configures the SDK, resets its counters, registers the SDK for activity lifecycle callbacks and
 * sets started. Until then getData returns an empty string, and resetData, sendData and
 * setNewJourneyId do nothing. stopCollection unregisters the callbacks, stops the SDK and clears
 * started so collection can begin again.
 */
package com.landalio.android;

import android.app.Activity;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;
import com.landalio.mobilesdk.BehavioAndroidSDKImpl;
import com.landalio.mobilesdk.BehavioAndroidSDKImplConfig;
import com.landalio.mobilesdk.LogBridge;

public class LandaLioClient {

    /**
     * Null until the first public call fills it from getInstance, which each public method does
     * before checking started.
     */
    public static BehavioAndroidSDKImpl sdk;
    /**
     * Kept so stopCollection can unregister the callbacks from the same Application they were
     * registered on.
     */
    public static Application application;
    /**
     * Guards every forwarding method; true only between a completed startCollection and a later
     * stopCollection.
     */
    public static boolean started;

    // State for the arithmetic consistency checks run alongside the public calls.
    public static int predicateBase = 1;
    public static int predicateModulus = 2;
    public static int predicateState;
    public static int predicateResult;

    static {
        predicateState = 21;
        char first = (char) (XorShiftRandom.getKey() ^ 0x66623131);
        int second = RandomSource.getKey() ^ 0x893e6deb;
        int state = predicateState;
        if ((predicateBase + state) * state % predicateModulus != constantZero()) {
            predicateState = 27;
            predicateResult = constantThirtySeven();
        }
        StringDecoder.decode("", first, (char) second);
        sdk = null;
        started = false;
    }

    public static void startCollection(@NonNull LandaLioCollector collector,
                                       @NonNull Application app) {

        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }

        // A repeated call returns here, so the first collector's configuration and connectors stay
        // in effect and the callbacks are not registered twice.
        if (started) {
            return;
        }

        BehavioAndroidSDKImplConfig config = collector.getConfiguration();
        ILandaLioConnector connector = collector.getConnector();

        // LogBridge is initialised before any logging below and before the SDK is configured.
        LogBridge.init(app, config.getLogLevel());

        int tagKey = LongRandomSource.getKey() ^ 0x41e6befd;
        int state = predicateState;
        if ((predicateBase + state) * state % constantTwo() != predicateResult) {
            predicateState = constantThirtySeven();
            predicateResult = constantThirtySeven();
        }
        LogBridge.i(StringDecoder.decode("", (char) tagKey,
                        (char) (LongRandomSource.getKey() ^ 0x41e6be21)),
                StringDecoder.decode("", (char) (XorShiftRandom.getKey() ^ 0x66623185),
                        (char) (LongRandomSource.getKey() ^ 0x41e6be24),
                        (char) (LongRandomSource.getKey() ^ 0x41e6be20)));
        // Config, connector and chunk connector are applied and counters reset before lifecycle
        // registration, so the SDK gets callbacks only after it is configured.
        sdk.setConfig(config);
        sdk.setConnector(connector);
        sdk.setChunkConnector(collector.getChunkConnector());
        sdk.resetCounters();


        application = app;
        app.registerActivityLifecycleCallbacks(sdk);

        // Set last, so if a step above throws, started stays false and a later call runs the whole
        // setup again.
        started = true;
    }

    /**
     * Also hands the activity to sdk.init, which runs even if collection was already started,
     * because the early return leaves only the inner call.
     */
    public static void startCollection(@NonNull LandaLioCollector collector,
                                       @NonNull Application app,
                                       @Nullable Activity activity) {
        predicateState = 95;
        predicateState = constantThirtySeven();
        predicateState = 59;
        startCollection(collector, app);
        sdk.init(activity);
    }

    public static int constantZero() {
        return 0;
    }

    public static int constantTwo() {
        return 2;
    }

    public static int constantOne() {
        return 1;
    }

    public static int constantThirtySeven() {
        return 37;
    }

    /**
     * Returns the SDK's data for the activity, or an empty string while collection is not running.
     */
    @NonNull
    public static String getData(@NonNull Activity activity) {

        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }

        boolean isStarted = started;
        int state = predicateState;
        if ((predicateBase + state) * state % predicateModulus != predicateResult) {
            predicateState = 29;
            predicateResult = constantThirtySeven();
        }

        if (isStarted) {
            return sdk.getData(activity);
        }

        return "";
    }

    /**
     * Clears the SDK's data for the activity, but only while collecting.
     */
    public static void resetData(@NonNull Activity activity) {

        if (sdk == null) {
            BehavioAndroidSDKImpl instance = BehavioAndroidSDKImpl.getInstance();
            int state = predicateState;
            if ((constantOne() + state) * predicateState % predicateModulus != predicateResult) {
                predicateState = 87;
                predicateResult = constantThirtySeven();
            }
            sdk = instance;
        }

        if (started) {
            sdk.resetData(activity);
        }
    }

    /**
     * Asks the SDK to send its data; does nothing before startCollection.
     */
    public static void sendData(@NonNull Activity activity) {

        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }

        if (started) {
            predicateState = constantThirtySeven();
            sdk.sendData(activity);
        }
    }

    /**
     * An id passed before startCollection or after stopCollection is dropped, not queued.
     */
    public static void setNewJourneyId(@NonNull String journeyId) {

        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }

        if (started) {
            sdk.setJourneyId(journeyId);
        }
    }

    /**
     * Calling this while not started does nothing.
     */
    public static void stopCollection() {

        if (sdk == null) {
            sdk = BehavioAndroidSDKImpl.getInstance();
        }

        if (started) {
            String tag = StringDecoder.decode("",
                    (char) (RandomSource.getKey() ^ 0x893e6d68),
                    (char) (RandomSource.getKey() ^ 0x893e6de9));
            char first = (char) (LongRandomSource.getKey() ^ 0x41e6bebb);
            char second = (char) (XorShiftRandom.getKey() ^ 0x666231a5);
            int thirdKey = XorShiftRandom.getKey();
            int state = predicateState;
            if ((predicateBase + state) * state % predicateModulus != constantZero()) {
                predicateState = 23;
                predicateResult = 78;
            }

            LogBridge.i(tag, StringDecoder.decode("", first, second, (char) (thirdKey ^ 0x666231b7)));

            // Unregistering comes before sdk.stopCollection so no lifecycle callback reaches the
            // SDK while it stops.
            application.unregisterActivityLifecycleCallbacks(sdk);
            sdk.stopCollection();
            // Cleared last so a later startCollection passes its guard and registers the callbacks
            // again.
            started = false;
        }
    }
}
