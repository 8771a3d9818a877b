/*
 * Swipe update callback: it converts the offset and velocity to Float, writes the offset to both
 * the swipe state and the shared float holder, and stores the velocity on the state.
 */
package secret

import androidx.compose.material3.SwipeableV2State

import kotlin.jvm.internal.Ref

class SwipeableUpdater(
    private val state: SwipeableV2State<*>,
    private val offsetRef: Ref.FloatRef,
) : (Number, Number) -> Unit {
    override fun invoke(offset: Number, velocity: Number) {
        val offsetValue = offset.toFloat()
        state.offset = offsetValue
        offsetRef.element = offsetValue
        state.lastVelocity = velocity.toFloat()
    }
}
