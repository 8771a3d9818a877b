/*
 * Ends a fling by calling dispatchPostFling on the holder's a member, with the velocity placed
 * according to the reverse flag.
 */
package secret

import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.viewinterop.AndroidViewHolder

class NestedFlingDispatcher(
    private val reverse: Boolean,
    private val holder: AndroidViewHolder,
    private val velocity: Velocity,
) {
    suspend fun dispatch() {
        with(holder.a) {
            // When reverse is false the call is (Zero, velocity); when it is true the call is
            // (velocity, Zero).
            if (!reverse) {
                dispatchPostFling(Velocity.Zero, velocity)
            } else {
                dispatchPostFling(velocity, Velocity.Zero)
            }
        }
    }
}
