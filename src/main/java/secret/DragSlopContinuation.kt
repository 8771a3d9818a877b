/*
 * Keeps the local state of awaitDownAndSlop across suspensions in fields such as down,
 * pointerCount, totalX, totalY and slopAmount. When resumed, it records the result, sets the sign
 * bit of labelBits and leaves the lower bits as they were. It then calls awaitDownAndSlop again
 * with null arguments and passes itself as the continuation that carries this state.
 */
package secret

import androidx.compose.foundation.gestures.awaitDownAndSlop
import androidx.compose.ui.input.pointer.PointerInputChange
import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class DragSlopContinuation(s: Continuation<Any?>) : ContinuationImpl(s) {
    var scope: Any? = null
    var startPointer: Any? = null
    var dragState: Any? = null
    var velocityTracker: Any? = null
    var mode: Serializable? = null
    var down: PointerInputChange? = null
    var pointerCount: Int = 0
    var totalX: Float = 0f
    var totalY: Float = 0f
    var slopAmount: Float = 0f
    var result: Any? = null
    var labelBits: Int = 0

    // Stores the resumed value and re-enters awaitDownAndSlop with this continuation.
    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        this.labelBits = this.labelBits or Integer.MIN_VALUE
        return awaitDownAndSlop(null, null, null, null, null, this)
    }
}
