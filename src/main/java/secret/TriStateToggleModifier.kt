/*
 * Returns a modifier that makes an element tri-state toggleable, using the current LocalIndication
 * and its own interaction source. Building it through composed lets each element that uses it
 * remember its own state and read composition locals at the point where it is applied.
 */
package secret

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState

fun TriStateToggleModifier(
    state: ToggleableState,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit
): Modifier {
    return Modifier.composed {
        // remember keeps the same interaction source across recompositions, so press and focus
        // interactions are not lost when the element recomposes.
        val interactionSource = remember { MutableInteractionSource() }
        // The indication is read inside composed, so it follows the LocalIndication in scope where
        // the modifier is used.
        val indication = LocalIndication.current

        Modifier.triStateToggleable(
            state = state,
            interactionSource = interactionSource,
            indication = indication,
            enabled = enabled,
            role = role,
            onClick = onClick
        )
    }
}
