package secret

import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemModifierNode
import androidx.compose.ui.unit.IntOffset

/** Snaps the placement delta animation back to zero and marks the animation as finished. */
suspend fun LazyLayoutAnimateItemModifierNode.PlacementAnimationReset() {
    // Snaps first, then zeroes the stored delta to match the snapped value.
    q.snapTo(IntOffset.Zero)
    setPlacementDelta(IntOffset.Zero)
    // Cleared last, once the offset is already zero.
    setAnimationInProgress(false)
}
