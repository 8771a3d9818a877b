/*
 * Shows a rail item's label inside a Box, with LocalContentColor set to the icon color for the
 * item's selected and enabled state.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationRailItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.clearAndSetSemantics

@Composable
internal fun NavigationRailItemContent2(
    colors: NavigationRailItemColors,
    selected: Boolean,
    enabled: Boolean,
    icon: (@Composable () -> Unit)?,
    showLabel: Boolean,
    label: @Composable () -> Unit
) {
    val iconColor = colors.iconColor(selected, enabled)
    Box(
        modifier = if (icon == null || !showLabel && !selected) {
            Modifier
            } else {
            Modifier.clearAndSetSemantics(ClearSemanticsLambda2)
            }
    ) {
        CompositionLocalProvider(LocalContentColor provides iconColor.value, content = label)
    }
}
