/*
 * Builds a modifier that toggles an element between on and off, calling onValueChange with the new
 * value when it is clicked.
 */
package secret

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

@Composable
fun ToggleableModifier(
    value: Boolean,
    enabled: Boolean,
    role: Role?,
    onValueChange: (Boolean) -> Unit
): Modifier {
    // Remembering the source keeps one instance across recompositions, so press interactions and
    // indication state survive them.
    val interactionSource = remember { MutableInteractionSource() }
    return Modifier.toggleable(
        value = value,
        interactionSource = interactionSource,
        indication = LocalIndication.current,
        enabled = enabled,
        role = role,
        onValueChange = onValueChange,
    )
}
