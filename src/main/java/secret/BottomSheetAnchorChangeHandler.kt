/*
 * Chooses a new target for a sheet or swipeable state when its anchors change, then either
 * re-targets a running animation or moves straight to the new target. The roles of the two untyped
 * fields depend on kind. In kind 0 the first is a BottomSheetState and the second a snap callback.
 * In kind 1 the first is a ModalBottomSheetState and the second a value-and-velocity callback. In
 * any other kind the first is a value-and-velocity callback and the second a SwipeableV2State.
 */
package secret

import androidx.compose.material.AnchorChangeHandler
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SwipeableV2State
import androidx.compose.material.closestAnchor

/**
 * Keeps the target in step with changed anchors. [kind] 0 handles a bottom sheet,
 * 1 a modal bottom sheet and any other value a swipeable state.
 */
@Suppress("UNCHECKED_CAST")
class BottomSheetAnchorChangeHandler(
    private val stateOrAnimate: Any?,
    private val onTargetChanged: (Any?) -> Unit,
    private val kind: Int,
    private val callbackOrState: Any?,
) : AnchorChangeHandler<Any?> {

    /**
     * Builds the kind 0 handler: the state goes first, and snapTo is stored as the second untyped
     * field.
     */
    constructor(
        state: BottomSheetState,
        onTargetChanged: (BottomSheetValue) -> Unit,
        snapTo: (BottomSheetValue) -> Unit,
    ) : this(state, onTargetChanged as (Any?) -> Unit, 0, snapTo)

    override fun onAnchorsChanged(
        previousTarget: Any?,
        previousAnchors: Map<Any?, Float>,
        newAnchors: Map<Any?, Float>,
    ) {
        when (kind) {
            0 -> {
                // This is null when the previous target had no anchor before. A null never equals
                // the new Float offset, so a change is always reported in that case.
                val previousTargetOffset = previousAnchors[previousTarget]
                // Expanded falls back to Collapsed when the new anchors have no Expanded entry.
                // Collapsed always stays Collapsed.
                val newTarget = when (previousTarget as BottomSheetValue) {
                    BottomSheetValue.Expanded -> {
                        if (newAnchors.containsKey(BottomSheetValue.Expanded)) {
                            BottomSheetValue.Expanded
                        } else {
                            BottomSheetValue.Collapsed
                        }
                    }
                    BottomSheetValue.Collapsed -> BottomSheetValue.Collapsed
                }
                // getValue throws when the chosen value has no anchor, so the new anchors must
                // contain it. For this kind that means at least Collapsed.
                val newTargetOffset = newAnchors.getValue(newTarget)
                // Nothing is done when the target's offset is unchanged, for example when only
                // other anchors moved.
                if (newTargetOffset != previousTargetOffset) {
                    if ((stateOrAnimate as BottomSheetState).isAnimationRunning) {
                        // Re-target the animation to the new offset if it changed
                        onTargetChanged(newTarget)
                    } else {
                        // Snap to the new offset continuously if it changed
                        (callbackOrState as (BottomSheetValue) -> Unit)(newTarget)
                    }
                }
            }
            1 -> {
                val previousTargetOffset = previousAnchors[previousTarget]
                // Hidden stays Hidden. Both open values prefer HalfExpanded, then Expanded, and
                // fall back to Hidden.
                val newTarget = when (previousTarget as ModalBottomSheetValue) {
                    ModalBottomSheetValue.Hidden -> ModalBottomSheetValue.Hidden
                    ModalBottomSheetValue.HalfExpanded, ModalBottomSheetValue.Expanded -> {
                        if (newAnchors.containsKey(ModalBottomSheetValue.HalfExpanded)) {
                            ModalBottomSheetValue.HalfExpanded
                        } else if (newAnchors.containsKey(ModalBottomSheetValue.Expanded)) {
                            ModalBottomSheetValue.Expanded
                        } else {
                            ModalBottomSheetValue.Hidden
                        }
                    }
                }
                val newTargetOffset = newAnchors.getValue(newTarget)
                if (newTargetOffset != previousTargetOffset) {
                    val state = stateOrAnimate as ModalBottomSheetState
                    // While animating, the value-and-velocity callback gets the state's last
                    // velocity; otherwise onTargetChanged is called.
                    if (state.isAnimationRunning) {
                        (callbackOrState as (ModalBottomSheetValue, Float) -> Unit)(newTarget, state.lastVelocity)
                    } else {
                        onTargetChanged(newTarget)
                    }
                }
            }
            else -> {
                val previousTargetOffset = previousAnchors[previousTarget]
                // The previous target is kept when it still has an anchor. This is null if the
                // anchor was removed.
                val newTargetOffset = newAnchors[previousTarget]
                if (previousTargetOffset != newTargetOffset) {
                    val state = callbackOrState as SwipeableV2State<*>
                    // If the target still exists at a new offset, the callback restarts toward it
                    // with the last velocity.
                    if (newTargetOffset != null) {
                        (stateOrAnimate as (Any?, Float) -> Unit)(previousTarget, state.lastVelocity)
                    } else {
                        // If the target's anchor was removed, the anchor closest to the current
                        // offset becomes the new target. requireOffset needs the state's offset to
                        // be set.
                        onTargetChanged(newAnchors.closestAnchor(state.requireOffset(), false))
                    }
                }
            }
        }
    }
}
