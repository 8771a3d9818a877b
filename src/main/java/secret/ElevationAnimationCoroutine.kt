/*
 * Runs one elevation animation for a chip: it infers which interaction the animatable was last
 * heading toward, then animates to the new target from that interaction to the given one. The
 * caller supplies the chip's elevation values, the new target and the interaction behind the
 * change, which may be null.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

class ElevationAnimationCoroutine(
    private val elevationAnimatable: Animatable<Dp, AnimationVector1D>,
    private val elevation: ChipElevation,
    private val targetElevation: Dp,
    private val interaction: Interaction?
) {
    // Derive the interaction the animation starts from out of the current target elevation.
    suspend fun run() {
        var interactionTemp: Interaction? = null
        // Branches are compared with equals in order, so if pressed and hovered elevations are
        // both 8.dp, a target of 8.dp yields a Press; a target matching none leaves null.
        when (elevationAnimatable.targetValue) {
            elevation.pressedElevation ->
                interactionTemp = PressInteraction.Press(Offset.Zero)

            elevation.hoveredElevation ->
                interactionTemp = HoverInteraction.Enter()

            elevation.focusedElevation ->
                interactionTemp = FocusInteraction.Focus()

            elevation.draggedElevation ->
                interactionTemp = DragInteraction.Start()
        }
        elevationAnimatable.animateElevation(
            target = targetElevation,
            from = interactionTemp,
            to = interaction
        )
    }
}
