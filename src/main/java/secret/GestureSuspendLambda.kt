/*
 * Three-argument suspend lambda that ignores its first two arguments and finishes without
 * suspending. The third argument becomes the continuation of a fresh instance carrying the same
 * mode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package secret

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class GestureSuspendLambda(
    completion: Continuation<Any?>?,
    private val mode: Int,
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        GestureSuspendLambda(p3 as Continuation<Any?>?, mode).invokeSuspend(Result.success(Unit))

    // every mode completes at once; modes past 3 answer false instead of Unit
    override fun invokeSuspend(result: Result<Any?>): Any? {
        if (mode !in 0..3) {
            // Rethrows a failed Result before answering, so failures propagate rather than
            // becoming false.
            result.getOrThrow()
            return false
        }
        result.getOrThrow()
        return Unit
    }
}
