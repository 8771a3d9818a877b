/*
 * Holds a saved animation, its state and its frame block. On resume it records the result and
 * restarts state.animate with them as a new coroutine that reports to the wrapped continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.animate
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.startCoroutine
import kotlin.jvm.internal.Ref

// Keeps the saved state of a suspended animate() call and re-enters it on resume
private class AnimateContinuation(private val completion: Continuation<Unit>) : Continuation<Any?> {
    var result: Any? = null
    /**
     * Bit flags: resumeWith sets the highest bit by OR-ing in Int.MIN_VALUE and keeps any lower
     * bits.
     */
    var resultState: Int = 0

    override val context: CoroutineContext
        get() = completion.context

    override fun resumeWith(result: Result<Any?>) {
        this.result = result
        this.resultState = resultState or Int.MIN_VALUE
        val state = animationState
        val savedAnimation = animation
        val block = onFrame
        // Nothing restarts unless all three saved fields were set beforehand, so they must be
        // filled before the first resume.
        if (state != null && savedAnimation != null && block != null) {
            suspend { state.animate(savedAnimation, 0L, block) }.startCoroutine(completion)
        }
    }

    var valueRef: Ref.ObjectRef<Any?>? = null
    var onFrame: (AnimationScope<Any?, AnimationVector>.() -> Unit)? = null
    var animation: Animation<Any?, AnimationVector>? = null
    var animationState: AnimationState<Any?, AnimationVector>? = null

}
