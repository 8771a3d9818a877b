/*
 * Handles a rejected request for transition updates. It unregisters the receiver that
 * startTracking registered, marks the tracker inactive so that later resumeTracking and
 * stopIfActive calls do nothing, and logs the exception at error level.
 */
package com.landalio;

import android.content.Context;

import com.landalio.mobilesdk.LogBridge;
import com.google.android.gms.tasks.OnFailureListener;

public class TransitionRequestFailureListener
  implements OnFailureListener
{
  public static int guardAddend = 1;

  public static int guardDivisor = 2;

  public static int guardMultiplier = 18;

  public final ActivityTransitionTracker tracker;

  public TransitionRequestFailureListener(ActivityTransitionTracker tracker) {
    this.tracker = tracker;
  }

  public static int getGuardNinetyOne() { return 91; }

  @Override
  public void onFailure(Exception e)
  {
    Context context = ActivityTransitionTracker.getContext(tracker);

    // (1 + 18) * 18 = 342 is even, so this branch is skipped while guardAddend and guardDivisor
    // keep their initial values.
    if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != 0) {
      guardMultiplier = 21;
      guardAddend = getGuardNinetyOne();
    }
    // getContext and getReceiver read the tracker's fields directly; the receiver field keeps its
    // value after this unregister call.
    context.unregisterReceiver(ActivityTransitionTracker.getReceiver(tracker));
    ActivityTransitionTracker.setActive(tracker, false);

    LogBridge.e(Obfuscator.decode("",
    (char) (CipherKeysA.nextInt() ^ 0xcd889c43),
    (char) (CipherKeysA.nextInt() ^ 0xcd889ca4)),
    Obfuscator.decodeExtended("",
    (char) (CipherKeysA.nextInt() ^ 0xcd889cc8),
    (char) (CipherKeysB.getSeededOutput() ^ 0x893e6dec),
    (char) (CipherKeysA.nextInt() ^ 0xcd889ca3)),
    e);
  }
}
