/*
 * Animates a chip's elevation toward a new target, and tells the animation which interaction the
 * previous target came from. It compares the animatable's current target with the pressed,
 * hovered, focused and dragged elevations of the given SelectableChipElevation. It builds a
 * matching interaction, then passes both interactions to animateElevation.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

internal suspend fun ChipElevationAnimation(
    animatable: Animatable<Dp, *>,
    elevation: SelectableChipElevation,
    targetElevation: Dp,
    interaction: Interaction?
) {
    // Infer the interaction the current target elevation belongs to.
    val currentTarget = animatable.targetValue
    // The checks run in order. If two states share one elevation value, the earlier state wins, so
    // press beats hover and hover beats focus.
    val focusInteraction = if (currentTarget == elevation.pressedElevation) {
        PressInteraction.Press(Offset.Zero)
    } else if (currentTarget == elevation.hoveredElevation) {
        HoverInteraction.Enter()
    } else if (currentTarget == elevation.focusedElevation) {
        FocusInteraction.Focus()
    } else {
        if (currentTarget == elevation.draggedElevation) {
            DragInteraction.Start()
        } else {
            null
        }
    }
    animatable.animateElevation(
        targetElevation,
        focusInteraction,
        interaction
    )
}
