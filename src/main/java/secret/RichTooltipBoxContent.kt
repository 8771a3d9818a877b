package secret

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.RichTooltipColors
import androidx.compose.runtime.Composable

/**
 * A composable function for displaying a rich tooltip box with customizable content and styling.
 *
 * @param colors The colors to be used for the tooltip.
 */
@ExperimentalMaterial3Api
@Composable
fun RichTooltipBoxContent(
    colors: RichTooltipColors,
    title: @Composable (() -> Unit)?,
    text: @Composable () -> Unit,
    action: @Composable (() -> Unit)?,
) {
    // Every argument is forwarded unchanged; a null title or action reaches RichTooltipImpl as
    // null.
    RichTooltipImpl(
        colors = colors,
        title = title,
        text = text,
        action = action,
    )
}
