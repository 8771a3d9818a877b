/*
 * Decides what a swipeable sheet does when its anchor positions change: which value to target, and
 * whether to animate there (onSettle with the last swipe velocity) or jump (onSnap). The mode set
 * by the constructor picks one of three policies. Modes 0 and 1 treat keys as SheetValue and read
 * animation state from the SheetState's swipeableState. Mode 2 works on generic keys of a
 * SwipeableV2State. Each policy returns without calling back when the target's offset is
 * unchanged.
 */
package secret

import androidx.compose.material3.AnchorChangeHandler
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.SwipeableV2State
import androidx.compose.material3.a

/**
 * Anchor change handler for a sheet (mode 0 or 1, backed by a [SheetState])
 * or for a plain [SwipeableV2State] (mode 2).
 */
@Suppress("UNCHECKED_CAST")
class SheetAnchorChangeHandler<T> : AnchorChangeHandler<T> {
    /**
     * The first constructor must be given 0 or 1, because any other value sends its SheetState
     * down the path that casts state to SwipeableV2State.
     */
    private val mode: Int
    /**
     * Holds either a SheetState or a SwipeableV2State; mode decides which cast is used.
     */
    private val state: Any
    /**
     * Receives the target and a velocity when the change should animate.
     */
    private val onSettle: Function2<T, Float, Unit>
    /**
     * Receives only the target when the change should jump.
     */
    private val onSnap: Function1<T, Unit>

    constructor(
        state: SheetState,
        onSettle: Function2<T, Float, Unit>,
        onSnap: Function1<T, Unit>,
        mode: Int,
    ) {
        this.mode = mode
        this.state = state
        this.onSettle = onSettle
        this.onSnap = onSnap
    }

    constructor(
        state: SwipeableV2State<T>,
        onSettle: Function2<T, Float, Unit>,
        onSnap: Function1<T, Unit>,
    ) {
        mode = 2
        this.onSettle = onSettle
        this.state = state
        this.onSnap = onSnap
    }

    override fun onAnchorsChanged(
        previousTarget: T,
        previousAnchors: Map<T, Float>,
        newAnchors: Map<T, Float>,
    ) {
        when (mode) {
            0, 1 -> onSheetAnchorsChanged(
                previousTarget as SheetValue,
                previousAnchors as Map<SheetValue, Float>,
                newAnchors as Map<SheetValue, Float>,
            )
            else -> {
                // A target absent from both maps gives null twice and counts as unchanged.
                val previousTargetOffset = previousAnchors[previousTarget]
                val newTargetOffset = newAnchors[previousTarget]
                if (previousTargetOffset != newTargetOffset) {
                    val swipeableState = state as SwipeableV2State<T>
                    // Example: if the target sat at 0f and now sits at 120f, it settles to the
                    // same target at lastVelocity; if it is gone from the new anchors, it snaps to
                    // the result of a.
                    if (newTargetOffset != null) {
                        onSettle(previousTarget, swipeableState.lastVelocity)
                    } else {
                        onSnap(a(newAnchors, swipeableState.requireOffset(), false))
                    }
                }
            }
        }
    }

    private fun onSheetAnchorsChanged(
        previousTarget: SheetValue,
        previousAnchors: Map<SheetValue, Float>,
        newAnchors: Map<SheetValue, Float>,
    ) {
        when (mode) {
            0 -> {
                val previousOffset = previousAnchors[previousTarget]
                // getValue below throws if computeTarget is missing from newAnchors, so mode 0
                // requires PartiallyExpanded there whenever it is chosen.
                val computeTarget = when (previousTarget) {
                    SheetValue.PartiallyExpanded, SheetValue.Hidden -> SheetValue.PartiallyExpanded
                    SheetValue.Expanded -> if (newAnchors.containsKey(SheetValue.Expanded)) {
                        SheetValue.Expanded
                    } else {
                        SheetValue.PartiallyExpanded
                    }
                }
                // Skip setting any target state because the anchors did not change.
                if (newAnchors.getValue(key = computeTarget) == previousOffset) {
                    return
                }

                val sheetState = state as SheetState
                // A running swipe animation keeps its momentum through onSettle; otherwise the
                // sheet jumps straight to the target.
                if (sheetState.swipeableState.isAnimationRunning) {
                    onSettle(computeTarget as T, sheetState.swipeableState.lastVelocity)
                } else {
                    onSnap(computeTarget as T)
                }
            }
            else -> {
                val previousOffset = previousAnchors[previousTarget]
                // Hidden stays Hidden. Other targets take PartiallyExpanded, then Expanded, then
                // Hidden, whichever the new anchors contain first; e.g. Expanded with new anchors
                // {Hidden, Expanded} gives Expanded.
                val computeTarget = when (previousTarget) {
                    SheetValue.Hidden -> SheetValue.Hidden
                    SheetValue.PartiallyExpanded, SheetValue.Expanded -> when {
                        newAnchors.containsKey(SheetValue.PartiallyExpanded) -> SheetValue.PartiallyExpanded
                        newAnchors.containsKey(SheetValue.Expanded) -> SheetValue.Expanded
                        else -> SheetValue.Hidden
                    }
                }
                // Skip setting any target state because the anchors did not change.
                if (newAnchors.getValue(key = computeTarget) == previousOffset) {
                    return
                }

                val sheetState = state as SheetState
                // The first anchors (previousAnchors empty) or a running animation lead to
                // onSettle, not onSnap.
                if (!sheetState.swipeableState.isAnimationRunning && previousAnchors.isNotEmpty()) {
                    onSnap(computeTarget as T)
                } else {
                    onSettle(computeTarget as T, sheetState.swipeableState.lastVelocity)
                }
            }
        }
    }
}
