/*
 * Picks one of three bars at composition time by kind and gives it the shared modifier, colors and
 * elevation. kind 0 draws a Material TopAppBar, 1 a Material NavigationRail, and any other value a
 * Material 3 NavigationBar, where elevation becomes tonalElevation. slot and content are held as
 * Any and cast in each branch, so a caller must pass values that fit the chosen kind; for example,
 * kind 2 needs slot to be WindowInsets.
 */
package secret

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material.NavigationRail
import androidx.compose.material.TopAppBar
import androidx.compose.material3.NavigationBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class BarComposableLambda(
    private val modifier: Modifier,
    private val containerColor: Color,
    private val contentColor: Color,
    private val elevation: Dp,
    private val slot: Any,
    private val content: Any,
    private val kind: Int
) {
    /**
     * Takes content before slot and fixes kind to 1, so the NavigationRail gets this content as
     * its header and this slot as its body.
     */
    constructor(
        modifier: Modifier,
        containerColor: Color,
        contentColor: Color,
        elevation: Dp,
        content: Any,
        slot: Any
    ) : this(modifier, containerColor, contentColor, elevation, slot, content, 1)

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> TopAppBar(
                modifier = modifier,
                backgroundColor = containerColor,
                contentColor = contentColor,
                elevation = elevation,
                contentPadding = slot as PaddingValues,
                content = content as (@Composable RowScope.() -> Unit)
            )
            1 -> NavigationRail(
                modifier = modifier,
                backgroundColor = containerColor,
                contentColor = contentColor,
                elevation = elevation,
                header = content as (@Composable ColumnScope.() -> Unit),
                content = slot as (@Composable ColumnScope.() -> Unit)
            )
            else -> NavigationBar(
                modifier = modifier,
                containerColor = containerColor,
                contentColor = contentColor,
                tonalElevation = elevation,
                windowInsets = slot as WindowInsets,
                content = content as (@Composable RowScope.() -> Unit)
            )
        }
    }
}
