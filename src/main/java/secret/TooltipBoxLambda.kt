/*
 * A composable that passes all its arguments straight to the Material 3 TooltipBox, so callers
 * must supply every setting and no defaults are applied here.
 */
package secret

import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipBoxScope
import androidx.compose.material3.TooltipState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.PopupPositionProvider

@Composable
fun TooltipBoxLambda(
    content: @Composable () -> Unit,
    positionProvider: PopupPositionProvider,
    modifier: Modifier,
    shape: Shape,
    tooltipState: TooltipState,
    containerColor: Color,
    tonalElevation: Dp,
    shadowElevation: Dp,
    tooltip: @Composable TooltipBoxScope.() -> Unit,
) {
    // Arguments are positional, so their order must match TooltipBox's parameters; the two
    // elevations share the Dp type and would compile even if swapped.
    TooltipBox(
            content,
            positionProvider,
            modifier,
            shape,
            tooltipState,
            containerColor,
            tonalElevation,
            shadowElevation,
            tooltip
        )
}
