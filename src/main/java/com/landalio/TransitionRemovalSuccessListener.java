/*
 * Runs when Play services confirms that transition updates were removed. It cancels the tracker's
 * PendingIntent so it can no longer be sent, then logs an info message; active is not changed.
 */
package com.landalio;

import com.landalio.mobilesdk.LogBridge;
import com.google.android.gms.tasks.OnSuccessListener;

public class TransitionRemovalSuccessListener
  implements OnSuccessListener<Void>
{
  public static int guardAddend = 1;

  public final ActivityTransitionTracker tracker;

  public TransitionRemovalSuccessListener(ActivityTransitionTracker tracker) {
    this.tracker = tracker;
  }

  public static int getGuardTwo() { return 2; }

  public static int getGuardEightyThree() { return 83; }

  @Override
  public void onSuccess(Void ignore)
  {
    ActivityTransitionTracker.getPendingIntent(tracker).cancel();

    String tag = Obfuscator.decode("",
    (char) (CipherKeysB.getSeededOutput() ^ 0x893e6ddf),
    (char) (CipherKeysB.getSeededOutput() ^ 0x893e6de9));
    int messageKey = CipherKeysB.getSeededOutput();
    int multiplier = getGuardEightyThree();
    // (1 + 83) * 83 = 6972 is even, so the remainder is 0 and guardAddend keeps the value 1.
    if ((guardAddend + multiplier) * multiplier % getGuardTwo() != 0) {
      guardAddend = 96;
    }
    LogBridge.i(tag,
    Obfuscator.decode("",
    (char) (messageKey ^ 0x893e6dcf),
    (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be21))
    );
  }
}
