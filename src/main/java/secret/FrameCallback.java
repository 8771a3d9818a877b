/*
 * Adapts a Choreographer frame callback to either a Runnable or a coroutine continuation, chosen
 * by the kind given at construction; the target must match that kind or the cast fails.
 */
package secret;

import android.view.Choreographer;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Kinds 0 and 1 run a Runnable; any other kind resumes a continuation with the frame time. */
public final class FrameCallback implements Choreographer.FrameCallback {
  public final int kind;
  public final Object target;

  public FrameCallback(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void doFrame(long l) {
    int kind = this.kind;
    Object obj = this.target;
    switch (kind) {
      case 0:
        ((Runnable) obj).run();
        return;
      case 1:
        ((Runnable) obj).run();
        return;
      default:
        HandlerDispatcher handlerDispatcher = HandlerDispatcherKt.Main;
        ((CancellableContinuation) obj).resumeUndispatched(Dispatchers.getMain(), Long.valueOf(l));
        return;
    }
  }
}
