/*
 * Moves a card's elevation Animatable to a new target. When the card is enabled it animates,
 * passing both the interaction being left and the one being entered. When it is disabled it jumps
 * straight to the target.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material3.CardElevation
import androidx.compose.material3.animateElevation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Dp

/**
 * Animates [animatable] to [targetElevation], starting from the interaction that matches its
 * current target, or snaps to [targetElevation] when disabled.
 *
 * @param enabled whether the component is enabled or not
 */
private suspend fun AnimateCardElevation(
    enabled: Boolean,
    animatable: Animatable<Dp, AnimationVector1D>,
    elevation: CardElevation,
    targetElevation: Dp,
    interaction: Interaction?
) {
    if (enabled) {
        // The previous interaction is worked out from the current target value, and the first
        // matching branch wins: if pressed and hovered are both 6.dp, a Press is chosen.
        val lastInteraction = when (animatable.targetValue) {
            elevation.pressedElevation -> PressInteraction.Press(Offset.Zero)
            elevation.hoveredElevation -> HoverInteraction.Enter()
            elevation.focusedElevation -> FocusInteraction.Focus()
            elevation.draggedElevation -> DragInteraction.Start()
            else -> null
        }
        // from and to let animateElevation pick the animation spec for leaving one interaction and
        // entering another.
        animatable.animateElevation(
            target = targetElevation,
            from = lastInteraction,
            to = interaction
        )
    } else {
        // snapTo changes the value with no animation, so a disabled card never animates its
        // elevation.
        animatable.snapTo(targetElevation)
    }
}
