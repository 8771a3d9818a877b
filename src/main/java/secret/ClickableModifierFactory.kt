/*
 * Builds a clickable modifier from a fixed enabled flag, accessibility click label, role and click
 * handler, drawing indication from the current composition.
 */
package secret

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

class ClickableModifierFactory(
    private val enabled: Boolean,
    private val label: String?,
    private val role: Role?,
    private val onClick: () -> Unit
) {
    /**
     * remember keeps one interaction source for this call site across recompositions, so a press
     * in progress is not lost when the caller recomposes.
     */
    @Composable
    fun Modifier.invoke(): Modifier =
        this.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = LocalIndication.current,
            enabled = enabled,
            onClickLabel = label,
            role = role,
            onClick = onClick
        )
}
