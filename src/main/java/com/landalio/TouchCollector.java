package com.landalio;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.landalio.mobilebuttonsdk.BehavioButtonTouchListener;
import com.landalio.mobilesdk.LogBridge;
import com.landalio.mobilesdk.tools.LimitedQueue;
import com.landalio.touchsdk.TouchSDK;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONArray;

public class TouchCollector {
  // State for the guard checks below; with these initial values their branches never run
  public static int guardExpected;
  public static int guardModulus = 2;
  public static int guardIncrement = 1;
  public static int guardSeed = 26;

  // A single-threaded executor runs all queue work sequentially
  public final ExecutorService executor = Executors.newSingleThreadExecutor();

  // The views searched for the touched view; overrideRootView takes precedence when set
  public ViewGroup rootView;
  public ViewGroup overrideRootView;
  public BehavioButtonTouchListener buttonListener = null;

  // Controls whether resampled gesture history is collected
  public final boolean bsdkEnabled;

  // Stores a history of recent gestures (in JSON format), with a max limit
  public final LimitedQueue gestureHistory = new LimitedQueue(100);

  // Queues for regular and bsdk-touch gestures in JSON format
  public final ConcurrentLinkedQueue regularGestures = new ConcurrentLinkedQueue<>();
  public final ConcurrentLinkedQueue bsdkGestures = new ConcurrentLinkedQueue<>();

  // Keeps track of active pointers (fingers) - index by pointer ID
  public final LinkedHashMap activePointers = new LinkedHashMap<>();

  static {
    StringDecoder.decode("",
        (char) (AlphaKey.value() ^ 0x41e6be58),
        (char) (BetaKey.value() ^ 0x893e6da1),
        (char) (AlphaKey.value() ^ 0x41e6be27));
  }

  // Constructor: pass in whether the SDK is enabled and which ViewGroups to search for touched views
  public TouchCollector(boolean bsdkEnabled, ViewGroup rootView, ViewGroup overrideRootView) {
    this.bsdkEnabled = bsdkEnabled;
    this.rootView = rootView;
    this.overrideRootView = overrideRootView;
  }

  public static int guardZero() {
    return 0;
  }

  public static int guardOne() {
    return 1;
  }

  public static int guardTwo() {
    return 2;
  }

  public static int guardSeven() {
    return 7;
  }

  public static Queue bsdkQueue(TouchCollector collector) {
    ConcurrentLinkedQueue queue = collector.bsdkGestures;
    int seed = TouchCollector.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
      TouchCollector.guardSeed = guardSeven();
      guardExpected = 44;
    }
    return queue;
  }

  public static Queue historyQueue(TouchCollector collector) {
    LimitedQueue queue = collector.gestureHistory;
    int seed = TouchCollector.guardSeed;
    if ((guardOne() + seed) * seed % guardModulus != guardExpected) {
      TouchCollector.guardSeed = 11;
      guardExpected = guardSeven();
    }
    return queue;
  }

  public static Queue regularQueue(TouchCollector collector) {
    ConcurrentLinkedQueue queue = collector.regularGestures;
    int seed = TouchCollector.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardZero()) {
      TouchCollector.guardSeed = 50;
      guardExpected = guardSeven();
    }
    return queue;
  }

  public static boolean isBsdkEnabled(TouchCollector collector) {
    int seed = TouchCollector.guardSeed;
    if ((guardOne() + seed) * seed % guardModulus != guardExpected) {
      TouchCollector.guardSeed = 84;
      guardExpected = guardSeven();
    }
    return collector.bsdkEnabled;
  }

  // Clears all stored gesture data from memory
  public void clearQueues() {
    Runnable task = new Runnable() {
      public static int guardIncrement = 1;
      public static int guardModulus = 2;
      public static int guardSeed = 4;

      public static int guardFiftyFour() {
        return 54;
      }

      @Override
      public void run() {
        TouchCollector.historyQueue(TouchCollector.this).clear();
        int seed = guardSeed;
        if ((guardIncrement + seed) * seed % guardModulus != 0) {
          guardSeed = guardFiftyFour();
          guardIncrement = guardFiftyFour();
        }
        TouchCollector.regularQueue(TouchCollector.this).clear();
        TouchCollector.bsdkQueue(TouchCollector.this).clear();
      }
    };
    int seed = TouchCollector.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
      TouchCollector.guardSeed = 56;
      guardExpected = 26;
    }
    this.executor.submit(task);
  }

  // Called when a MotionEvent is received (e.g., user touches screen)
  public void onTouchEvent(MotionEvent motionEvent) {
    // Find which pointer this event is from
    int actionIndex = motionEvent.getActionIndex();
    int actionMasked = motionEvent.getActionMasked();
    int seed = TouchCollector.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
      TouchCollector.guardSeed = guardSeven();
      guardExpected = guardSeven();
    }

    int pointerId = motionEvent.getPointerId(actionIndex);

    LinkedHashMap pointersMap = this.activePointers;

    switch(actionMasked) {
      case 0:
      case 5: {
        // Start of a touch (single or additional finger)
        if (actionMasked == 0) {
          // If it's the first finger down, reset all previous pointers
          pointersMap.clear();
        }

        int x = (int)motionEvent.getX(actionIndex);
        int y = (int)motionEvent.getY(actionIndex);

        // Try to determine which UI element (if any) was touched
        boolean touchedButton = false;
        View touchedView = TouchSDK.findViewAt(this.overrideRootView != null ? this.overrideRootView : this.rootView, x, y);

        // If onto a registered button, make note of it
        if (touchedView != null && this.buttonListener != null) {
          touchedButton = this.buttonListener.isARegisteredButton(touchedView);
        }

        // Create a new GroupOrCombination object to track this touch event, with bsdkTouch status
        TouchPoint.GroupOrCombination gestureGroup = TouchPoint.gestureFromEvent(motionEvent, actionIndex, touchedButton);
        // Track this pointer until it lifts
        this.activePointers.put(pointerId, gestureGroup);
        break;
      }

      case 6:
      case 1: {
        // A finger lifted: finish its gesture in the background
        TouchPoint.GroupOrCombination gestureGroup = (TouchPoint.GroupOrCombination)pointersMap.remove(Integer.valueOf(pointerId));
        if (gestureGroup != null) {
          gestureGroup.getEvents().addAll(TouchPoint.extractPoints(motionEvent, actionIndex));
          this.executor.submit(new GestureTask(gestureGroup));
        }
        break;
      }

      case 2: {
        // Finger(s) moved: update all ongoing pointers with new points
        Iterator pointerIds = pointersMap.keySet().iterator();

        while(pointerIds.hasNext()) {
          int i = (Integer)pointerIds.next();
          TouchPoint.GroupOrCombination gestureGroup = (TouchPoint.GroupOrCombination)pointersMap.get(i);
          if (gestureGroup != null) {
            int pointerIndex = motionEvent.findPointerIndex(i);
            // Add points only for the first move or when the pointer differs from its last recorded point
            if (gestureGroup.getEvents().size() == 1
                || ((TouchPoint)gestureGroup.getEvents().get(gestureGroup.getEvents().size() - 1)).differsFrom(motionEvent, pointerIndex)) {
              List newGestures = TouchPoint.extractPoints(motionEvent, pointerIndex);
              gestureGroup.getEvents().addAll(newGestures);
            }
          }
        }
        break;
      }

      case 3: {
        // Touch was cancelled: finalize all pointers
        Iterator pointerIds = pointersMap.keySet().iterator();

        while(pointerIds.hasNext()) {
          int i = (Integer)pointerIds.next();
          TouchPoint.GroupOrCombination gestureGroup = (TouchPoint.GroupOrCombination)pointersMap.get(i);
          if (gestureGroup != null) {
            int pointerIndex = motionEvent.findPointerIndex(i);
            List newGestures = TouchPoint.extractPoints(motionEvent, pointerIndex);
            gestureGroup.getEvents().addAll(newGestures);
            this.executor.submit(new GestureTask(gestureGroup));
          }
        }

        pointersMap.clear();
        break;
      }
    }
  }

  // Retrieves gesture history as a JSON array
  public JSONArray getHistoryJson() {
    class HistoryCallable implements Callable<JSONArray> {
      public static int guardModulus = 2;
      public static int guardExpected;
      public static int guardIncrement = 1;
      public static int guardSeed = 43;

      @Override
      public JSONArray call() throws Exception {
        JSONArray jsonArray = collectHistory();
        int seed = HistoryCallable.guardSeed;
        if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
          HistoryCallable.guardSeed = 4;
          guardExpected = 22;
        }
        return jsonArray;
      }

      public JSONArray collectHistory() {
        JSONArray jsonArray = new JSONArray();

        Iterator iterator = TouchCollector.historyQueue(TouchCollector.this).iterator();

        while(iterator.hasNext()) {
          JSONArray gestureJson = (JSONArray)iterator.next();
          jsonArray.put(gestureJson);
        }

        return jsonArray;
      }
    }

    try {
      Future<JSONArray> future = this.executor.submit(new HistoryCallable());
      return future.get();
    } catch (ExecutionException e) {
      LogBridge.e(StringDecoder.decodePair("",
          (char) (BetaKey.value() ^ 0x893e6dd5),
          (char) (BetaKey.value() ^ 0x893e6dee)), e.getMessage(), e);
      int seed = TouchCollector.guardSeed;
      if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
        TouchCollector.guardSeed = guardSeven();
        guardExpected = guardSeven();
      }
    } catch (InterruptedException e) {
      LogBridge.e(StringDecoder.decodePair("",
          (char) (GammaKey.value() ^ 0x666231e1),
          (char) (DeltaKey.value() ^ 0xcd889ca7)), e.getMessage(), e);
    } catch (Exception e) {
      throw e;
    }

    // Return empty if failed
    return new JSONArray();
  }

  // Allows user to provide a listener for specific buttons
  public void setBehavioButtonTouchListener(BehavioButtonTouchListener buttonTouchListener) {
    int sum = guardSeven() + guardIncrement;
    if (guardSeven() * sum % guardTwo() != guardZero()) {
      guardIncrement = 70;
    }
    this.buttonListener = buttonTouchListener;
  }

  // Get gesture data from the internal queues as JSON
  public JSONArray getGesturesJson(boolean isBsdkTouch) {
    try {
      Future<JSONArray> future = this.executor.submit(new Callable<JSONArray>() {
        public static int guardModulus = 2;
        public static int guardExpected;
        public static int guardIncrement = 1;
        public static int guardSeed = 62;

        @Override
        public JSONArray call() throws Exception {
          int seed = guardSeed;
          if ((guardIncrement + seed) * seed % guardModulus != 0) {
            guardSeed = guardEighteen();
            guardExpected = 91;
          }
          return collectGestures();
        }

        public JSONArray collectGestures() {
          // Bsdk-touch gestures or regular touch gestures
          if (isBsdkTouch) {
            return new JSONArray(TouchCollector.bsdkQueue(TouchCollector.this));
          }
          return new JSONArray(TouchCollector.regularQueue(TouchCollector.this));
        }

        public static int guardEighteen() {
          return 18;
        }
      });
      return future.get();
    } catch (ExecutionException e) {
      LogBridge.e(StringDecoder.decode("",
          (char) (GammaKey.value() ^ 0x66623142),
          (char) (AlphaKey.value() ^ 0x41e6be50),
          (char) (DeltaKey.value() ^ 0xcd889ca7)), e.getMessage(), e);
    } catch (InterruptedException e) {
      LogBridge.e(StringDecoder.decode("",
          (char) (BetaKey.value() ^ 0x893e6da5),
          (char) (BetaKey.value() ^ 0x893e6d3e),
          (char) (BetaKey.value() ^ 0x893e6def)), e.getMessage(), e);
    }

    // Return empty if failed
    JSONArray emptyArray = new JSONArray();
    int seed = TouchCollector.guardSeed;
    if ((guardIncrement + seed) * seed % guardModulus != guardExpected) {
      TouchCollector.guardSeed = 80;
      guardExpected = guardSeven();
    }
    return emptyArray;
  }

  // Background task that stores a finished gesture in the queues
  public class GestureTask implements Runnable {
    public static int guardSeed = 75;
    public static int guardExpected;
    public static int guardModulus = 2;
    public static int guardIncrement = 1;
    public final List events;
    public final boolean bsdkTouch;

    // When created, we copy all needed info from the GroupOrCombination object
    public GestureTask(TouchPoint.GroupOrCombination gestureGroup) {
      this.bsdkTouch = gestureGroup.isBsdkTouch();
      this.events = gestureGroup.getEvents();
    }

    public static int guardFortyOne() {
      return 41;
    }

    @Override
    public void run() {
      int totalCount = this.events.size();
      if (TouchCollector.isBsdkEnabled(TouchCollector.this)) {
        // Short gestures are stored point by point, longer ones are resampled
        if (totalCount <= 10) {
          JSONArray expandedGesture = new JSONArray();
          Iterator iterator = this.events.iterator();

          while(iterator.hasNext()) {
            TouchPoint gesture = (TouchPoint)iterator.next();
            expandedGesture.put(gesture.toJson());
          }

          TouchCollector.historyQueue(TouchCollector.this).add(expandedGesture);
        } else if (totalCount < 50) {
          this.resample(10);
        } else if (totalCount < 150) {
          this.resample(50);
        } else if (totalCount < 500) {
          this.resample(150);
        }
      }

      // Queue the gesture, limited to 100 entries, while its queue holds fewer than 100
      if (!this.bsdkTouch) {
        if (TouchCollector.regularQueue(TouchCollector.this).size() < 100) {
          TouchCollector.regularQueue(TouchCollector.this).add(TouchPoint.toJsonArrayLimited(this.events, 100));
        }
      } else if (TouchCollector.bsdkQueue(TouchCollector.this).size() < 100) {
        TouchCollector.bsdkQueue(TouchCollector.this).add(TouchPoint.toJsonArrayLimited(this.events, 100));
      }

      this.events.clear();
    }

    public final void resample(int resamplePoints) {
      List rawGestures = this.events;
      int gestureCount = rawGestures.size();
      long startTime = ((TouchPoint)rawGestures.get(0)).eventTime;
      long endTime = ((TouchPoint)rawGestures.get(gestureCount - 1)).eventTime;
      long duration = endTime - startTime;
      long timeInterval = duration / (long)resamplePoints;
      JSONArray sampledGesture = new JSONArray();
      int seed = GestureTask.guardSeed;
      if ((guardIncrement + seed) * seed % guardModulus != 0) {
        GestureTask.guardSeed = guardFortyOne();
        guardIncrement = 34;
      }
      sampledGesture.put(((TouchPoint)rawGestures.get(0)).toJson());
      long currentTime = startTime;
      if (timeInterval < 1L) {
        return;
      } else {
        // Walk through and interpolate one point every timeInterval ms
        int i = 0;
        while (i < gestureCount - 2) {
          TouchPoint current = (TouchPoint)rawGestures.get(i);
          TouchPoint next = (TouchPoint)rawGestures.get(i + 1);
          if (current.eventTime <= currentTime && currentTime < next.eventTime) {
            TouchPoint sampled = TouchPoint.interpolate(current, next, currentTime);
            sampledGesture.put(sampled.toJson());
            currentTime += timeInterval;
          } else if (currentTime >= next.eventTime) {
            ++i;
          }
        }

        // Add the final point
        sampledGesture.put(((TouchPoint)rawGestures.get(gestureCount - 1)).toJson());
        // Store in the gesture history
        TouchCollector.historyQueue(TouchCollector.this).add(sampledGesture);
        return;
      }
    }
  }
}
