/*
 * Holds every argument of an icon button call and, when invoked as a composable, draws a filled
 * icon button for variant 0 or a filled tonal one for any other value.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilledTonalIconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class FilledIconButtonLambda(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val shape: Shape,
    val colors: IconButtonColors,
    val interactionSource: MutableInteractionSource?,
    val content: @Composable () -> Unit,
    val variant: Int,
) {
    /**
     * The arguments are passed by position, so their order must match the parameter order of both
     * button functions.
     */
    @Composable
    operator fun invoke() {
        when (variant) {
            0 -> FilledIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content)
            else -> FilledTonalIconButton(onClick, modifier, enabled, shape, colors, interactionSource, content)
        }
    }
}
