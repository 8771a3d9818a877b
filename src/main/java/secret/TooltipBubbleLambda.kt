/*
 * Composable wrapper that passes its modifier, alignment, size and content unchanged to
 * BubbleLayout and adds no state or layout of its own.
 */
package secret

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.BubbleLayout
import com.oblavan.capabilities.presentation.reusableComponents.tooltip.TooltipAlignment

@Composable
internal fun TooltipBubbleLambda(
    modifier: Modifier,
    align: TooltipAlignment,
    width: Dp,
    height: Dp,
    content: @Composable () -> Unit,
) {
    // Arguments are passed by position, so their order must match BubbleLayout's parameter order.
    BubbleLayout(
        modifier,
        align,
        width,
        height,
        content,
    )
}
