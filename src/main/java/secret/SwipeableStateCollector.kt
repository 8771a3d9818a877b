/*
 * Collects maps from anchor offsets to states and settles a swipeable state on each emitted map.
 * It looks up the offset of the current value and computes a target offset from the current
 * offset, thresholds and the stored velocity. It then maps that offset back to a state. The state
 * animates to the target when it is confirmed, otherwise back to the last anchor. A variant of 0
 * handles the material SwipeableState, and every other value handles the material3 one with
 * identical steps.
 */
package secret

import androidx.compose.material.SwipeableState
import androidx.compose.material.computeTarget
import androidx.compose.material.getOffset
import androidx.compose.material3.computeTarget as material3ComputeTarget
import androidx.compose.material3.getOffset as material3GetOffset

import kotlinx.coroutines.flow.FlowCollector

internal class SwipeableStateCollector(
    private val swipeableState: Any,
    private val velocity: Float,
    private val variant: Int,
) :
    FlowCollector<Map<Float, Any?>> {
    override suspend fun emit(value: Map<Float, Any?>) {
        when (variant) {
            0 -> {
                // Unchecked cast; a state of the other library type fails here with
                // ClassCastException.
                val state = swipeableState as SwipeableState<Any?>
                // Throws NullPointerException when the current value has no anchor in the emitted
                // map.
                val lastAnchor = value.getOffset(state.currentValue)!!
                // computeTarget returns an offset, which is used as a key back into the map, so
                // targetState is null when that offset maps to null or is absent.
                val targetState = value[
                    computeTarget(
                        state.offset.value,
                        lastAnchor,
                        value.keys,
                        state.thresholds,
                        velocity,
                        state.velocityThreshold,
                    )
                ]
                // Short-circuits, so confirmStateChange is asked only about a non-null target.
                if (targetState != null && state.confirmStateChange(targetState)) {
                    state.animateTo(targetState)
                } else {
                    // If the user vetoed the state change, rollback to the previous state.
                    state.animateInternalToOffset(
                        lastAnchor,
                        state.animationSpec
                    )
                }
            }

            else -> {
                // Reached for any variant other than 0, so an unexpected variant is treated as
                // material3.
                val newState = swipeableState as androidx.compose.material3.SwipeableState<Any?>
                val lastAnchor = value.material3GetOffset(newState.currentValue)!!
                val targetState = value[
                    material3ComputeTarget(
                        newState.offset.value,
                        lastAnchor,
                        value.keys,
                        newState.thresholds,
                        velocity,
                        newState.velocityThreshold,
                    )
                ]
                if (targetState != null && newState.confirmStateChange(targetState)) {
                    newState.animateTo(targetState)
                } else {
                    // A null or rejected target returns the state to its previous anchor, as in
                    // the material branch.
                    newState.animateInternalToOffset(
                        lastAnchor, newState.animationSpec
                    )
                }
            }
        }
    }
}
