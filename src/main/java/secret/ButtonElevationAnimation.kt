/*
 * Animates a button's elevation toward a new target, first working out which interaction the
 * running animation was last aimed at, so that the transition can take it into account.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

private suspend fun ButtonElevationAnimation(
    elevationAnim: Animatable<Dp, AnimationVector1D>,
    elevation: ButtonElevation,
    targetElevation: Dp,
    interaction: Interaction,
) {
    // Rebuilds the previous interaction from the current target. It gives press, hover or focus
    // when the target matches that elevation, and null otherwise; when two elevations are equal,
    // the earlier branch wins.
    val lastInteraction = when (elevationAnim.targetValue) {
        elevation.pressedElevation -> PressInteraction.Press(Offset.Zero)
        elevation.hoveredElevation -> HoverInteraction.Enter()
        elevation.focusedElevation -> FocusInteraction.Focus()
        else -> null
    }
    elevationAnim.animateElevation(
        targetElevation,
        lastInteraction,
        interaction
    )
}
