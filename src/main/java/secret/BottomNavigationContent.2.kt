/*
 * Passes every argument unchanged to Material BottomNavigation, so the bar's modifier, colors,
 * elevation and row content all come from the caller.
 */
package secret

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Composable
internal fun BottomNavigationContent(
    modifier: Modifier,
    backgroundColor: Color,
    contentColor: Color,
    elevation: Dp,
    content: @Composable RowScope.() -> Unit
) {
    // The content lambda runs in a RowScope, so the items it emits are laid out side by side in
    // the bar.
    BottomNavigation(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        elevation = elevation,
        content = content
    )
}
