/*
 * Collects per-activity behaviour data (timings, a usage monitor, optional touch capture, keyboard
 * handling and a device id) by acting as an application-wide activity lifecycle callback held as a
 * singleton. The lifecycle drives the work: created builds a delegate, started wires up collectors
 * and a wrapping window callback, resumed and paused switch them and any chunk executors on and
 * off, stopped sends the final data and tears down, and destroyed drops the delegate. Data leaves
 * by one of two paths: as one JSON string through the direct connector, or as key/value maps
 * through the chunk connector on periodic executors. Every piece of per-activity state sits in
 * weak maps keyed by the Activity. setConfig must run before any callback or public method,
 * because isActivityTracked and most other methods dereference config.
 */
package com.landalio.mobilesdk;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.landalio.android.ILandaLioChunkConnector;
import com.landalio.android.ILandaLioConnector;
import com.landalio.devicesdk.DeviceSDK;
import com.landalio.SplitMix64;
import com.landalio.WindowCallbackWrapper;
import com.landalio.RandomSource;
import com.landalio.LongRandomSource;
import com.landalio.XorShiftRandom;
import com.landalio.StringDecoder;
import com.landalio.UsageMonitor;
import com.landalio.mobilesdk.tools.Utils;
import com.landalio.mobilesdktools.PausableThreadPoolExecutor;
import com.landalio.touchsdk.TouchSDK;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;

/**
 * Hooks into the activity lifecycle to collect timing, keyboard, touch and device data per activity
 * and hands it to the registered connectors.
 */
@Deprecated
@Instrumented
public class BehavioAndroidSDKImpl implements Application.ActivityLifecycleCallbacks {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object; the
     * constructor itself never assigns this field.
     */
    public static volatile BehavioAndroidSDKImpl instance = null;
    /**
     * Null until setConfig is called; isActivityTracked reads it on every lifecycle callback, so a
     * missing config fails on the first tracked call.
     */
    public BehavioAndroidSDKImplConfig config;
    /**
     * When non-null this takes priority in sendData and getData: whole-activity JSON is pushed
     * here and getData returns an empty string.
     */
    public ILandaLioConnector connector;
    /**
     * Used only when config.sendInChunks() is on; sendChunkData sends nothing while this is null.
     */
    public ILandaLioChunkConnector chunkConnector;
    /**
     * Source of per-session activity ids for chunk mode; resetCounters swaps in a fresh counter
     * starting again at 0.
     */
    public AtomicInteger chunkCounter;
    /**
     * Weak keys let an Activity that is no longer referenced drop out without an explicit remove;
     * startCollection always puts a monitor here, even when keyboard collection is off.
     */
    public WeakHashMap<Activity, UsageMonitor> keyboardData;
    /**
     * May hold a null value for an activity when touch collection is disabled, so containsKey is
     * not a test for a live TouchSDK.
     */
    public WeakHashMap<Activity, TouchSDK> touchSdks;
    /**
     * Same as touchSdks: a null value is stored when keyboard collection is disabled.
     */
    public WeakHashMap<Activity, EditTextHandler> editTextHandlers;
    /**
     * Holds the wrapper installed in startCollection; its presence together with a keyboardData
     * entry is what makes startCollection skip a second setup.
     */
    public WeakHashMap<Activity, Window.Callback> windowCallbacks;
    public WeakHashMap<Activity, DeviceSDK> deviceSdks;
    public WeakHashMap<Activity, BehavioActivityDelegate> delegates;
    /**
     * Filled only in combined chunk mode (sendSeparateChunks false); the keystroke and touch maps
     * below are filled only in separate mode.
     */
    public WeakHashMap<Activity, PausableThreadPoolExecutor> chunkExecutors;
    public WeakHashMap<Activity, PausableThreadPoolExecutor> keystrokeExecutors;
    public WeakHashMap<Activity, PausableThreadPoolExecutor> touchExecutors;
    /**
     * Chunk session id per activity; sendChunkData refuses to send for an activity that has no
     * entry here.
     */
    public WeakHashMap<Activity, Integer> activityIds;


    /**
     * Fields are set up only when no singleton exists yet; an instance built afterwards returns
     * early with all maps and the counter still null, so getInstance is the route to a usable
     * object.
     */
    public BehavioAndroidSDKImpl() {
        StringDecoder.decode("", (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beab),
                (char) (RandomSource.getSeededOutput() ^ 0x893e6d52),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b6));
        if (instance != null) {
            return;
        }
        // All maps start empty and the counter at 0, so the first activity started in chunk mode
        // gets id 0.
        delegates = new WeakHashMap<>();
        keyboardData = new WeakHashMap<>();
        touchSdks = new WeakHashMap<>();
        editTextHandlers = new WeakHashMap<>();
        windowCallbacks = new WeakHashMap<>();
        deviceSdks = new WeakHashMap<>();
        chunkExecutors = new WeakHashMap<>();
        keystrokeExecutors = new WeakHashMap<>();
        touchExecutors = new WeakHashMap<>();
        chunkCounter = new AtomicInteger(0);
        activityIds = new WeakHashMap<>();
    }


    /**
     * Double-checked locking: the unsynchronized read keeps the common path lock-free, and the
     * second check inside the lock stops two threads from both building an instance.
     */
    public static BehavioAndroidSDKImpl getInstance() {
        if (instance == null) {
            synchronized (BehavioAndroidSDKImpl.class) {
                if (instance == null) {
                    instance = new BehavioAndroidSDKImpl();
                }
            }
        }
        return instance;
    }


    /**
     * Matching is by simple class name, so same-named classes in different packages are treated
     * alike. The ignore list wins, a non-empty include list acts as an allow list, and two empty
     * lists track everything. Example: ignored {A}, included {A, B} gives A false, B true, C
     * false.
     */
    public final boolean isActivityTracked(Activity activity) {
        if (config.getIgnoredActivities().contains(activity.getClass().getSimpleName())) {
            return false;
        }
        if (config.getIncludedActivities().size() > 0) {
            return config.getIncludedActivities().contains(activity.getClass().getSimpleName());
        }
        return true;
    }


    /**
     * Builds one JSON array starting from the timings for this activity, appends the monitor's
     * data as one element, then lets touch and device code return extended arrays. It then clears
     * the buffers, so each call returns only what was gathered since the previous collect or
     * clear.
     */
    public final synchronized String collectData(Activity activity) {
        UsageMonitor monitor = keyboardData.get(activity);
        TouchSDK touchSdk = touchSdks.get(activity);
        DeviceSDK deviceSdk = deviceSdks.get(activity);
        // The timings array is the base every other source adds to; if the monitor, touch or
        // device entry is absent, that part is simply left out.
        JSONArray data = BehavioTimings.getTimingsAsJSON(activity.getClass().getSimpleName(), activity);
        if (monitor != null) {
            data.put(monitor.getData());
        }
        if (touchSdk != null) {
            data = touchSdk.addData(data);
        }
        if (deviceSdk != null) {
            data = deviceSdk.addDeviceId(data);
        }
        // The string form is taken through the instrumentation helper's JSONArray toString rather
        // than calling toString on the array directly.
        String result = !(data instanceof JSONArray) ? data.toString() : JSONArrayInstrumentation.toString(data);
        // Clearing happens after serialising, so the returned string keeps the data while the
        // buffers start fresh; the device SDK is not cleared here.
        clearActivityData(activity);
        return result;
    }

    /**
     * Final teardown for one activity, called from onActivityStopped and stopCollection. It shuts
     * down its chunk executors, sends the last data unless the activity is on the no-sending list,
     * unhooks the window callback and drops all per-activity collectors except the delegate and
     * the activity id.
     */
    public final synchronized void stopActivityCollection(Activity activity) {
        // Executors are shut down before the final send so the periodic senders are asked to stop
        // before the last chunk goes out.
        if (config.sendInChunks()) {
            PausableThreadPoolExecutor chunkExecutor = chunkExecutors.get(activity);
            if (chunkExecutor != null) {
                chunkExecutor.shutdown();
            }
            PausableThreadPoolExecutor keystrokeExecutor = keystrokeExecutors.get(activity);
            if (keystrokeExecutor != null) {
                keystrokeExecutor.shutdown();
            }
            PausableThreadPoolExecutor touchExecutor = touchExecutors.get(activity);
            if (touchExecutor != null) {
                touchExecutor.shutdown();
            }
        }
        BehavioActivityDelegate delegate = delegates.get(activity);
        EditTextHandler handler = editTextHandlers.get(activity);
        TouchSDK touchSdk = touchSdks.get(activity);
        // The delegate gates the whole teardown: without one, nothing is sent and the collector
        // entries stay in their maps.
        if (delegate != null) {
            delegate.onStop();
            // Activities on the no-sending list still get the full teardown below; only the send
            // is skipped.
            if (!config.getNoSendingActivities().contains(activity.getClass().getSimpleName())) {
                if (config.sendInChunks()) {
                    if (config.sendSeparateChunks()) {
                        // Separate mode flushes keystrokes (type 1) and then touch (type 2), each
                        // marked as not the first chunk.
                        sendChunkData(activity, 1, false);
                        sendChunkData(activity, 2, false);
                    } else {
                        sendChunkData(activity, 0, false);
                    }
                } else {
                    // Whole-payload path; sendActivityData collects and clears the data even when
                    // no connector is set.
                    sendActivityData(activity);
                }
            }
            if (handler != null) {
                handler.removeAll();
            }
            editTextHandlers.remove(activity);
            // cleanAll removes this activity's timing state entirely, unlike the cleanTimings
            // calls used between sends.
            BehavioTimings.cleanAll(activity);
            Window window = activity.getWindow();
            Window.Callback callback = window.getCallback();
            // Only a wrapper that is still the top callback is unwrapped, and only one level. If
            // other code installed its own callback over the wrapper, the window is left as it is.
            if (callback instanceof WindowCallbackWrapper) {
                window.setCallback(((WindowCallbackWrapper) callback).getWindowCallback());
            }
            if (touchSdk != null) {
                touchSdk.stopDataCollection();
            }
            // The delegate is kept in delegates until onActivityDestroyed or stopCollection, so a
            // restarted activity reuses it. The activityIds entry is also kept.
            windowCallbacks.remove(activity);
            touchSdks.remove(activity);
            deviceSdks.remove(activity);
            keyboardData.remove(activity);
            chunkExecutors.remove(activity);
            keystrokeExecutors.remove(activity);
            touchExecutors.remove(activity);
        }
    }


    /**
     * Does nothing without a chunk connector. Otherwise it starts ids again at 0 and drops every
     * activity's id, so running chunk executors send nothing until sendData assigns a new id. It
     * also resets the static counters of the timing, monitor and touch classes.
     */
    public synchronized void resetCounters() {
        if (chunkConnector != null) {
            chunkCounter = new AtomicInteger(0);
            activityIds = new WeakHashMap<>();
            BehavioTimings.resetCounters();
            UsageMonitor.resetCounters();
            TouchSDK.resetCounters();
        }
    }


    /**
     * Drops buffered keyboard, touch and timing data without sending it; device data and the
     * delegate are not affected.
     */
    public final synchronized void clearActivityData(Activity activity) {
        UsageMonitor monitor = keyboardData.get(activity);
        TouchSDK touchSdk = touchSdks.get(activity);
        if (monitor != null) {
            monitor.clearData();
        }
        if (touchSdk != null) {
            touchSdk.clearData();
        }
        BehavioTimings.cleanTimings(activity, false);
    }


    // Schedules periodic chunk sending: type 0 sends all data, 1 keystrokes only, 2 touch only.
    public final PausableThreadPoolExecutor scheduleSending(Activity activity, int type, long initialDelay) {
        // One worker thread per schedule, so runs of the same ChunkSender never overlap.
        PausableThreadPoolExecutor executor = new PausableThreadPoolExecutor(1);
        Runnable sender = new ChunkSender(this, activity, type);
        // Type 0 and any type other than 1 or 2 use the chunk frequency, type 1 the keystroke
        // frequency and type 2 the touch frequency. Example: keystrokes 5000 and touch 2000 give
        // type 1 a 5000 ms period and type 2 a 2000 ms one.
        long keyboardFrequency = config.getChunksFrequency();
        if (type == 1) {
            keyboardFrequency = config.getKeystrokesFrequency();
        }
        long period;
        if (type == 2) {
            period = config.getTouchFrequency();
        } else {
            period = keyboardFrequency;
        }
        // Both the first delay and the period are in milliseconds.
        executor.scheduleAtFixedRate(sender, initialDelay, period, TimeUnit.MILLISECONDS);
        return executor;
    }


    /**
     * Data is collected, and so cleared, before the connector check, so without a connector the
     * gathered data is discarded. The send also needs the permission checked below to be granted.
     */
    public final void sendActivityData(Activity activity) {
        String data = collectData(activity);
        if (connector != null) {
            char permissionKey = (char) (SplitMix64.nextInt() ^ 0xcd889c1f);
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("", permissionKey,
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d29),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6de9))) == PackageManager.PERMISSION_GRANTED) {
                LogBridge.i(StringDecoder.decode("",
                        (char) (RandomSource.getSeededOutput() ^ 0x893e6d35),
                        (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be2b)),
                        StringDecoder.decode("",
                        (char) (RandomSource.getSeededOutput() ^ 0x893e6da2),
                        (char) (SplitMix64.nextInt() ^ 0xcd889ca3)) + activity.getLocalClassName());
                // A denied permission drops this payload, because collectData has already cleared
                // the buffers.
                connector.sendData(data);
            }
        }
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        LogBridge.i(StringDecoder.decode("",
                (char) (SplitMix64.nextInt() ^ 0xcd889c16),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231f9),
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be26)),
                StringDecoder.decode("",
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231ff),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b9)) + activity.getLocalClassName());
        // Untracked activities are only logged; no collectors are created for them.
        if (!isActivityTracked(activity)) {
            int tagKey = RandomSource.getSeededOutput() ^ 0x893e6d53;
            LogBridge.i(StringDecoder.decode("", (char) tagKey,
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bec3),
                    (char) (SplitMix64.nextInt() ^ 0xcd889ca5)),
                    StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x6662316a),
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bee1),
                    (char) (SplitMix64.nextInt() ^ 0xcd889ca6)) + activity.getClass().getSimpleName());
            return;
        }
        // startCollection also creates a delegate if onActivityCreated never ran for this
        // activity.
        startCollection(activity);

    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        LogBridge.i(StringDecoder.decode("",
                (char) (RandomSource.getSeededOutput() ^ 0x893e6da1),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca8)),
                StringDecoder.decode("",
                (char) (XorShiftRandom.getRandomValue() ^ 0x66623153),
                (char) (RandomSource.getSeededOutput() ^ 0x893e6de4)) + activity.getLocalClassName());
        // The untracked check mirrors onActivityStarted, so an activity skipped there never
        // reaches resumeCollection.
        if (!isActivityTracked(activity)) {
            LogBridge.i(StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231d6),
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be27)),
                    StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x66623197),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d10),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3)) + activity.getClass().getSimpleName());
            return;
        }
        // Restarts the collectors and executors that onActivityPaused suspended.
        resumeCollection(activity);

    }

    /**
     * Executors are paused rather than shut down, so their schedules and ChunkSender run counts
     * carry over to the resume. Touch capture is stopped here and restarted by resumeCollection,
     * and the delegate and monitor get matching pause and resume calls.
     */
    @Override
    public synchronized void onActivityPaused(@NonNull Activity activity) {
        String tag = StringDecoder.decode("",
                (char) (RandomSource.getSeededOutput() ^ 0x893e6d2a),
                (char) (RandomSource.getSeededOutput() ^ 0x893e6d64),
                (char) (RandomSource.getSeededOutput() ^ 0x893e6deb));
        StringBuilder builder = new StringBuilder();
        int messageKey = LongRandomSource.getSeededOutput() ^ 0x41e6beb6;
        LogBridge.i(tag,
                builder.append(StringDecoder.decode("", (char) messageKey,
                (char) (XorShiftRandom.getRandomValue() ^ 0x6662312e),
                (char) (RandomSource.getSeededOutput() ^ 0x893e6deb))).append(activity.getLocalClassName()).toString());
        if (!isActivityTracked(activity)) {
            LogBridge.i(StringDecoder.decode("",
                    (char) (SplitMix64.nextInt() ^ 0xcd889c3b),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b6)),
                    StringDecoder.decode("",
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d33),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x66623127),
                    (char) (0x893e6deb ^ RandomSource.getSeededOutput())) + activity.getClass().getSimpleName());
            return;
        }
        // Executors exist only in chunk mode, and each lookup may be null depending on separate or
        // combined mode.
        if (config.sendInChunks()) {
            PausableThreadPoolExecutor chunkExecutor = chunkExecutors.get(activity);
            if (chunkExecutor != null) {
                chunkExecutor.pause();
            }
            PausableThreadPoolExecutor keystrokeExecutor = keystrokeExecutors.get(activity);
            if (keystrokeExecutor != null) {
                keystrokeExecutor.pause();
            }
            PausableThreadPoolExecutor touchExecutor = touchExecutors.get(activity);
            if (touchExecutor != null) {
                touchExecutor.pause();
            }
        }
        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) {
            delegate.onPause();
        }
        UsageMonitor monitor = keyboardData.get(activity);
        if (monitor != null) {
            monitor.onPause();
        }
        TouchSDK touchSdk = touchSdks.get(activity);
        if (touchSdk != null) {
            touchSdk.stopDataCollection();
        }
    }

    /**
     * Stopping is where whole-activity data is normally sent and collectors are released, through
     * stopActivityCollection.
     */
    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        LogBridge.i(StringDecoder.decode("",
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231f2),
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be21)),
                StringDecoder.decode("",
                (char) (SplitMix64.nextInt() ^ 0xcd889c52),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca1)) + activity.getLocalClassName());
        // Untracked activities never had collectors set up, so there is nothing to tear down.
        if (!isActivityTracked(activity)) {
            String tag = StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x66623161),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6deb));
            StringBuilder builder = new StringBuilder();
            LogBridge.i(tag,
                    builder.append(StringDecoder.decode("",
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bee3),
                    (char) (0x893e6deb ^ RandomSource.getSeededOutput()))).append(activity.getClass().getSimpleName())
                    .toString());
            return;
        }
        stopActivityCollection(activity);

    }

    /**
     * Creates the delegate early so onActivityStarted finds it. Untracked activities get none.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        char tagFirstKey = (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bec2);
        int tagSecondKey = RandomSource.getSeededOutput() ^ 0x893e6de8;
        LogBridge.i(StringDecoder.decode("", tagFirstKey, (char) tagSecondKey),
                StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be9b),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b6)) + activity.getLocalClassName());
        if (!isActivityTracked(activity)) {
            LogBridge.i(StringDecoder.decode("",
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be22),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dea)),
                    StringDecoder.decode("",
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be1b),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7)) + activity.getClass().getSimpleName());
            return;
        }
        createDelegate(activity);

    }

    /**
     * No state is saved; collectors are rebuilt from scratch on the next start.
     */
    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    /**
     * Destroys and removes only the delegate; the other maps are emptied in
     * stopActivityCollection, which runs before destroy in a normal lifecycle.
     */
    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        String tag = StringDecoder.decode("",
                (char) (XorShiftRandom.getRandomValue() ^ 0x6662315f),
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be20));
        StringBuilder builder = new StringBuilder();
        char messageFirstKey = (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be72);
        int messageSeed = RandomSource.getSeededOutput();
        LogBridge.i(tag,
                builder.append(StringDecoder.decode("",
                messageFirstKey, (char) (messageSeed ^ 0x893e6def))).append(activity.getLocalClassName()).toString());
        if (!isActivityTracked(activity)) {
            LogBridge.i(StringDecoder.decode("",
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d10),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dea)),
                    StringDecoder.decode("",
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d65),
                    (char) (SplitMix64.nextInt() ^ 0xcd889ca3)) + activity.getClass().getSimpleName());
            return;
        }
        // A null delegate, such as after stopCollection has cleared the map, just skips the
        // onDestroy call.
        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) {
            delegate.onDestroy();
        }
        delegates.remove(activity);

    }



    /**
     * The delegate gets onCreate with no saved state. The put replaces any delegate already stored
     * for this activity without calling onDestroy on it.
     */
    public final void createDelegate(Activity activity) {
        BehavioActivityDelegate delegate = new BehavioActivityDelegate(activity);
        delegate.onCreate(null);
        delegates.put(activity, delegate);
    }


    /**
     * Sets up the monitor, optional touch capture, optional keyboard handler and the window
     * callback wrapper, then in chunk mode assigns a session id and starts the periodic senders.
     * The guard makes a repeated start a no-op until stopActivityCollection removes the entries.
     */
    public final synchronized void startCollection(Activity activity) {
        if (keyboardData.containsKey(activity) && windowCallbacks.containsKey(activity)) {
            return;
        }
        if (!delegates.containsKey(activity)) {
            createDelegate(activity);
        }
        // A monitor is created for every tracked activity; only the keyboard handler depends on
        // the keyboard setting.
        UsageMonitor monitor = new UsageMonitor();
        keyboardData.put(activity, monitor);
        View rootView = activity.getWindow().getDecorView().getRootView();
        TouchSDK touchSdk = null;
        if (config.collectTouchData()) {
            // The legacy-touch flag is passed inverted, so legacy collection on means false for
            // this constructor argument.
            touchSdk = new TouchSDK(activity, Utils.getViewGroup(rootView, activity), !config.collectLegacyTouchData(), 2,
                    config.getBhsOptions());
            touchSdk.collectRawData(config.collectRawData());
        }
        touchSdks.put(activity, touchSdk);
        EditTextHandler handler = null;
        if (config.collectKeyboardData()) {
            // The handler receives the touch SDK, which may be null, and the shared monitor, so
            // keyboard events land in the same monitor that collectData and sendChunkData read.
            handler = new EditTextHandler(activity, touchSdk, rootView, monitor, config);
        }
        editTextHandlers.put(activity, handler);
        Window window = activity.getWindow();
        Window.Callback callback = window.getCallback();
        // Wraps whatever callback the window already has, so stopActivityCollection can restore it
        // through getWindowCallback.
        WindowCallbackWrapper wrapper = new WindowCallbackWrapper(callback, handler, touchSdk,
                activity.getClass().getSimpleName());
        window.setCallback(wrapper);
        windowCallbacks.put(activity, wrapper);
        if (config.sendInChunks()) {
            // getAndIncrement hands out increasing ids: the first activity started gets 0, the
            // next 1, and so on until resetCounters.
            activityIds.put(activity, chunkCounter.getAndIncrement());
            if (config.sendSeparateChunks()) {
                // First runs are staggered: keystroke chunks after 250 ms and touch chunks after
                // 500 ms; combined mode starts after 250 ms.
                keystrokeExecutors.put(activity, scheduleSending(activity, 1, 250L));
                touchExecutors.put(activity, scheduleSending(activity, 2, 500L));
            } else {
                chunkExecutors.put(activity, scheduleSending(activity, 0, 250L));
            }
        }
    }


    /**
     * Every lookup is null-checked, so calling this for an activity that was never started does
     * nothing beyond the delegate resume.
     */
    public final synchronized void resumeCollection(Activity activity) {
        BehavioActivityDelegate delegate = delegates.get(activity);
        if (delegate != null) {
            delegate.onResume();
        }
        UsageMonitor monitor = keyboardData.get(activity);
        if (monitor != null) {
            monitor.onResume();
        }
        TouchSDK touchSdk = touchSdks.get(activity);
        if (touchSdk != null) {
            touchSdk.startDataCollection();
        }
        if (config.sendInChunks()) {
            PausableThreadPoolExecutor chunkExecutor = chunkExecutors.get(activity);
            if (chunkExecutor != null) {
                chunkExecutor.resume();
            }
            PausableThreadPoolExecutor keystrokeExecutor = keystrokeExecutors.get(activity);
            if (keystrokeExecutor != null) {
                keystrokeExecutor.resume();
            }
            PausableThreadPoolExecutor touchExecutor = touchExecutors.get(activity);
            if (touchExecutor != null) {
                touchExecutor.resume();
            }
        }
    }


    /**
     * Catches up an activity that was already running when the SDK was set up, by running the
     * created, started and resumed steps in order. A null activity is ignored.
     */
    public void init(@Nullable Activity activity) {
        if (activity == null) {
            return;
        }
        LogBridge.v(StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beed),
                (char) (XorShiftRandom.getRandomValue() ^ 0x66623166),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7)),
                StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x666231ac),
                (char) (SplitMix64.nextInt() ^ 0xcd889cb6),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca4)) + activity.getLocalClassName());
        if (!isActivityTracked(activity)) {
            return;
        }
        // Always builds a new delegate, replacing one that onActivityCreated may already have
        // stored.
        createDelegate(activity);
        startCollection(activity);
        resumeCollection(activity);
    }


    /**
     * Discards the buffered data for a tracked activity without sending it.
     */
    public void resetData(@NonNull Activity activity) {
        LogBridge.v(StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6becb),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231ca),
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be22)),
                StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be7c),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca8)) + activity.getClass().getSimpleName());
        if (!isActivityTracked(activity)) {
            String tag = StringDecoder.decode("",
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dd9),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b3));
            StringBuilder builder = new StringBuilder()
                    .append(StringDecoder.decode("",
                    (char) (SplitMix64.nextInt() ^ 0xcd889cc8),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b0)));
            LogBridge.v(tag, builder.append(activity.getClass().getSimpleName()).toString());
            return;
        }
        clearActivityData(activity);
    }


    /**
     * Manual flush. With a direct connector the whole payload is sent at once. In chunk mode it
     * shuts down the executors, sends final chunks, clears the buffers, assigns a new session id
     * and schedules fresh senders. Without either connector it only logs.
     */
    public synchronized void sendData(@NonNull Activity activity) {
        LogBridge.v(StringDecoder.decode("",
                (char) (SplitMix64.nextInt() ^ 0xcd889c10),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca6)),
                StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beab),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7)) + activity.getClass().getSimpleName());
        if (isActivityTracked(activity)) {
            if (connector != null) {
                sendActivityData(activity);
                BehavioTimings.cleanTimings(activity, false);
            } else if (config.sendInChunks() && chunkConnector != null) {
                PausableThreadPoolExecutor chunkExecutor = chunkExecutors.get(activity);
                if (chunkExecutor != null) {
                    chunkExecutor.shutdown();
                }
                PausableThreadPoolExecutor keystrokeExecutor = keystrokeExecutors.get(activity);
                if (keystrokeExecutor != null) {
                    keystrokeExecutor.shutdown();
                }
                PausableThreadPoolExecutor touchExecutor = touchExecutors.get(activity);
                if (touchExecutor != null) {
                    touchExecutor.shutdown();
                }
                if (config.sendSeparateChunks()) {
                    sendChunkData(activity, 1, false);
                    sendChunkData(activity, 2, false);
                } else {
                    sendChunkData(activity, 0, false);
                }
                // Clears leftovers after the final chunks so the new session starts empty.
                clearActivityData(activity);
                // The new id starts a new chunk session; new ChunkSender objects also mark their
                // first run as a first chunk again.
                activityIds.put(activity, chunkCounter.getAndIncrement());
                if (config.sendSeparateChunks()) {
                    // The first delay here equals the period, so after a flush with a 10000 ms
                    // chunk frequency the next chunk comes 10 s later rather than after 250 ms.
                    keystrokeExecutors.put(activity, scheduleSending(activity, 1, config.getKeystrokesFrequency()));
                    touchExecutors.put(activity, scheduleSending(activity, 2, config.getTouchFrequency()));
                } else {
                    chunkExecutors.put(activity, scheduleSending(activity, 0, config.getChunksFrequency()));
                }
            } else {
                LogBridge.v(StringDecoder.decode("",
                        (char) (XorShiftRandom.getRandomValue() ^ 0x66623171),
                        (char) (SplitMix64.nextInt() ^ 0xcd889ce2),
                        (char) (RandomSource.getSeededOutput() ^ 0x893e6deb)),
                        StringDecoder.decode("",
                        (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be1a),
                        (char) (XorShiftRandom.getRandomValue() ^ 0x6662317b),
                        (char) (SplitMix64.nextInt() ^ 0xcd889ca4)));
            }
        } else {
            LogBridge.v(StringDecoder.decode("",
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be15),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dee)),
                    StringDecoder.decode("",
                    (char) (SplitMix64.nextInt() ^ 0xcd889cb7),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dec)) + activity.getClass().getSimpleName());
        }
    }


    /**
     * Type 0 sends timings, keyboard and touch together, type 1 timings and keyboard, and type 2
     * touch only. firstChunk is passed on to the timing and touch builders. The activity needs a
     * chunk connector and a session id, otherwise the call only logs.
     */
    public synchronized void sendChunkData(@NonNull Activity activity, int type, boolean firstChunk) {
        LogBridge.v(StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6beb6),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca3)),
                StringDecoder.decode("", (char) (RandomSource.getSeededOutput() ^ 0x893e6d49),
                (char) (XorShiftRandom.getRandomValue() ^ 0x6662314d),
                (char) (RandomSource.getSeededOutput() ^ 0x893e6de9)) + activity.getClass().getSimpleName());
        if (!isActivityTracked(activity)) {
            LogBridge.v(StringDecoder.decode("",
                    (char) (SplitMix64.nextInt() ^ 0xcd889c48),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d0d),
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be22)),
                    StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x6662313a),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dea)) + activity.getClass().getSimpleName());
            return;
        }
        if (chunkConnector != null && activityIds.containsKey(activity)) {
            // Unboxing is safe here because containsKey was checked under the same lock.
            int activityId = activityIds.get(activity);
            UsageMonitor monitor = keyboardData.get(activity);
            TouchSDK touchSdk = touchSdks.get(activity);
            // Type 2 starts from this empty map; types 0 and 1 replace it with the timings map.
            Map<String, String> chunkData = new HashMap<>();
            if (type == 0 || type == 1) {
                chunkData = BehavioTimings.getTimingsAsMap(activity.getClass().getSimpleName(), activity, activityId,
                        firstChunk);
                if (monitor != null) {
                    chunkData = monitor.addChunkData(chunkData, activityId);
                }
            }
            if ((type == 0 || type == 2) && touchSdk != null) {
                // Works out how many chunks fit in a 20000 ms window, or 1 when the chunk
                // frequency is 20000 or more. Example: type 0 with a 3000 ms chunk frequency gives
                // ceil(6.67) = 7. For type 2 the test uses the chunk frequency but divides by the
                // touch frequency: chunks 5000 and touch 4000 give 5. A frequency of 0 yields
                // float infinity, which the int cast turns into Integer.MAX_VALUE.
                long chunksFrequency = config.getChunksFrequency();
                int chunksPerWindow = 1;
                if (type == 0) {
                    if (chunksFrequency < 20000L) {
                        chunksPerWindow = (int) Math.ceil(20000.0F / config.getChunksFrequency());
                    }
                } else if (chunksFrequency < 20000L) {
                    chunksPerWindow = (int) Math.ceil(20000.0F / config.getTouchFrequency());
                }
                chunkData = touchSdk.addData(chunkData, activityId, firstChunk, chunksPerWindow);
            }
            // The buffers are cleared after their contents were copied into chunkData, so the next
            // chunk carries only new data.
            monitor = keyboardData.get(activity);
            touchSdk = touchSdks.get(activity);
            if (type == 0 || type == 1) {
                if (monitor != null) {
                    monitor.clearChunk();
                }
                // The true flag selects chunk-mode cleanup of the timings, unlike the false used
                // for whole-activity sends.
                BehavioTimings.cleanTimings(activity, true);
            }
            if ((type == 0 || type == 2) && touchSdk != null) {
                touchSdk.clearData();
            }
            // Clearing runs before this check, so if the permission is not granted the chunk is
            // dropped rather than kept for later.
            if (ContextCompat.checkSelfPermission(activity, StringDecoder.decode("",
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bea5),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231ff),
                    (char) (SplitMix64.nextInt() ^ 0xcd889ca1))) == PackageManager.PERMISSION_GRANTED) {
                String tag = StringDecoder.decode("",
                        (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be90),
                        (char) (SplitMix64.nextInt() ^ 0xcd889c16),
                        (char) (RandomSource.getSeededOutput() ^ 0x893e6de8));
                StringBuilder builder = new StringBuilder();
                char messageFirstKey = (char) (SplitMix64.nextInt() ^ 0xcd889cd0);
                int messageSeed = RandomSource.getSeededOutput();
                LogBridge.i(tag,
                        builder.append(StringDecoder.decode("", messageFirstKey,
                        (char) (messageSeed ^ 0x893e6d04),
                        (char) (0x893e6de8 ^ RandomSource.getSeededOutput()))).append(activity.getLocalClassName())
                        .toString());
                // The map goes to the connector only after the permission check passes.
                chunkConnector.sendData(chunkData);
            }
        } else {
            LogBridge.v(StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231c9),
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6befc),
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be22)),
                    StringDecoder.decode("",
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d58),
                    (char) (SplitMix64.nextInt() ^ 0xcd889c9d),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dee)));
        }
    }


    /**
     * Pull path for apps without a direct connector. It returns an empty string for untracked
     * activities or when a connector is set; otherwise it returns collectData's JSON and clears
     * the buffers.
     */
    @NonNull
    public String getData(@NonNull Activity activity) {
        LogBridge.v(StringDecoder.decode("",
                (char) (SplitMix64.nextInt() ^ 0xcd889c73),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231e8),
                (char) (SplitMix64.nextInt() ^ 0xcd889ca5)),
                StringDecoder.decode("",
                (char) (SplitMix64.nextInt() ^ 0xcd889c1e),
                (char) (XorShiftRandom.getRandomValue() ^ 0x666231b1)) + activity.getClass().getSimpleName());
        if (!isActivityTracked(activity)) {
            LogBridge.v(StringDecoder.decode("",
                    (char) (SplitMix64.nextInt() ^ 0xcd889c7e),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dff),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dee)),
                    StringDecoder.decode("", (char) (XorShiftRandom.getRandomValue() ^ 0x66623117),
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6dd5),
                    (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be25)) + activity.getClass().getSimpleName());
            return "";
        }
        // With a direct connector registered the data is sent by the SDK, so nothing is returned here.
        if (connector != null) {
            LogBridge.v(StringDecoder.decode("",
                    (char) (RandomSource.getSeededOutput() ^ 0x893e6d8b),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b2)),
                    StringDecoder.decode("",
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231d5),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231cd),
                    (char) (XorShiftRandom.getRandomValue() ^ 0x666231b7)));
            return "";
        }
        return collectData(activity);
    }


    /**
     * Passing null switches whole-payload sends off; sendActivityData then discards the data it
     * collects.
     */
    public void setConnector(@Nullable ILandaLioConnector connector) {
        this.connector = connector;
    }


    /**
     * Passing null makes sendChunkData log instead of sending and makes resetCounters a no-op.
     */
    public void setChunkConnector(@Nullable ILandaLioChunkConnector chunkConnector) {
        this.chunkConnector = chunkConnector;
    }


    /**
     * Besides storing the config, this pushes the location, context and advanced options into
     * BehavioTimings' static settings, so changing the config means calling this again.
     */
    public void setConfig(@NonNull BehavioAndroidSDKImplConfig config) {
        this.config = config;
        BehavioTimings.collectLocationData(config.collectLocationData());
        BehavioTimings.collectContextData(this.config.collectContextData());
        BehavioTimings.setAdvancedConfig(this.config.getBhsOptions(), this.config.getExcludeData());
    }


    /**
     * The new id is only logged and forwarded to the direct connector; the chunk connector is not
     * told.
     */
    public void setJourneyId(@NonNull String journeyId) {
        String tag = StringDecoder.decode("",
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bea2),
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6bef1),
                (char) (LongRandomSource.getSeededOutput() ^ 0x41e6be21));
        StringBuilder builder = new StringBuilder();
        char messageFirstKey = (char) (SplitMix64.nextInt() ^ 0xcd889cf2);
        int messageSeed = XorShiftRandom.getRandomValue();
        LogBridge.v(tag,
                builder.append(StringDecoder.decode("", messageFirstKey,
                (char) (messageSeed ^ 0x666231b2))).append(journeyId).toString());
        if (connector != null) {
            connector.setNewJourneyId(journeyId);
        }
    }


    /**
     * Runs the stop teardown for every activity that has a delegate, then destroys all delegates
     * and empties the map. Iterating delegates is possible because stopActivityCollection never
     * adds to or removes from it.
     */
    public void stopCollection() {
        for (Activity entry : delegates.keySet()) {
            stopActivityCollection(entry);
        }
        // A second pass, so every activity has sent its data and been unhooked before any delegate
        // is destroyed.
        for (Activity entry : delegates.keySet()) {
            BehavioActivityDelegate delegate = delegates.get(entry);
            if (delegate != null) {
                delegate.onDestroy();
            }
        }
        delegates.clear();
    }

    // Periodic task that sends one chunk of the given type; the first run is flagged as the first chunk.
    public static class ChunkSender implements Runnable {
        /**
         * The ChunkSender holds a strong reference to the activity, which keeps it alive as long
         * as its executor keeps this task.
         */
        public final BehavioAndroidSDKImpl sdk;
        public final Activity activity;
        public final int mode;
        /**
         * Not synchronized; each sender runs on its own single-thread executor, so only one thread
         * updates it.
         */
        public int runCount;

        /**
         * runCount starts at 0 so the first run is reported as the first chunk.
         */
        public ChunkSender(BehavioAndroidSDKImpl sdk, Activity activity, int mode) {
            super();
            this.sdk = sdk;
            this.activity = activity;
            this.mode = mode;
            runCount = 0;
        }

        @Override
        public void run() {
            // An interrupted worker skips the send but does not cancel the schedule.
            if (!Thread.currentThread().isInterrupted()) {
                // Post-increment makes only the very first run true. Example: runs 0, 1 and 2 pass
                // true, false and false.
                boolean firstRun = runCount++ == 0;
                sdk.sendChunkData(activity, mode, firstRun);
            }
        }
    }
}
