/*
 * Captures the arguments for a Material 3 navigation rail and emits it when invoked. They are
 * passed by position, so their order must keep matching NavigationRail's parameter order; a null
 * header passes through unchanged.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.NavigationRail
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

internal class NavigationRailLambda(
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val header: (@Composable ColumnScope.() -> Unit)?,
    private val windowInsets: WindowInsets,
    private val content: @Composable ColumnScope.() -> Unit
) {

    @Composable
    operator fun invoke() {
        NavigationRail(modifier, containerColor, contentColor, header, windowInsets, content)
    }
}
