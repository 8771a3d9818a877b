/*
 * Logs at error level, together with the exception, a failed attempt by stopTracking to remove
 * transition updates. In this case the tracker's PendingIntent is not cancelled, and active stays
 * as it was.
 */
package com.landalio;

import com.landalio.mobilesdk.LogBridge;
import com.google.android.gms.tasks.OnFailureListener;

public class TransitionRemovalFailureListener
  implements OnFailureListener
{
  public static int guardMultiplier = 28;

  public static int guardAddend = 1;

  public static int guardDivisor = 2;

  public static int guardResidue;

  public final ActivityTransitionTracker tracker;

  public TransitionRemovalFailureListener(ActivityTransitionTracker tracker) {
    this.tracker = tracker;
  }

  public static int getGuardSixtyEight() { return 68; }

  @Override
  public void onFailure(Exception e)
  {
    String tag = Obfuscator.decode("",
    (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be94),
    (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be25));
    char c = (char) (CipherKeysC.getSeededOutput() ^ 0x41e6be68);
    int messageKey = CipherKeysC.getSeededOutput();

    // (1 + 28) * 28 = 812 is even, so the remainder is 0. While guardResidue stays 0 the branch is
    // skipped.
    if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != guardResidue) {
      guardMultiplier = getGuardSixtyEight();
      guardResidue = 6;
    }
    LogBridge.e(tag,
    Obfuscator.decodeExtended("",
    c,
    (char) (messageKey ^ 0x41e6be4c),
    (char) (CipherKeysB.getSeededOutput() ^ 0x893e6dee)),
    e);
  }
}
