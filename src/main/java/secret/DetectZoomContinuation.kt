/*
 * Carries the resume state for detectZoom. On each resume it stores the result, sets the sign bit
 * of label and calls detectZoom again, with null for the first four arguments and itself as the
 * continuation.
 */
package secret

import androidx.compose.foundation.gestures.detectZoom
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEvent

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

import kotlinx.coroutines.channels.Channel

@Suppress("ReplaceCallWithBinaryOperator", "ReplaceAddWithPlusAssign", "KotlinOperator")
class DetectZoomContinuation(completion: Continuation<Any?>) : ContinuationImpl(completion) {
    /**
     * None of these fields is written here, since invokeSuspend changes only result and label.
     * Reading a lateinit field before it is assigned throws.
     */
    lateinit var scope: AwaitPointerEventScope
    lateinit var scaleState: State<*>
    lateinit var channel: Channel<*>
    lateinit var rotationState: State<*>
    var step: Int = 0
    var index: Int = 0
    var count: Int = 0
    var event: PointerEvent? = null
    var zoom: Float = 0f
    var rotation: Float = 0f
    var pan: Long = 0
    var threshold: Float = 0f
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        Unit.let { this.result = result }
        label = label.or(Int.MIN_VALUE)
        return detectZoom(null, null, null, null, this)
    }
}
