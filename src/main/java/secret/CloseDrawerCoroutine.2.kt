/*
 * Suspend lambda that closes the given DrawerState. label tracks whether close has been started,
 * and create gives each launch a fresh instance that starts at label 0.
 */
package secret

import androidx.compose.material3.DrawerState
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

class CloseDrawerCoroutine(val drawerState: DrawerState, continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation),
    Function2<CoroutineScope, Continuation<Any>, Any> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return CloseDrawerCoroutine(drawerState, completion as Continuation<Any?>)
    }

    /**
     * Builds a fresh copy through create and runs it at once with Unit as the initial result.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Any>): Any {
        return (create(p1 as Any, p2 as Continuation<*>) as CloseDrawerCoroutine).invokeSuspend(Unit) as Any
    }

    override fun invokeSuspend(result: Any?): Any {
        val coroutineSuspended = CoroutineIntrinsics.getCOROUTINE_SUSPENDED()

        when (this.label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Set before calling close so that, if close suspends, the resumption lands in
                // branch 1 instead of starting close again.
                this.label = 1
                if (drawerState.close(this) === coroutineSuspended) return coroutineSuspended
            }
            1 -> {
                // Rethrows any failure that close completed with; otherwise the coroutine finishes
                // with Unit.
                ResultKt.throwOnFailure(result)
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
