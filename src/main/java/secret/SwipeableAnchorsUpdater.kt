/*
 * Installs a new anchor set on a SwipeableState with its resistance, thresholds and velocity
 * threshold, then reconciles the old anchors with the new ones.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package secret

import androidx.compose.material3.ResistanceConfig
import androidx.compose.material3.SwipeableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/**
 * Old anchors are read before they are overwritten because processNewAnchors needs both sets. The
 * velocity threshold is converted with density, so 125.dp at density 2 gives 250 px.
 */
internal suspend fun <T  : Any> updateSwipeableAnchors(state: SwipeableState<T>, anchors: Map<Float, T>, config: ResistanceConfig, density: Density, content: (Float, Float) -> Float, velocityThresholdDp: Dp) { val oldAnchors = state.anchors
    state.anchors = anchors
    state.resistance = config
    state.thresholds = ThresholdLambda(anchors, content, density, 1)
    state.velocityThreshold = with (density) { velocityThresholdDp.toPx() }
    state.processNewAnchors(oldAnchors, anchors) }
