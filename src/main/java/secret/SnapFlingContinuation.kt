/*
 * Holds the mutable state that a suspended decay-animation call keeps between suspension and
 * resumption. Every field starts out null or zero.
 */
package secret

import androidx.compose.animation.core.AnimationState
import kotlin.jvm.internal.Ref

/** animateDecay 挂起调用的续体状态。 */
internal class SnapFlingContinuation {
    var velocity: Float = 0f
    var animationState: AnimationState<Float, *>? = null
    var offsetRef: Ref.FloatRef? = null
    var result: Any? = null
    var resumeFlags: Int = 0
}
