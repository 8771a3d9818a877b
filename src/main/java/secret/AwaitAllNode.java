/*
 * Acts as the completion handler for one deferred in a group awaited together, sharing an
 * AwaitAllState and one cancellable continuation with its sibling handlers. Failures race to
 * resume the continuation with their exception, and the winner disposes the handlers through any
 * disposer that has been stored. Each success decrements the shared pending count. The handler
 * that brings the count to zero collects every deferred's completed value, in array order, and
 * resumes with that list.
 */
package secret;

import java.util.ArrayList;
import java.util.Collection;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Result;
import kotlin.Unit;

import kotlin.jvm.Volatile;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.JobNode;

import org.jetbrains.annotations.Nullable;

/**
 * Completion handler installed on one awaited deferred. Resumes the continuation with the
 * first failure, or with all results once every deferred has completed.
 */
public final class AwaitAllNode extends JobNode {
  /**
   * Gives atomic access to _disposer, which stays null until a DisposeHandlersOnCancel is stored;
   * the failure path reads it through this updater.
   */
  public static final AtomicReferenceFieldUpdater DISPOSER_UPDATER;
  public final CancellableContinuation continuation;
  @Volatile
  @Nullable
  private volatile Object _disposer = null;
  public DisposableHandle handle;
  public final AwaitAllState state;

  static {
    DISPOSER_UPDATER = AtomicReferenceFieldUpdater.newUpdater(AwaitAllNode.class, Object.class, "_disposer");
  }

  public AwaitAllNode(AwaitAllState state, CancellableContinuationImpl continuation) {
    super();
    this.state = state;
    this.continuation = continuation;
  }

  @Override
  public final Object invoke(Object cause) {
    // Bridges the generic one-argument call to the typed overload; a null cause means the deferred
    // completed normally.
    invoke((Throwable) cause);
    return Unit.INSTANCE;
  }

  @Override
  public final void invoke(Throwable th) {
    CancellableContinuation continuation = this.continuation;
    if (th != null) {
      // Only the caller that wins the resume gets a non-null token, so later failures do nothing
      // here.
      Object token = continuation.tryResumeWithException(th);

      if (token != null) {
        continuation.completeResume(token);
        DisposeHandlersOnCancel disposeHandlersOnCancel = (DisposeHandlersOnCancel) DISPOSER_UPDATER.get(this);
        if (disposeHandlersOnCancel != null) {
          disposeHandlersOnCancel.disposeAll();
        }
      }
    } else if (AwaitAllState.PENDING_COUNT_UPDATER.decrementAndGet(this.state) == 0) {
      // Only the handler whose decrement took the count to zero gets here, so getCompleted finds
      // each deferred already completed.
      Deferred[] coroutines = this.state.deferreds;
      Collection results = new ArrayList(coroutines.length);
      for (Deferred deferred : coroutines) {
        results.add(deferred.getCompleted());
      }
      continuation.resumeWith(Result.constructor_impl(results));
    }
  }
}
