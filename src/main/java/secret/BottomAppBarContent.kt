/*
 * Holds every setting of a Material 3 bottom app bar and renders a BottomAppBar with them when
 * invoked as a composable lambda. Because invoke forwards each captured value unchanged, the
 * object can fill any slot that expects a composable () -> Unit.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BottomAppBarContent(
    private val content: @Composable (RowScope.() -> Unit),
    private val modifier: Modifier,
    private val floatingActionButton: @Composable (() -> Unit)?,
    private val containerColor: Color,
    private val contentColor: Color,
    private val tonalElevation: Dp,
    private val contentPadding: PaddingValues,
    private val windowInsets: WindowInsets,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // The content is passed as the actions slot, so it lays out in the bar's RowScope. A null
        // floatingActionButton shows no button.
        BottomAppBar(
            actions = content,
            modifier = modifier,
            containerColor = containerColor,
            contentColor = contentColor,
            tonalElevation = tonalElevation,
            contentPadding = contentPadding,
            windowInsets = windowInsets,
            floatingActionButton = floatingActionButton,
        )
    }
}
