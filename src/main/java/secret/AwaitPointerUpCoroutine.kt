/*
 * Runs a pointer-handling block again and again while the given context stays active, waiting for
 * all pointers to lift after each run.
 */
package secret

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.isActive

internal suspend fun AwaitPointerEventScope.awaitPointerUpCoroutine(
    context: CoroutineContext,
    block: suspend AwaitPointerEventScope.() -> Unit
) {
    while (context.isActive) {
        try {
            block()
            awaitAllPointersUp()
        } catch (ce: CancellationException) {
            // If the context is still active, the cancellation ends only this round: the loop
            // waits for pointers to lift, then restarts the block.
            if (!context.isActive) throw ce

            awaitAllPointersUp()
        }
    }
}
