/*
 * Animates an elevation Animatable to targetElevation, passing the interaction implied by its
 * current target as the previous one.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class ElevationAnimator(
  val animatable: Animatable<Dp, AnimationVector1D>,
  val elevations: ElevationValues,
  val targetElevation: Dp,
  val interaction: Interaction?,
) {
  suspend fun run() {
    // The current target is matched against the configured elevations; if two are equal, pressed
    // wins over hovered over focused, and any other target gives null.
    val lastInteraction =
      when (animatable.targetValue) {
        elevations.pressedElevation -> PressInteraction.Press(Offset.Zero)
        elevations.hoveredElevation -> HoverInteraction.Enter()
        elevations.focusedElevation -> FocusInteraction.Focus()
        else -> null
      }
    animatable.animateElevation(
      targetElevation,
      lastInteraction,
      interaction,
    )
  }
}
