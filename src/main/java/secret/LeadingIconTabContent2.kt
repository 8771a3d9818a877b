/*
 * Composes a tab from caller-supplied icon and label slots inside one row. It forwards the
 * selection state, interaction source, indication, enabled flag and click handler to a single
 * selectable modifier, and gives the label the theme's navigation-tab text style.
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
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.TabKt
import androidx.compose.material3.fromToken
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign

/** Selectable row of a leading-icon tab: the icon, a fixed gap and the centred label. */
class LeadingIconTabContent2(
    val modifier: Modifier,
    val selected: Boolean,
    val interactionSource: MutableInteractionSource,
    val indication: Indication?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val icon: @Composable () -> Unit,
    val text: @Composable () -> Unit,
) {
    @Composable
    operator fun invoke() {
        // The caller's modifier comes first and wraps everything. Selectable sits before padding,
        // so the touch target and indication also cover the horizontal padding. Role.Tab lets
        // accessibility services announce the row as a tab together with its selected state.
        Row(
            modifier = modifier
                .height(TabKt.a)
                .selectable(
                    selected = selected,
                    interactionSource = interactionSource,
                    indication = indication,
                    enabled = enabled,
                    role = Role.Tab,
                    onClick = onClick,
                )
                .padding(horizontal = TabKt.c)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            icon()
            // Fixed-width gap; requiredWidth keeps this width even when the row is squeezed.
            Spacer(Modifier.requiredWidth(TabKt.g))
            // Centre alignment matters when the label wraps onto several lines.
            val style = MaterialTheme.typography
                .fromToken(PrimaryNavigationTabTokens.LabelTextFont)
                .copy(textAlign = TextAlign.Center)
            // Merged into the current text style for the label slot only; text inside the slot can
            // still override it.
            ProvideTextStyle(style, content = text)
        }
    }
}
