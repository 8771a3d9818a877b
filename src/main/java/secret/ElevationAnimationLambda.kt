/*
 * Animates an Animatable of Dp toward targetElevation. Before it starts, it works out which
 * interaction the animatable was last aiming for by comparing its current target with the pressed,
 * hovered and focused elevations. It passes that interaction to animateElevation before the new
 * one.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.FloatingActionButtonElevation
import androidx.compose.material3.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class ElevationAnimationLambda(
    val animatable: Animatable<Dp, *>,
    val elevation: FloatingActionButtonElevation,
    val targetElevation: Dp,
    val interaction: Interaction
) {
    suspend fun animate() {
        animatable.animateElevation(
            targetElevation,
            if (animatable.targetValue == elevation.pressedElevation) {
                PressInteraction.Press(Offset.Zero)
            } else if (animatable.targetValue == elevation.hoveredElevation) {
                HoverInteraction.Enter()
            } else if (animatable.targetValue == elevation.focusedElevation) {
                FocusInteraction.Focus()
            } else {
                null
            },
            interaction
        )
    }
}
