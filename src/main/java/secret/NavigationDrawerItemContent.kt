/*
 * Lays out one navigation drawer item as a vertically centered row of optional icon, label and
 * optional badge, padded 16dp at the start and 24dp at the end. Each slot runs under its own
 * LocalContentColor taken from the item colors for the enabled state, so content inside inherits
 * that color.
 */
package secret

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.NavigationDrawerItemColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun NavigationDrawerItemContent(
    icon: (@Composable () -> Unit)?,
    colors: NavigationDrawerItemColors,
    enabled: Boolean,
    badge: (@Composable () -> Unit)?,
    label: @Composable () -> Unit
) {
    Row(
        Modifier.padding(start = 16.dp, end = 24.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            CompositionLocalProvider(LocalContentColor provides colors.iconColor(enabled).value) {
                icon()
            }
            // The 12dp gap exists only when its slot does, so a missing icon or badge leaves no
            // gap.
            Spacer(Modifier.width(12.dp))
        }
        // Weight 1 gives the label all the width the icon and badge leave, which pushes any badge
        // to the row's end.
        Box(Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            CompositionLocalProvider(LocalContentColor provides colors.textColor(enabled).value) {
                label()
            }
        }
        if (badge != null) {
            Spacer(Modifier.width(12.dp))
            CompositionLocalProvider(LocalContentColor provides colors.badgeColor(enabled).value) {
                badge()
            }
        }
    }
}
