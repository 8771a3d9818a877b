/*
 * A composable function object that holds chip parameters from construction onward. When invoked,
 * it forwards all ten of them to ChipContent, so the chip content can be passed around wherever a
 * plain composable lambda is expected.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp

class ChipContentLambda4(
    private val content: @Composable() () -> Unit,
    private val textStyle: TextStyle,
    private val containerColor: Color,
    private val leadingIcon: (@Composable() () -> Unit)?,
    private val trailingIcon: (@Composable() () -> Unit)?,
    private val label: (@Composable() () -> Unit)?,
    private val contentColor: Color,
    private val borderColor: Color,
    private val borderWidth: Dp,
    private val contentPadding: PaddingValues,
) : @Composable() () -> Unit {
    @Composable
    override fun invoke() {
        // The arguments are passed by position, so their order must match ChipContent's parameter
        // order; swapping two Color or lambda fields would still compile but would swap their
        // roles.
        ChipContent(
            content,
            textStyle,
            containerColor,
            leadingIcon,
            trailingIcon,
            label,
            contentColor,
            borderColor,
            borderWidth,
            contentPadding,
        )
    }
}
