/*
 * Renders a Material Surface in one of two interactive forms chosen by the variant. Each form
 * receives the same shape, colors, border, elevation, enabled flag, interaction source and
 * content. The single onClick field must hold a callback whose number of parameters matches the
 * chosen variant. The shared selected flag becomes checked in the toggle form.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * [variant] 0 uses the checked/onCheckedChange [Surface], any other value the selected/onClick one.
 */
class SurfaceContent(
    private val selected: Boolean,
    private val onClick: Function<Unit>, // Can be Function0 or Function1
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val shape: Shape,
    private val color: Color,
    private val contentColor: Color,
    private val border: BorderStroke?,
    private val elevation: Dp,
    private val interactionSource: MutableInteractionSource,
    private val content: @Composable () -> Unit,
    private val variant: Int,
) {
    @Composable
    operator fun invoke() {
        when (variant) {
            // The toggle form calls back with the new checked value, which is the opposite of
            // selected.
            0 -> Surface(
                checked = selected,
                onCheckedChange = onClick as Function1<Boolean, Unit>,
                modifier = modifier,
                enabled = enabled,
                shape = shape,
                color = color,
                contentColor = contentColor,
                border = border,
                elevation = elevation,
                interactionSource = interactionSource,
                content = content,
            )
            else -> Surface(
                selected = selected,
                onClick = onClick as Function0<Unit>,
                modifier = modifier,
                enabled = enabled,
                shape = shape,
                color = color,
                contentColor = contentColor,
                border = border,
                elevation = elevation,
                interactionSource = interactionSource,
                content = content,
            )
        }
    }
}
