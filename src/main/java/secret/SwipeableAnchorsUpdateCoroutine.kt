/*
 * Coroutine that switches a SwipeableState to a new anchor set and refreshes its swipe settings.
 * It replaces the anchors, resistance, thresholds and velocity threshold, then calls
 * processNewAnchors with both the old and the new anchor maps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material.ResistanceConfig
import androidx.compose.material.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

class SwipeableAnchorsUpdateCoroutine<T>(
    private val state: SwipeableState<T>,
    private val newAnchors: Map<Float, T>,
    private val resistance: ResistanceConfig?,
    private val density: Density,
    private val thresholds: Function2<*, *, *>,
    private val velocityThreshold: Float
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The old anchors must be read before the assignment below overwrites them, because
        // processNewAnchors needs them.
        val map = state.anchors
        state.anchors = newAnchors
        state.resistance = resistance
        state.thresholds = SwipeableThresholdFunction(newAnchors, thresholds, density, 0)
        // The velocity threshold is taken as dp and converted with the density; for example, 125
        // at density 2 gives 250 px.
        state.velocityThreshold = with(density) { velocityThreshold.dp.toPx() }
        state.processNewAnchors(map, newAnchors)
    }
}
