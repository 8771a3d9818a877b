/*
 * Bridges a PendingIntent send-finished callback to its owner's optional callback, first blocking
 * the calling thread on the owner's latch.
 */
package secret;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

/** Waits until the owner is ready, then forwards the result to its callback once. */
public final class SendFinishedCallback implements PendingIntent.OnFinished {
  public final PendingResult owner;

  public SendFinishedCallback(PendingResult owner) {
    this.owner = owner;
  }

  @Override
  public final void onSendFinished(PendingIntent pendingIntent, Intent intent, int resultCode, String resultData, Bundle resultExtras) {
    PendingResult pendingResult = this.owner;
    boolean interrupted = false;
    // The wait does not give up on interruption: each InterruptedException is noted and the wait
    // is retried. The thread's interrupt flag is restored afterwards, or before any other error is
    // rethrown.
    while (true) {
      try {
        pendingResult.latch.await();
        break;
      } catch (InterruptedException e) {
        interrupted = true;
      } catch (Throwable th) {
        if (interrupted)
          Thread.currentThread().interrupt();
        throw th;
      }
    }
    if (interrupted)
      Thread.currentThread().interrupt();
    PendingIntent.OnFinished onFinished = pendingResult.onFinished;
    if (onFinished != null) {
      onFinished.onSendFinished(pendingIntent, intent, resultCode, resultData, resultExtras);
      // Cleared after forwarding, so a later finish on the same owner forwards nothing.
      pendingResult.onFinished = null;
    }
  }
}
