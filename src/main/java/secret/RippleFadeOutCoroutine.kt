package secret

import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.CommonRippleIndicationInstance
import androidx.compose.material.ripple.RippleAnimation

// Runs the ripple animation and always drops the press from the instance afterwards,
// also when the animation fails or is cancelled.
suspend fun fadeOutRipple(
    rippleAnimation: RippleAnimation,
    instance: CommonRippleIndicationInstance,
    interaction: PressInteraction.Press
) {
    try {
        rippleAnimation.animate()
    } finally {
        // Any exception or cancellation from animate still propagates once the removal has run.
        instance.f.remove(interaction)
    }
}
