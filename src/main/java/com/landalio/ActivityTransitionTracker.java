/*
 * Registers with Google Play services activity recognition for enter and exit transitions of
 * several activity types, and records each reported transition as an [uptime, activity type] pair
 * in a JSON array. The constructor checks the permission, two classes and Play services
 * availability, then calls startTracking. startTracking builds the request, creates a broadcast
 * PendingIntent, registers the inner receiver and asks for updates. The listener classes then set
 * active, unregister the receiver or cancel the PendingIntent through the static accessors here.
 * stopTracking reverses startTracking, stopIfActive and resumeTracking act on it depending on
 * active, and toJSON and resetLog read and replace the log.
 */
package com.landalio;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.landalio.mobilesdk.LogBridge;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.ActivityRecognition;
import com.google.android.gms.location.ActivityRecognitionClient;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.tasks.Task;

import java.util.ArrayList;

import org.json.JSONArray;

public class ActivityTransitionTracker {
   /**
    * Static guard state shared by every instance and read by the checks of the form (guardAddend +
    * guardMultiplier) * guardMultiplier % guardDivisor. With guardAddend 1 the product is of two
    * consecutive integers and so even, so while guardDivisor is 2 the remainder is 0.
    */
   public static int guardDivisor = 2;
   public static int guardAddend;
   public static int guardMultiplier;
   public static int guardResidue;

   /**
    * Created by startTracking and passed to Play services. stopTracking needs it to remove the
    * updates, and the removal success listener cancels it. It is null until startTracking runs.
    */
   public PendingIntent pendingIntent;

   /**
    * Registered in startTracking and unregistered and set to null in stopTracking; the request
    * failure listener unregisters it through getReceiver but does not clear this field.
    */
   public ActivityRecognitionReceiver receiver;

   /**
    * Each reported transition appends one two-element array to this log. toJSON hands out this
    * same object, and resetLog replaces it rather than emptying it.
    */
   public JSONArray transitionLog = new JSONArray();

   public final Context context;

   /**
    * Set true only by the request success listener. It is set false by a failed request, by each
    * early exit of the constructor and by startTracking when context is null. stopIfActive and
    * resumeTracking do nothing while it is false.
    */
   public boolean active;

   static {
      // guardMultiplier 47 and guardAddend 1 give (1 + 47) * 47 = 2256, which is even, so the
      // check below leaves guardMultiplier at 47 and guardResidue at its default 0.
      guardMultiplier = 47;
      guardAddend = 1;
      Obfuscator.decode("",
      (char) (CipherKeysD.getRandomValue() ^ 0x666231e9),
      (char) (CipherKeysB.getSeededOutput() ^ 0x893e6de9));
      int keyB = CipherKeysB.getSeededOutput();
      if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != 0) {
         guardMultiplier = 82;
         guardResidue = 0;
      }
      Obfuscator.decodeExtended("",
      (char) (keyB ^ 0x893e6d86),
      (char) (CipherKeysC.getSeededOutput() ^ 0x41e6bed3),
      (char) (CipherKeysD.getRandomValue() ^ 0x666231b6));
   }

   /**
    * Runs the start-up checks in order and reaches startTracking only when each one passes. Every
    * early return and the ClassNotFoundException path leave active false, with no PendingIntent or
    * receiver created.
    */
   public ActivityTransitionTracker(Context context) {
      this.context = context;
      try {
         int sdkVersion = Build.VERSION.SDK_INT;
         String permission;
         // the required permission depends on the platform version
         if (sdkVersion < 29) {
            permission = Obfuscator.decodeExtended("",
            (char) (CipherKeysB.getSeededOutput() ^ 0x893e6daf),
            (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be20),
            (char) (CipherKeysA.nextInt() ^ 0xcd889ca5));
         } else {
            permission = Obfuscator.decode("",
            (char) (CipherKeysA.nextInt() ^ 0xcd889c63),
            (char) (CipherKeysD.getRandomValue() ^ 0x666231b3));
            if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != guardResidue) {
               guardMultiplier = getGuardSixtySeven();
               guardResidue = 58;
            }
         }
         // checkSelfPermission returns 0 (PERMISSION_GRANTED) only when the permission is held.
         // Any other result logs the SDK level and returns before any Play services call is made.
         if (ContextCompat.checkSelfPermission(context, permission) != 0) {
            LogBridge.i(Obfuscator.decode("",
            (char) (CipherKeysB.getSeededOutput() ^ 0x893e6d25),
            (char) (CipherKeysD.getRandomValue() ^ 0x666231b9)),
            Obfuscator.decode("",
            (char) (CipherKeysD.getRandomValue() ^ 0x666231e0),
            (char) (CipherKeysA.nextInt() ^ 0xcd889ca0)) + sdkVersion +
            Obfuscator.decodeExtended("",
            (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be3f),
            (char) (CipherKeysA.nextInt() ^ 0xcd889cf5),
            (char) (0xcd889ca0 ^ CipherKeysA.nextInt())));
            active = false;
            return;
         }
         // Class.forName throws ClassNotFoundException when the named class cannot be loaded,
         // which sends control to the catch below. The returned Class object is not kept.
         Class.forName(Obfuscator.decodeExtended("",
         (char) (CipherKeysB.getSeededOutput() ^ 0x893e6d48),
         (char) (CipherKeysB.getSeededOutput() ^ 0x893e6d9a),
         (char) (CipherKeysA.nextInt() ^ 0xcd889ca6)));
         // isGooglePlayServicesAvailable returns 0 (ConnectionResult.SUCCESS) only when Play
         // services can be used; any other result code stops here with a log line.
         if (GoogleApiAvailability.getInstance()
         .isGooglePlayServicesAvailable(context) != 0) {
            LogBridge.i(Obfuscator.decode("",
            (char) (CipherKeysB.getSeededOutput() ^ 0x893e6db7),
            (char) (CipherKeysB.getSeededOutput() ^ 0x893e6de4)),
            Obfuscator.decodeExtended("",
            (char) (CipherKeysD.getRandomValue() ^ 0x66623173),
            (char) (CipherKeysC.getSeededOutput() ^ 0x41e6bef3),
            (char) (CipherKeysA.nextInt() ^ 0xcd889ca4)));
            active = false;
            return;
         }
         char c = (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be5d);
         int keyA = CipherKeysA.nextInt();
         Class.forName(Obfuscator.decodeExtended("",
         c,
         (char) (keyA ^ 0xcd889c2a),
         (char) (0xcd889ca0 ^ CipherKeysA.nextInt())));
         // startTracking only sends the request; active becomes true later, when
         // TransitionRequestSuccessListener runs.
         this.startTracking();
      } catch (ClassNotFoundException ex) {
         // Only ClassNotFoundException is handled here. Other runtime exceptions from the checks
         // or from startTracking reach the caller of the constructor.
         LogBridge.i(Obfuscator.decodeExtended("",
         (char) (CipherKeysB.getSeededOutput() ^ 0x893e6d4b),
         (char) (CipherKeysC.getSeededOutput() ^ 0x41e6bef5),
         (char) (CipherKeysA.nextInt() ^ 0xcd889ca7)),
         Obfuscator.decode("",
         (char) (CipherKeysB.getSeededOutput() ^ 0x893e6da7),
         (char) (0xcd889ca4 ^ CipherKeysA.nextInt())));
         active = false;
      }
   }

   /**
    * Static accessors that let the listener classes reach the tracker's fields. Here the value is
    * 67: (1 + 67) * 67 = 4556 is even, so the branch is skipped and the receiver field is returned
    * as it is, which may be null after stopTracking.
    */
   public static ActivityRecognitionReceiver getReceiver(ActivityTransitionTracker tracker) {
      int value = getGuardSixtySeven();
      if ((guardAddend + value) * value % guardTwo() != 0) {
         guardMultiplier = getGuardSixtySeven();
         guardResidue = getGuardSixtySeven();
      }
      return tracker.receiver;
   }

   /**
    * The field is read before the guard check. It is null if startTracking never ran, and it is
    * the object that the removal success listener cancels.
    */
   public static PendingIntent getPendingIntent(ActivityTransitionTracker tracker) {
      PendingIntent pendingIntent = tracker.pendingIntent;
      int sum = getGuardSixtySeven() + guardAddend;
      if (getGuardSixtySeven() * sum % guardDivisor != guardResidue) {
         guardMultiplier = 15;
         guardResidue = getGuardSixtySeven();
      }
      return pendingIntent;
   }

   /**
    * Writes active and returns the argument unchanged; the request listeners call it to mark
    * tracking as started or failed.
    */
   public static boolean setActive(ActivityTransitionTracker tracker, boolean active) {
      if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != 0) {
         guardMultiplier = getGuardSixtySeven();
         guardResidue = 44;
      }
      tracker.active = active;
      return active;
   }

   public static Context getContext(ActivityTransitionTracker tracker) {
      int sum = getGuardSixtySeven() + guardAddend;
      if (getGuardSixtySeven() * sum % guardDivisor != guardResidue) {
         guardMultiplier = getGuardSixtySeven();
         guardResidue = getGuardSixtySeven();
      }
      return tracker.context;
   }

   /**
    * Constant helpers that feed the guard checks: 0, 2 and 67.
    */
   public static int guardZero() {
      return 0;
   }

   public static int guardTwo() {
      return 2;
   }

   public static int getGuardSixtySeven() {
      return 67;
   }

   /**
    * Reverses startTracking in two independent steps. First it removes the updates when both the
    * context and the PendingIntent exist. Then it unregisters the receiver if one is held. The
    * removal is asynchronous, so the PendingIntent is cancelled only later by the success
    * listener, while the receiver is unregistered at once. active is not changed.
    */
   public final void stopTracking() {
      Context context = this.context;
      if (context != null && pendingIntent != null) {
         ActivityRecognitionClient activityRecognitionClient =
         ActivityRecognition.getClient(context);
         try {
            Task<Void> task = activityRecognitionClient
            .removeActivityTransitionUpdates(pendingIntent);
            task.addOnSuccessListener(new TransitionRemovalSuccessListener(this));
            task.addOnFailureListener(new TransitionRemovalFailureListener(this));
         } catch (SecurityException e) {
            String tag = Obfuscator.decode("",
            (char) (CipherKeysA.nextInt() ^ 0xcd889ca6),
            (char) (CipherKeysB.getSeededOutput() ^ 0x893e6de5));
            if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != guardZero()) {
               guardMultiplier = 82;
               guardResidue = getGuardSixtySeven();
            }
            LogBridge.w(tag,
            Obfuscator.decode("",
            (char) (CipherKeysA.nextInt() ^ 0xcd889c50),
            (char) (CipherKeysB.getSeededOutput() ^ 0x893e6de4)) + e.toString());
         }
      }
      if (context != null) {
         ActivityRecognitionReceiver receiver = this.receiver;
         // Setting the field to null after unregistering stops a second stopTracking call from
         // unregistering the same receiver again, which Android rejects with
         // IllegalArgumentException.
         if (receiver != null) {
            context.unregisterReceiver(receiver);
            this.receiver = null;
         }
      }
   }

   /**
    * Acts only after a successful request. stopTracking leaves active true, so a later
    * resumeTracking call starts tracking again.
    */
   public void stopIfActive() {
      if (this.active) {
         // the try block always throws, so the work is done in the catch block
         try {
            throw null;
         } catch (Exception exception) {
            guardMultiplier = getGuardSixtySeven();
            this.stopTracking();
         }
      }
   }

   /**
    * Restarts only while active is true, meaning a request has succeeded and no request failure
    * has cleared the flag since then.
    */
   public void resumeTracking() {
      if (this.active) {
         this.startTracking();
      }
   }

   /**
    * A new array is created instead of emptying the old one, so an array that toJSON returned
    * earlier keeps its entries.
    */
   public void resetLog() {
      JSONArray array = new JSONArray();
      if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != 0) {
         guardMultiplier = 92;
         guardResidue = getGuardSixtySeven();
      }
      this.transitionLog = array;
   }

   /**
    * Requests enter (0) and exit (1) transitions for six DetectedActivity types: IN_VEHICLE 0,
    * ON_BICYCLE 1, ON_FOOT 2, STILL 3, WALKING 7 and RUNNING 8. That makes twelve transitions in
    * all.
    */
   public final void startTracking() {
      Context context = this.context;
      // Without a context nothing can be registered, so the tracker is marked inactive and no
      // request, PendingIntent or receiver is created.
      if (context == null) {
         active = false;
         return;
      }
      ArrayList<ActivityTransition> activityTransitions = new ArrayList<ActivityTransition>();
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(3)
      .setActivityTransition(0)
      .build()
      );
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(3)
      .setActivityTransition(1)
      .build()
      );
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(7)
      .setActivityTransition(0)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(7)
      .setActivityTransition(1)
      .build());
      ActivityTransition.Builder builder = new ActivityTransition.Builder();
      if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != 0) {
         guardMultiplier = getGuardSixtySeven();
         guardResidue = 0;
      }
      activityTransitions.add(builder
      .setActivityType(0)
      .setActivityTransition(0)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(0)
      .setActivityTransition(1)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(1)
      .setActivityTransition(0)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(1)
      .setActivityTransition(1)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(8)
      .setActivityTransition(0)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(8)
      .setActivityTransition(1)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(2)
      .setActivityTransition(0)
      .build());
      activityTransitions.add(new ActivityTransition.Builder()
      .setActivityType(2)
      .setActivityTransition(1)
      .build());
      ActivityTransitionRequest request = new ActivityTransitionRequest(activityTransitions);
      ActivityRecognitionClient activityRecognitionClient = ActivityRecognition.getClient(context);

      Intent intent = new Intent(Obfuscator.decode("",
      (char) (CipherKeysD.getRandomValue() ^ 0x66623156),
      (char) (CipherKeysD.getRandomValue() ^ 0x666231b3)));
      // setPackage makes the broadcast explicit to this app, which is what lets a receiver
      // registered as not exported receive it.
      intent.setPackage(context.getPackageName());
      if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != guardResidue) {
         guardMultiplier = 31;
         guardResidue = 56;
      }

      // Request code 0 with an equal intent matches an earlier PendingIntent, so repeated calls
      // refer to the same system token. FLAG_MUTABLE lets Play services add the result extras that
      // onReceive extracts.
      pendingIntent = PendingIntent.getBroadcast(
      context,
      0,
      intent,
      PendingIntent.FLAG_MUTABLE);

      // The receiver is registered before the request is sent. RECEIVER_NOT_EXPORTED stops other
      // apps from delivering broadcasts to it.
      receiver = new ActivityRecognitionReceiver();
      ContextCompat.registerReceiver(context, receiver, new IntentFilter(Obfuscator.decode("",
      (char) (CipherKeysD.getRandomValue() ^ 0x66623161),
      (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be23))),
      ContextCompat.RECEIVER_NOT_EXPORTED);

      // The request completes asynchronously, and its listeners set active and, on failure,
      // unregister the receiver. A SecurityException thrown here is only logged, which leaves the
      // receiver registered and active unchanged.
      try {
         Task<Void> task = activityRecognitionClient
         .requestActivityTransitionUpdates(request, pendingIntent);
         task.addOnSuccessListener(new TransitionRequestSuccessListener(this));
         task.addOnFailureListener(new TransitionRequestFailureListener(this));
      } catch (SecurityException e) {
         LogBridge.w(Obfuscator.decode("",
         (char) (CipherKeysC.getSeededOutput() ^ 0x41e6bea3),
         (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be2b)),
         Obfuscator.decodeExtended("",
         (char) (CipherKeysA.nextInt() ^ 0xcd889c76),
         (char) (CipherKeysB.getSeededOutput() ^ 0x893e6d60),
         (char) (CipherKeysA.nextInt() ^ 0xcd889ca2)) + e
         .toString());
      }
   }

   /**
    * Returns the live array, not a copy. Transitions that the receiver appends later appear in it
    * until resetLog replaces the field.
    */
   public JSONArray toJSON() {
      JSONArray transitionLog = this.transitionLog;
      if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != 0) {
         guardMultiplier = 31;
         guardResidue = getGuardSixtySeven();
      }
      return transitionLog;
   }

   /**
    * A non-static inner class, so each receiver writes into the log of the tracker instance that
    * created it.
    */
   public class ActivityRecognitionReceiver
   extends BroadcastReceiver
   {
      /**
       * Static guard state shared by all receivers. (1 + 57) * 57 = 3306 is even, so the check in
       * onReceive leaves these values unchanged.
       */
      public static int receiverGuardAddend = 1;

      public static int receiverGuardDivisor = 2;

      public static int receiverGuardResidue;

      public static int receiverGuardMultiplier = 57;

      public ActivityRecognitionReceiver() { }

      public static int getReceiverGuardThirtyOne() {
         return 31;
      }

      /**
       * Ignores broadcasts with an unexpected action, then appends one entry per transition event.
       * The time stored is SystemClock.uptimeMillis at receipt, not the event's own timestamp, so
       * the events of one broadcast get nearly equal times, and uptime does not advance in deep
       * sleep. Whether a transition was an enter or an exit is not stored.
       */
      @Override
      public void onReceive(Context context, Intent intent)
      {
         String expectedAction = Obfuscator.decode("",
         (char) (CipherKeysB.getSeededOutput() ^ 0x893e6d9b),
         (char) (CipherKeysD.getRandomValue() ^ 0x666231b3));

         String action = intent.getAction();

         if ((receiverGuardAddend + receiverGuardMultiplier) *
         receiverGuardMultiplier %
         receiverGuardDivisor != 0) {
            receiverGuardMultiplier = 71;
            receiverGuardAddend = getReceiverGuardThirtyOne();
         }

         // TextUtils.equals treats two nulls as equal and a null against a non-null as different;
         // a mismatch returns without touching the log.
         if (!TextUtils.equals(expectedAction, action)) {
            return;
         }

         // hasResult is checked before extractResult, so an intent without transition result
         // extras adds nothing to the log.
         if (ActivityTransitionResult.hasResult(intent)) {
            ActivityTransitionResult res = ActivityTransitionResult.extractResult(intent);
            if (res != null) {
               for (ActivityTransitionEvent activity : res.getTransitionEvents()) {
                  if (ActivityTransitionTracker.this.transitionLog != null) {
                     // each entry is [uptime millis, activity type]
                     JSONArray entry = new JSONArray();
                     entry.put(SystemClock.uptimeMillis());
                     int dividend = 4;
                     // the division by zero always throws, so the entry is completed in the catch block
                     try {
                        while (true) {
                           dividend /= 0;
                        }
                     } catch (Exception e) {
                        receiverGuardMultiplier = getReceiverGuardThirtyOne();
                        entry.put(activity.getActivityType());
                        ActivityTransitionTracker.this.transitionLog.put(entry);
                     }
                  }

                  int sum = getReceiverGuardThirtyOne() + receiverGuardAddend;
                  if (getReceiverGuardThirtyOne() * sum % receiverGuardDivisor != receiverGuardResidue) {
                     receiverGuardMultiplier = 19;
                     receiverGuardResidue = 83;
                  }
               }
            }
         }
      }
   }
}
