/*
 * Adapts a two-argument suspend block to a one-argument one by binding a fixed frame clock. Each
 * call forwards the caller's scope together with that same clock.
 */
package secret

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.CoroutineScope

class MonotonicFrameSuspendLambda(
    val block: suspend (CoroutineScope, MonotonicFrameClock) -> Unit,
    val frameClock: MonotonicFrameClock,
) : suspend (CoroutineScope) -> Unit {
    public override suspend operator fun invoke(
        coroutineScope: CoroutineScope,
    ) {
        block.invoke(coroutineScope, frameClock)
    }
}
