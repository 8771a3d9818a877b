/*
 * Callback that writes a new offset and velocity into the swipe state and copies the offset into a
 * shared float reference.
 */
package secret

import androidx.compose.material.SwipeableV2State
import kotlin.jvm.internal.Ref

class SwipeableOffsetUpdater2(private val swipeableState: SwipeableV2State<Int>, private val lastOffset: Ref.FloatRef) : (Float, Float) -> Unit {
    override fun invoke(newOffset: Float, velocity: Float) { swipeableState.offset = newOffset; lastOffset.element = newOffset; swipeableState.lastVelocity = velocity }
}
