/*
 * Suspending wrapper that passes the old and new anchor maps to the swipeable state's
 * processNewAnchors.
 */
package secret

import androidx.compose.material3.SwipeableState

internal suspend fun processAnchorsContinuation(
    swipeableState: SwipeableState<Any>,
    oldAnchors: Map<Float, Any>,
    newAnchors: Map<Float, Any>
) {
    swipeableState.processNewAnchors(oldAnchors, newAnchors)
}
