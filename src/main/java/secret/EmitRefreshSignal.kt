/*
 * Runs as a suspend block over a FlowCollector of Int. Each run sends the snapshot state's g value
 * into its channel i without suspending and then finishes. create builds a fresh instance bound to
 * the same state, and invoke creates one and runs it at once.
 */
package secret

import androidx.paging.PageFetcherSnapshotState

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.flow.FlowCollector

/**
 * On collection start, resends the current generation id through the snapshot state's channel.
 */
class EmitRefreshSignal(
  val `this$0`: PageFetcherSnapshotState<Any, Any>,
  completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<FlowCollector<Int>, Continuation<Unit>, Any?> {
  @Suppress("UNCHECKED_CAST")
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
    EmitRefreshSignal(`this$0`, completion as Continuation<Any?>)

  public override fun invoke(p1: FlowCollector<Int>, p2: Continuation<Unit>): Any? =
    (create(p1, p2) as EmitRefreshSignal).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    // A failure passed in on resumption is rethrown before anything is sent.
    result.getOrThrow()
    // trySend never suspends, and a failed send is dropped because its result is ignored.
    `this$0`.i.trySend(`this$0`.g)
    return Unit
  }
}
