/*
 * Lays out a tab that shows a leading icon followed by its label, centred in a row of the small
 * tab height. The whole row is a single selectable element with the Tab role, so clicks, selection
 * state and the indication cover the icon and the label together.
 */
package secret

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.HorizontalTextPadding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.SmallTabHeight
import androidx.compose.material.TextDistanceFromLeadingIcon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign

@Composable
fun LeadingIconTabContent(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource,
    indication: Indication,
    enabled: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
    icon: @Composable () -> Unit
) {
    // Modifier order matters here: selectable comes before padding, so the click and indication
    // area also covers the horizontal padding. fillMaxWidth comes last, so the row takes all the
    // width the tab is given.
    Row(
        modifier = modifier
            .height(SmallTabHeight)
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = indication,
                enabled = enabled,
                role = Role.Tab,
                onClick = onClick
            )
            .padding(horizontal = HorizontalTextPadding)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        icon()
        Spacer(Modifier.requiredWidth(TextDistanceFromLeadingIcon))
        // The button typography is copied with centred alignment, so the label text stays centred
        // even when it wraps onto several lines.
        ProvideTextStyle(value = MaterialTheme.typography.button.copy(textAlign = TextAlign.Center)) {
            content()
        }
    }
}
