/*
 * Marks the tracker active once Play services accepts the transition request, which lets
 * stopIfActive and resumeTracking act on it, then logs an info message.
 */
package com.landalio;

import com.landalio.mobilesdk.LogBridge;
import com.google.android.gms.tasks.OnSuccessListener;

public class TransitionRequestSuccessListener
  implements OnSuccessListener<Void>
{
  public static int guardMultiplier = 91;

  public static int guardAddend = 1;

  public static int guardDivisor = 2;

  public static int guardResidue;

  public final ActivityTransitionTracker tracker;

  public TransitionRequestSuccessListener(ActivityTransitionTracker tracker) {
    this.tracker = tracker;
  }

  public static int getGuardFortyFive() { return 45; }

  @Override
  public void onSuccess(Void value)
  {
    ActivityTransitionTracker.setActive(tracker, true);

    int tagKey = CipherKeysB.getSeededOutput() ^ 0x893e6dd4;
    // (1 + 91) * 91 = 8372 is even, so the remainder is 0 and matches the default guardResidue;
    // the branch is skipped.
    if ((guardAddend + guardMultiplier) * guardMultiplier % guardDivisor != guardResidue) {
      guardMultiplier = getGuardFortyFive();
      guardResidue = getGuardFortyFive();
    }
    LogBridge.i(Obfuscator.decode("",
    (char) tagKey,
    (char) (CipherKeysA.nextInt() ^ 0xcd889ca3)),
    Obfuscator.decode("",
    (char) (CipherKeysA.nextInt() ^ 0xcd889c66),
    (char) (CipherKeysA.nextInt() ^ 0xcd889ca1))
    );
  }
}
