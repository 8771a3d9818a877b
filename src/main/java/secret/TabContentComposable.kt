/*
 * Lays out a tab's content as a full-width column, centered both ways, that acts as one selectable
 * item announced with the Tab role. The caller's modifier is applied before selectable, so any
 * padding it adds falls outside the clickable area.
 */
package secret

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The selectable, centered column content of a tab.
 */
@Composable
fun TabContentComposable(
    modifier: Modifier,
    enabled: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication?,
    selected: Boolean,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit
) {
    // selected only drives semantics and indication; a click just calls onClick, so the caller
    // must update selected itself, and while enabled is false clicks are ignored.
    Column(
        modifier = modifier
            .selectable(
                selected = selected,
                onClick = onClick,
                enabled = enabled,
                role = Role.Tab,
                interactionSource = interactionSource,
                indication = indication,
            )
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        content = content
    )
}
