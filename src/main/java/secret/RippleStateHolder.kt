/*
 * Holds mutable ripple state: an alpha Animatable starting at 0 and interaction tracking, kept
 * alongside the enabled flag and alpha values.
 */
package secret

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State

class RippleStateHolder(
    val enabled: Boolean,
    val rippleAlpha: State<RippleAlpha>,
) {
    var currentInteraction: Interaction? = null
    val alpha = Animatable(0f)
    val interactions = ArrayList<Interaction>()
}
