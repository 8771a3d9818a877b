/*
 * Holds the resume state for waiting until all pointers are lifted: the completion, the pointer
 * scope, the last result and a label flag. When resumed, it waits again on the stored scope.
 */
package secret

import androidx.compose.foundation.gestures.awaitAllPointersUp
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation

class AwaitAllPointersUpContinuation(
    val completion: Continuation<Any?>
) {
    var scope: AwaitPointerEventScope? = null
    var result: Any? = null
    var label: Int = 0

    suspend fun invokeSuspend(input: Any?): Any? {
        result = input
        // Marks the call as resuming an already suspended wait
        label = label or Int.MIN_VALUE
        // Throws if scope was never set, so it must be assigned before invokeSuspend runs.
        return scope!!.awaitAllPointersUp()
    }
}
