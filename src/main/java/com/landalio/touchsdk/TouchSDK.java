/*
 * Collects touch gestures, motion-sensor readings and device state for a host view tree, and
 * serializes them to JSON on request. The constructor builds the collectors chosen by a bit mask
 * and a navigation mode, registers sensors and marks collection as running; startDataCollection
 * and stopDataCollection toggle that state. addTouchEvent keeps a trail of points per pointer in
 * activePointers from down to up or cancel, and turns each finished trail into a record in
 * touchRecords. The three addData overloads read that shared state and the collectors' snapshots
 * into a JSONArray, a JSON string, or a string map with counters; clearData empties the buffered
 * data.
 */
package com.landalio.touchsdk;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.landalio.AccelerometerCollector;
import com.landalio.CipherKeysA;
import com.landalio.CipherKeysB;
import com.landalio.CipherKeysC;
import com.landalio.CipherKeysD;
import com.landalio.DeviceInfoCollector;
import com.landalio.GestureSensorListener;
import com.landalio.GyroscopeCollector;
import com.landalio.StringDecoder;
import com.landalio.TouchCollector;
import com.landalio.TouchPoint;
import com.landalio.mobilebuttonsdk.BehavioButtonTouchListener;
import com.landalio.mobilesdk.LogBridge;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONArrayInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import secret.ComposeUtils2;

@Deprecated
@Instrumented
public class TouchSDK {

  /**
   * Navigation modes for the constructor: 0 builds a NavigationListener with the one-argument
   * constructor, 1 passes true as well, and 2 leaves navigationListener null. Any other value
   * takes the else branch and behaves like 0.
   */
  public static final int NAV_LISTENER_ENABLED = 0;
  public static final int NAV_LISTENER_ENABLED_WITH_CHANGES = 1;
  public static final int NAV_LISTENER_DISABLED = 2;

  static {
    // Decoded value is not used.
    StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889cac),
      (char) (CipherKeysC.getKey() ^ 0x41e6be23));
  }

  /**
   * Static, so shared by every instance; only the map overload of addData increments them, each
   * once per entry it writes, and resetCounters sets both back to zero.
   */
  public static final AtomicInteger eventCounter = new AtomicInteger(0);
  public static final AtomicInteger batchCounter = new AtomicInteger(0);

  public final Context context;
  public final TouchCollector touchCollector;
  public final SensorManager sensorManager;
  public final GestureSensorListener sensorListener;
  public final AccelerometerCollector accelerometerCollector;
  public final GyroscopeCollector gyroscopeCollector;
  public final DeviceInfoCollector deviceInfoCollector;
  public final NavigationListener navigationListener;

  /**
   * Gesture objects appended when a pointer goes up or the gesture is cancelled; clearData
   * replaces it with a new array rather than emptying this one.
   */
  public JSONArray touchRecords = new JSONArray();

  /**
   * Maps each pointer id (Integer) to its trail of TouchPoint values. Insertion order means MOVE
   * and CANCEL visit pointers in the order they went down.
   */
  public final LinkedHashMap activePointers = new LinkedHashMap();
  /**
   * One AtomicInteger per userId, created on first use by the map overload of addData;
   * gyroCounters below works the same way for gyroscope data.
   */
  public final HashMap accelCounters = new HashMap();
  public final HashMap gyroCounters = new HashMap();

  /**
   * True after construction and after startDataCollection, false after stopDataCollection. While
   * false, addTouchEvent still opens trails on down events but skips moves and the final point on
   * up.
   */
  public boolean dataCollectionRunning;
  /**
   * Fixed at construction as the inverse of disableDataCollection. When false, sensorListener is
   * never registered, pointer trails are never kept, and the JSONArray addData omits the touch
   * block.
   */
  public final boolean dataCollectionEnabled;
  /**
   * Bit flags read in the constructor and registerSensors: 0x1000000000 accelerometer,
   * 0x10000000000 gyroscope, 0x20000000000 magnetic field, 0x4000000000 light. The default of -1L
   * has every bit set, so all of them are enabled.
   */
  public final long sensorMask;

  /**
   * Same as the four-argument form with data collection enabled.
   */
  public TouchSDK(@NonNull Context context, @NonNull ViewGroup rootView) {
    this(context, rootView, false);
  }

  /**
   * Uses NAV_LISTENER_ENABLED as the navigation mode.
   */
  public TouchSDK(@NonNull Context context, @NonNull ViewGroup rootView, boolean disableDataCollection) {
    this(context, rootView, disableDataCollection, NAV_LISTENER_ENABLED);
  }

  /**
   * Passes -1L as the mask, which turns on every sensor bit.
   */
  public TouchSDK(@NonNull Context context, @NonNull ViewGroup rootView, boolean disableDataCollection, int navigationMode) {
    this(context, rootView, disableDataCollection, navigationMode, -1L);
  }

  /**
   * Builds every collector before calling registerSensors, because registration starts the ones
   * that exist; collection is marked running even when disableDataCollection is true.
   */
  public TouchSDK(@NonNull Context context, @NonNull ViewGroup rootView, boolean disableDataCollection, int navigationMode, long collectorMask) {
    // Decoded values are not used.
    StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6dda),
      (char) (CipherKeysC.getKey() ^ 0x41e6be23));
    StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6de6),
      (char) (CipherKeysB.getKey() ^ 0x893e6def));
    this.context = context;
    this.dataCollectionEnabled = !disableDataCollection;
    this.sensorMask = collectorMask;
    // The touch collector gets the enabled flag and the root view; setOverlayViewGroup can later
    // override that root.
    this.touchCollector = new TouchCollector(dataCollectionEnabled, rootView, null);
    // The result of getSystemService is cast to SensorManager; registerSensors and
    // unregisterSensors both rely on it.
    this.sensorManager = (SensorManager) context.getSystemService(StringDecoder.decode("",
      (char) (CipherKeysB.getKey() ^ 0x893e6d8b),
      (char) (CipherKeysB.getKey() ^ 0x893e6de8)));
    this.sensorListener = new GestureSensorListener(context, rootView, null);

    // Example: with the default mask -1 the bit is set and a collector is created; with a mask of
    // 0 the field is null, which is why every later use checks for null.
    if ((collectorMask & 0x1000000000L) == 0x1000000000L) {
      this.accelerometerCollector = new AccelerometerCollector(sensorManager);
    } else {
      this.accelerometerCollector = null;
    }

    // Same test as above with the gyroscope bit 0x10000000000.
    if ((collectorMask & 0x10000000000L) == 0x10000000000L) {
      this.gyroscopeCollector = new GyroscopeCollector(sensorManager);
    } else {
      this.gyroscopeCollector = null;
    }

    // Only the exact value 2 disables navigation tracking.
    if (navigationMode == NAV_LISTENER_DISABLED) {
      this.navigationListener = null;
    } else if (navigationMode == NAV_LISTENER_ENABLED_WITH_CHANGES) {
      this.navigationListener = new NavigationListener(rootView, true);
    } else {
      this.navigationListener = new NavigationListener(rootView);
    }

    // Always created, so later code uses it without a null check.
    this.deviceInfoCollector = new DeviceInfoCollector(context);

    // Runs before the flag is set; startDataCollection uses the same order.
    registerSensors();
    dataCollectionRunning = true;
  }

  /**
   * Collectors and the navigation and device trackers start whatever the enabled flag is; only the
   * raw listener registration below depends on it. Each registration uses the game delay rate.
   */
  public void registerSensors() {
    if (accelerometerCollector != null) {
      accelerometerCollector.start();
    }
    if (gyroscopeCollector != null) {
      gyroscopeCollector.start();
    }
    if (navigationListener != null) {
      navigationListener.recordTimedEvent();
    }
    deviceInfoCollector.resumeTracking();

    if (!this.dataCollectionEnabled) {
      return;
    }

    // Copies of the fields are taken locally; registration below only reads them.
    long mask = this.sensorMask;
    boolean accelerometerRegistered;

    GestureSensorListener listener = this.sensorListener;
    SensorManager manager = this.sensorManager;

    // The plain accelerometer is only tried here when linear acceleration cannot be registered
    if ((mask & 0x1000000000L) == 0x1000000000L
      && !manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_LINEAR_ACCELERATION), SensorManager.SENSOR_DELAY_GAME)) {
      // Reached only when the accelerometer bit is set and linear acceleration could not be
      // registered. rawRecordingEnabled is static and is set here but never cleared in this class.
      accelerometerRegistered = manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME);
      if (accelerometerRegistered) {
        GestureSensorListener.rawRecordingEnabled = true;
      }
    } else {
      // False both when the accelerometer bit is off and when linear acceleration did register, so
      // the flag means the plain accelerometer is registered.
      accelerometerRegistered = false;
    }

    // The magnetometer path runs when the gyroscope bit is off or the gyroscope cannot be
    // registered; if the gyroscope registers, motionRecordingEnabled is left as it was.
    if ((mask & 0x10000000000L) != 0x10000000000L
      || !manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_GYROSCOPE), SensorManager.SENSOR_DELAY_GAME)) {
      boolean magnetometerRegistered = (mask & 0x20000000000L) == 0x20000000000L
        ? manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD), SensorManager.SENSOR_DELAY_GAME)
        : false;
      // If the plain accelerometer is not registered yet and its bit is set, it is registered now,
      // even though linear acceleration may already be active; otherwise the earlier result is
      // reused.
      boolean accelerometerAvailable = !accelerometerRegistered && (mask & 0x1000000000L) == 0x1000000000L
        ? manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_GAME)
        : accelerometerRegistered;
      GestureSensorListener.motionRecordingEnabled = magnetometerRegistered && accelerometerAvailable;
    }

    // The return value of the light sensor registration is not checked.
    if ((mask & 0x4000000000L) == 0x4000000000L) {
      manager.registerListener(listener, manager.getDefaultSensor(Sensor.TYPE_LIGHT), SensorManager.SENSOR_DELAY_GAME);
    }
  }

  /**
   * unregisterListener with only the listener detaches it from every sensor at once, undoing
   * whatever registerSensors attached, then stops the collectors and trackers started there.
   */
  public void unregisterSensors() {
    sensorManager.unregisterListener(sensorListener);
    if (accelerometerCollector != null) {
      accelerometerCollector.stop();
    }
    if (gyroscopeCollector != null) {
      gyroscopeCollector.stop();
    }
    if (navigationListener != null) {
      navigationListener.recordInputEvent();
    }
    deviceInfoCollector.stopIfActive();
  }

  /**
   * exportEnabled is static, so the setting reaches every GestureSensorListener, not just this
   * instance's; the choice is also logged.
   */
  public void collectRawData(boolean flag) {
    GestureSensorListener.exportEnabled = flag;
    LogBridge.d(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d8d),
        (char) (CipherKeysB.getKey() ^ 0x893e6de0),
        (char) (CipherKeysB.getKey() ^ 0x893e6dee)),
      StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6be9a),
        (char) (CipherKeysA.getKey() ^ 0xcd889c0b),
        (char) (CipherKeysD.getKey() ^ 0x666231b2))
        + (flag
        ? StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d36),
          (char) (CipherKeysD.getKey() ^ 0x666231fd),
          (char) (CipherKeysD.getKey() ^ 0x666231b5))
        : StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6bea0),
          (char) (CipherKeysD.getKey() ^ 0x666231b1))));
  }

  /**
   * Handed to both the navigation listener, when there is one, and the touch collector.
   */
  public void setBehavioButtonTouchListener(BehavioButtonTouchListener listener) {
    if (navigationListener != null) {
      navigationListener.setBehavioButtonTouchListener(listener);
    }
    touchCollector.setBehavioButtonTouchListener(listener);
  }

  /**
   * The overlay replaces the root view for both the sensor listener and the touch collector until
   * dismissOverlayViewGroup sets both back to null.
   */
  public void setOverlayViewGroup(@NonNull ViewGroup overlayView) {
    sensorListener.overlayRoot = overlayView;
    touchCollector.overrideRootView = overlayView;
    LogBridge.d(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6dfb),
        (char) (CipherKeysC.getKey() ^ 0x41e6be26)),
      StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d93),
        (char) (CipherKeysD.getKey() ^ 0x666231b4)) + overlayView.toString());
  }

  public void dismissOverlayViewGroup() {
    sensorListener.overlayRoot = null;
    touchCollector.overrideRootView = null;
    LogBridge.d(StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c0a),
        (char) (CipherKeysA.getKey() ^ 0xcd889ca9)),
      StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6beec),
        (char) (CipherKeysC.getKey() ^ 0x41e6be21)));
  }

  /**
   * Resets the buffered data in every collector but leaves activePointers alone, so trails still
   * in progress survive and are recorded when they end.
   */
  public void clearData() {
    touchRecords = new JSONArray();
    if (accelerometerCollector != null) {
      accelerometerCollector.reset();
    }
    if (gyroscopeCollector != null) {
      gyroscopeCollector.reset();
    }
    if (navigationListener != null) {
      navigationListener.reset();
    }
    deviceInfoCollector.resetLog();
    touchCollector.clearQueues();
    LogBridge.d(StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x666231d8),
        (char) (CipherKeysB.getKey() ^ 0x893e6de4)),
      StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d1c),
        (char) (CipherKeysA.getKey() ^ 0xcd889ca4)));
  }

  /**
   * Appends to the array passed in and returns that same instance. Each block is a JSONArray of a
   * label string, a data object, and a one-entry object added by appendLabeledObject.
   */
  @NonNull
  public JSONArray addData(@NonNull JSONArray experimentalData) {
    if (dataCollectionEnabled) {
      JSONObject touchData = new JSONObject();
      putActivityName(touchData);
      putSafely(touchData, StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d8e),
        (char) (CipherKeysD.getKey() ^ 0x66623180),
        (char) (CipherKeysB.getKey() ^ 0x893e6ded)), deviceInfoCollector.toJSON());

      putSafely(touchData, StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x6662312b),
        (char) (CipherKeysA.getKey() ^ 0xcd889ca4)), touchRecords);

      JSONArray touchCollData = new JSONArray();
      touchCollData.put(StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889cfa),
        (char) (CipherKeysB.getKey() ^ 0x893e6dec)));
      touchCollData.put(touchData);
      appendLabeledObject(touchCollData, StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6da0),
        (char) (CipherKeysB.getKey() ^ 0x893e6d65),
        (char) (CipherKeysD.getKey() ^ 0x666231b0)));
      // touchData goes into the output before the sensor and history fields are added; JSONArray
      // keeps the object reference, so those later puts still appear in the result.
      experimentalData.put(touchCollData);

      if (accelerometerCollector != null) {
        putSafely(touchData, StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889cad),
          (char) (CipherKeysD.getKey() ^ 0x666231b8)), accelerometerCollector.collectSnapshots());
      }

      if (gyroscopeCollector != null) {
        putSafely(touchData, StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d9c),
          (char) (CipherKeysB.getKey() ^ 0x893e6de5)), gyroscopeCollector.collectSnapshots());
      }

      putSafely(touchData, StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x66623145),
        (char) (CipherKeysC.getKey() ^ 0x41e6be26)), touchCollector.getHistoryJson());
    }

    // The device block is added whether or not data collection is enabled.
    JSONObject deviceInfoData = new JSONObject();
    putActivityName(deviceInfoData);
    putDeviceInfo(deviceInfoData);
    putSensorData(deviceInfoData);

    JSONArray deviceInfoCollData = new JSONArray();
    deviceInfoCollData.put(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d96),
      (char) (0x893e6dec ^ CipherKeysB.getKey())));
    deviceInfoCollData.put(deviceInfoData);
    appendLabeledObject(deviceInfoCollData, StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c21),
      (char) (CipherKeysA.getKey() ^ 0xcd889cd5),
      (char) (CipherKeysD.getKey() ^ 0x666231b6)));
    experimentalData.put(deviceInfoCollData);

    if (navigationListener != null) {
      // The navigation block has four elements: two strings, an empty object and the listener's
      // events.
      experimentalData.put(new JSONArray()
        .put(StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c1d),
          (char) (CipherKeysC.getKey() ^ 0x41e6be25)))
        .put(StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c0f),
          (char) (CipherKeysD.getKey() ^ 0x666231b1)))
        .put(new JSONObject())
        .put(navigationListener.getEvents()));
    }

    return experimentalData;
  }

  @NonNull
  public String addData(String existingJSONData) {
    // Decoded value is not used.
    StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x66623101),
      (char) (CipherKeysD.getKey() ^ 0x66623172),
      (char) (CipherKeysA.getKey() ^ 0xcd889ca6));
    // A null or empty string, and a string that fails to parse, all leave this empty array; on a
    // parse error the existing content is dropped and only the error is logged.
    JSONArray existingJson = new JSONArray();
    if (existingJSONData != null) {
      try {
        if (!existingJSONData.equals(""))
          existingJson = new JSONArray(existingJSONData);
      } catch (JSONException e) {
        LogBridge.e(StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x6662317c),
            (char) (CipherKeysA.getKey() ^ 0xcd889ca3)),
          StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6db8),
            (char) (CipherKeysC.getKey() ^ 0x41e6be64),
            (char) (CipherKeysC.getKey() ^ 0x41e6be21)), e);
      }
    }
    JSONArray result = addData(existingJson);
    // The result is always a JSONArray, so the instrumentation toString branch is the one taken.
    return result instanceof JSONArray ? JSONArrayInstrumentation.toString(result) : result.toString();
  }

  public void addTouchEvent(@NonNull MotionEvent event) {
    LogBridge.d(StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c93),
        (char) (CipherKeysD.getKey() ^ 0x6662313d),
        (char) (CipherKeysC.getKey() ^ 0x41e6be25)),
      StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x66623163),
        (char) (CipherKeysD.getKey() ^ 0x6662318e),
        (char) (CipherKeysC.getKey() ^ 0x41e6be20)) + event.toString());

    // The touch collector sees events only while collection is running; the trail tracking below
    // depends on dataCollectionEnabled instead.
    if (dataCollectionRunning) {
      touchCollector.onTouchEvent(event);
    }
    if (!dataCollectionEnabled) {
      return;
    }

    // The action index names the pointer that went down or up; for MOVE and CANCEL it is not used,
    // and each tracked id is looked up with findPointerIndex.
    int pointerIdx = event.getActionIndex();
    int action = event.getActionMasked();
    int pointerId = event.getPointerId(pointerIdx);
    LinkedHashMap pointers = this.activePointers;
    GestureSensorListener listener = this.sensorListener;

    // A new gesture starts: sensor stats and samples are reset and unfinished trails from the
    // previous gesture are dropped before the first trail is opened.
    if (action == MotionEvent.ACTION_DOWN) {
      listener.resetStats();
      listener.flushSamples();
      pointers.clear();
      pointers.put(pointerId, new ArrayList(TouchPoint.extractPoints(event, pointerIdx)));
      return;
    }

    // A further finger opens its own trail without touching the others.
    if (action == MotionEvent.ACTION_POINTER_DOWN) {
      pointers.put(pointerId, new ArrayList(TouchPoint.extractPoints(event, pointerIdx)));
      return;
    }

    // Moves are ignored entirely while collection is stopped; this branch returns, so MOVE never
    // reaches the checks below.
    if (action == MotionEvent.ACTION_MOVE && dataCollectionRunning) {
      for (Object idObj : pointers.keySet()) {
        int id = (Integer) idObj;
        List trail = (List) pointers.get(id);
        if (trail == null) {
          continue;
        }
        int idx = event.findPointerIndex(id);
        // A trail holding only its starting entry always gets the new points; longer trails grow
        // only when hasMovedFrom reports movement from the entry returned by
        // ComposeUtils2.getFromEnd(trail, 1), so stationary samples are skipped.
        if (trail.size() == 1) {
          trail.addAll(TouchPoint.extractPoints(event, idx));
        } else {
          TouchPoint last = (TouchPoint) ComposeUtils2.getFromEnd(trail, 1);
          if (last.hasMovedFrom(event, idx)) {
            trail.addAll(TouchPoint.extractPoints(event, idx));
          }
        }
      }
      return;
    }

    // The trail is removed first, so a repeated up event for the same id finds nothing and records
    // nothing.
    if (action == MotionEvent.ACTION_POINTER_UP || action == MotionEvent.ACTION_UP) {
      List trail = (List) pointers.remove(pointerId);
      if (trail != null) {
        if (dataCollectionRunning) {
          trail.addAll(TouchPoint.extractPoints(event, pointerIdx));
        }
        JSONObject gestureData = listener.buildGestureJson(trail);
        // Only non-null, non-empty gesture objects are stored.
        if (gestureData != null && gestureData.length() > 0) {
          touchRecords.put(gestureData);
        }
      }
      return;
    }

    // A cancel ends every open trail: each is turned into a gesture like an up event would be,
    // then all are dropped.
    if (action == MotionEvent.ACTION_CANCEL) {
      for (Object idObj : pointers.keySet()) {
        int id = (Integer) idObj;
        List trail = (List) pointers.get(id);
        if (trail == null) {
          continue;
        }
        int idx = event.findPointerIndex(id);
        if (dataCollectionRunning) {
          trail.addAll(TouchPoint.extractPoints(event, idx));
        }
        JSONObject gestureData = listener.buildGestureJson(trail);
        if (gestureData != null && gestureData.length() > 0) {
          touchRecords.put(gestureData);
        }
      }
      pointers.clear();
    }
  }

  /**
   * Writes entries to outputMap and returns the same map; each data value is the JSON string of
   * [[userId, data]], and each data entry is paired with a counter entry. windowSize must be
   * nonzero because it is used with %.
   */
  public Map<String, String> addData(@NonNull Map<String, String> outputMap, int userId,
                                     boolean includeBaseline, int windowSize) {

    // The baseline block holds only the activity name, plus the userId as a plain string under a
    // second key.
    if (includeBaseline) {
      JSONObject deviceInfo = new JSONObject();
      putActivityName(deviceInfo);
      JSONArray deviceInfoBlock = new JSONArray();
      deviceInfoBlock.put(StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6bee1),
        (char) (CipherKeysB.getKey() ^ 0x893e6de4)));
      deviceInfoBlock.put(deviceInfo);
      appendLabeledObject(deviceInfoBlock, StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x6662319f),
        (char) (CipherKeysC.getKey() ^ 0x41e6be22)));
      JSONArray wrapped = new JSONArray().put(new JSONArray().put(userId).put(deviceInfoBlock));
      outputMap.put(StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c54),
          (char) (CipherKeysC.getKey() ^ 0x41e6be1b),
          (char) (CipherKeysA.getKey() ^ 0xcd889ca0)),
        wrapped instanceof JSONArray ? JSONArrayInstrumentation.toString(wrapped) : wrapped.toString());
      outputMap.put(StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6be33),
        (char) (CipherKeysD.getKey() ^ 0x666231b3)), String.valueOf(userId));
    }

    // Written only when the device info array is non-empty; eventCounter advances once per write,
    // across all instances.
    JSONArray touchData = deviceInfoCollector.toJSON();
    if (touchData != null && touchData.length() > 0) {
      JSONArray wrapped = new JSONArray().put(new JSONArray().put(userId).put(touchData));
      outputMap.put(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d99),
          (char) (CipherKeysB.getKey() ^ 0x893e6d7e),
          (char) (CipherKeysD.getKey() ^ 0x666231b7)),
        wrapped instanceof JSONArray ? JSONArrayInstrumentation.toString(wrapped) : wrapped.toString());
      outputMap.put(StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x66623188),
        (char) (CipherKeysB.getKey() ^ 0x893e6deb)), String.valueOf(eventCounter.getAndIncrement()));
    }

    if (accelerometerCollector != null) {
      JSONArray accelData = accelerometerCollector.collectSnapshots();
      if (accelData != null && accelData.length() > 0) {
        // The counter for a user is created on first use and then shared by all later calls for
        // that user.
        if (!accelCounters.containsKey(userId)) {
          accelCounters.put(userId, new AtomicInteger(0));
        }
        JSONArray wrapped = new JSONArray().put(new JSONArray().put(userId).put(accelData));
        outputMap.put(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d44),
            (char) (CipherKeysC.getKey() ^ 0x41e6be27)),
          wrapped instanceof JSONArray ? JSONArrayInstrumentation.toString(wrapped) : wrapped.toString());
        String counterKey = StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889cf8),
          (char) (CipherKeysB.getKey() ^ 0x893e6dec));
        // Example: userId 3 and windowSize 10; the fifth call gets 4 from the counter and writes 4
        // + 3 * 10 = 34, and after ten calls the value wraps back to 30. A windowSize of 0 makes %
        // throw ArithmeticException.
        int counter = ((AtomicInteger) accelCounters.get(userId)).getAndIncrement() % windowSize;
        outputMap.put(counterKey, String.valueOf(counter + userId * windowSize));
      }
    }

    if (gyroscopeCollector != null) {
      JSONArray gyroData = gyroscopeCollector.collectSnapshots();
      if (gyroData != null && gyroData.length() > 0) {
        if (!gyroCounters.containsKey(userId)) {
          gyroCounters.put(userId, new AtomicInteger(0));
        }
        JSONArray wrapped = new JSONArray().put(new JSONArray().put(userId).put(gyroData));
        outputMap.put(StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6be2f),
            (char) (CipherKeysD.getKey() ^ 0x666231f0),
            (char) (CipherKeysA.getKey() ^ 0xcd889ca7)),
          wrapped instanceof JSONArray ? JSONArrayInstrumentation.toString(wrapped) : wrapped.toString());
        String counterKey = StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c96),
          (char) (CipherKeysA.getKey() ^ 0xcd889c17),
          (char) (CipherKeysB.getKey() ^ 0x893e6de9));
        // Same scheme as the accelerometer counter, kept separately in gyroCounters.
        int counter = ((AtomicInteger) gyroCounters.get(userId)).getAndIncrement() % windowSize;
        outputMap.put(counterKey, String.valueOf(counter + userId * windowSize));
      }
    }

    // batchCounter advances only when there is gesture data to write.
    JSONArray gestureData = touchCollector.getGesturesJson(false);
    if (gestureData != null && gestureData.length() > 0) {
      JSONArray wrapped = new JSONArray().put(new JSONArray().put(userId).put(gestureData));
      outputMap.put(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6dcb),
          (char) (CipherKeysB.getKey() ^ 0x893e6ded)),
        wrapped instanceof JSONArray ? JSONArrayInstrumentation.toString(wrapped) : wrapped.toString());
      outputMap.put(StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x666231c7),
          (char) (CipherKeysC.getKey() ^ 0x41e6befb),
          (char) (CipherKeysC.getKey() ^ 0x41e6be21)),
        String.valueOf(batchCounter.getAndIncrement()));
    }

    return outputMap;
  }

  /**
   * Does nothing if collection is already running; sensors are registered before the flag is set.
   */
  public void startDataCollection() {
    if (!dataCollectionRunning) {
      registerSensors();
      dataCollectionRunning = true;
      LogBridge.d(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6dd0),
          (char) (CipherKeysA.getKey() ^ 0xcd889ca5),
          (char) (CipherKeysA.getKey() ^ 0xcd889ca1)),
        StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6bec7),
          (char) (CipherKeysA.getKey() ^ 0xcd889ca9)));
    }
  }

  /**
   * Does nothing if already stopped; the flag is cleared before sensors are unregistered.
   */
  public void stopDataCollection() {
    if (dataCollectionRunning) {
      dataCollectionRunning = false;
      unregisterSensors();
      LogBridge.d(StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d41),
          (char) (CipherKeysD.getKey() ^ 0x666231b9)),
        StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6beec),
          (char) (CipherKeysA.getKey() ^ 0xcd889ca0)));
    }
  }

  /**
   * An Activity context supplies its own canonical class name; any other context asks
   * ActivityManager for the top activity of the most recent task, under a different key. Nothing
   * is written when no task is returned.
   */
  public final void putActivityName(JSONObject outputRoot) {
    String key;
    String activityClass;
    if (this.context instanceof Activity) {
      key = StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889cd7),
        (char) (CipherKeysA.getKey() ^ 0xcd889cd0),
        (char) (CipherKeysD.getKey() ^ 0x666231b7));
      activityClass = this.context.getClass().getCanonicalName();
    } else {
      ActivityManager am = (ActivityManager) this.context.getSystemService(StringDecoder.decode("",
        (char) (CipherKeysA.getKey() ^ 0xcd889c36),
        (char) (CipherKeysA.getKey() ^ 0xcd889ca9)));
      // The argument 1 limits the result to at most one task.
      List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(1);
      if (tasks.size() <= 0) {
        return;
      }
      key = StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x66623134),
        (char) (CipherKeysB.getKey() ^ 0x893e6d85),
        (char) (CipherKeysA.getKey() ^ 0xcd889ca5));
      activityClass = tasks.get(0).topActivity.getClassName();
    }
    putSafely(outputRoot, key, activityClass);
  }

  public final void putDeviceInfo(JSONObject outputRoot) {
    putSafely(outputRoot, StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6dc0),
      (char) (CipherKeysA.getKey() ^ 0xcd889c63),
      (char) (CipherKeysB.getKey() ^ 0x893e6de9)), deviceInfoCollector.toJSON());
  }

  /**
   * Gestures are written twice, once for getGesturesJson(false) and once for true, under different
   * keys.
   */
  public final void putSensorData(JSONObject outputRoot) {
    if (accelerometerCollector != null) {
      putSafely(outputRoot, StringDecoder.decode("", (char) (CipherKeysC.getKey() ^ 0x41e6be7b),
        (char) (CipherKeysD.getKey() ^ 0x6662319d),
        (char) (CipherKeysA.getKey() ^ 0xcd889ca0)), accelerometerCollector.collectSnapshots());
    }

    if (gyroscopeCollector != null) {
      putSafely(outputRoot, StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x666231f4),
        (char) (CipherKeysB.getKey() ^ 0x893e6de5)), gyroscopeCollector.collectSnapshots());
    }

    putSafely(outputRoot, StringDecoder.decode("", (char) (CipherKeysA.getKey() ^ 0xcd889c14),
      (char) (CipherKeysB.getKey() ^ 0x893e6ded)), touchCollector.getGesturesJson(false));
    putSafely(outputRoot, StringDecoder.decode("", (char) (CipherKeysD.getKey() ^ 0x66623136),
      (char) (CipherKeysC.getKey() ^ 0x41e6be2b)), touchCollector.getGesturesJson(true));
  }

  /**
   * A JSONException from put is dropped, so the key is just absent and the caller carries on.
   */
  public static void putSafely(JSONObject target, String key, Object value) {
    try {
      target.put(key, value);
    } catch (JSONException ignored) {
    }
  }

  /**
   * Appends a one-entry object whose single value is label.
   */
  public static void appendLabeledObject(JSONArray parent, String label) {
    JSONObject wrapper = new JSONObject();
    putSafely(wrapper, StringDecoder.decode("", (char) (CipherKeysB.getKey() ^ 0x893e6d4a),
      (char) (CipherKeysA.getKey() ^ 0xcd889ca6)), label);
    parent.put(wrapper);
  }

  /**
   * Looks for the view under screen point (x, y), taking children from last to first. A fully
   * visible hit is returned at once; otherwise the first partly visible hit wins, then a ViewGroup
   * that contained the point but had no shown match inside, else null.
   */
  public static View findViewAt(ViewGroup root, int x, int y) {
    List candidates = new ArrayList();
    int[] xyPair = new int[2];
    Rect touchedRect = new Rect();

    Rect foundFrame = new Rect();
    Rect overlapRect = new Rect();
    View topmost = null;

    // Later children draw above earlier ones, so the topmost child is checked first.
    for (int i = root.getChildCount() - 1; i >= 0; i--) {
      View child = root.getChildAt(i);
      if (child.isShown()) {
        child.getLocationOnScreen(xyPair);
        // The frame comes from the on-screen location plus the view's size, so x and y must be
        // screen coordinates.
        foundFrame.left = xyPair[0];
        foundFrame.top = xyPair[1];
        foundFrame.right = foundFrame.left + child.getWidth();
        foundFrame.bottom = xyPair[1] + child.getHeight();

        if (foundFrame.contains(x, y)) {
          // getGlobalVisibleRect returns false when the view is fully clipped, and then a leaf
          // child is not even a candidate.
          boolean partialOnTop = child.getGlobalVisibleRect(touchedRect);
          if (child instanceof ViewGroup) {
            View match = findViewAt((ViewGroup) child, x, y);
            if (match != null && match.isShown()) {
              match.getGlobalVisibleRect(overlapRect);
              // A visible rect the same size as the view means nothing clips it.
              if (overlapRect.width() == match.getWidth()
                && overlapRect.height() == match.getHeight()) {
                return match;
              }
              candidates.add(match);
            } else {
              // Overwritten at each such ViewGroup, so the one with the lowest index, visited
              // last, is the one kept.
              topmost = child;
            }
          } else {
            if (partialOnTop && touchedRect.width() == child.getWidth()
              && touchedRect.height() == child.getHeight()) {
              return child;
            }
            if (partialOnTop) {
              candidates.add(child);
            }
          }
        }
      }
    }

    // The first candidate comes from the highest-index child that yielded a partly visible match.
    return !candidates.isEmpty() ? (View) candidates.get(0) : (topmost != null ? topmost : null);
  }

  /**
   * Only the static counters are reset; the per-user counters in each instance keep their values.
   */
  public static void resetCounters() {
    eventCounter.set(0);
    batchCounter.set(0);
  }
}
