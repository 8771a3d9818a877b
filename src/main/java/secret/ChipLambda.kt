/*
 * Holds every argument for a Material 3 suggestion chip and draws the chip when invoked as a
 * composable lambda. The variant field picks the elevated or the plain chip, and both receive
 * identical arguments. Every value is fixed at construction, so changing a label, colour or
 * callback needs a new instance.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ChipBorder
import androidx.compose.material3.ChipColors
import androidx.compose.material3.ChipElevation
import androidx.compose.material3.ElevatedSuggestionChip
import androidx.compose.material3.SuggestionChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The same elevation, border and colours go to whichever chip variant is chosen, so the caller
 * must supply values that fit that variant.
 */
class ChipLambda(
    val onClick: () -> Unit,
    val label: @Composable () -> Unit,
    val modifier: Modifier,
    val enabled: Boolean,
    val icon: @Composable () -> Unit,
    val shape: Shape,
    val colors: ChipColors,
    val elevation: ChipElevation,
    val border: ChipBorder,
    val interactionSource: MutableInteractionSource,
    val changedFlags: Int,
    val traceFlags: Int,
    val variant: Int,
) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        // variant 0 draws the elevated chip, any other value the plain one
        when (variant) {
            0 ->
                ElevatedSuggestionChip(
                    onClick = onClick,
                    label = label,
                    modifier = modifier,
                    enabled = enabled,
                    icon = icon,
                    shape = shape,
                    colors = colors,
                    elevation = elevation,
                    border = border,
                    interactionSource = interactionSource,
                )

            else ->
                SuggestionChip(
                    onClick = onClick,
                    label = label,
                    modifier = modifier,
                    enabled = enabled,
                    icon = icon,
                    shape = shape,
                    colors = colors,
                    elevation = elevation,
                    border = border,
                    interactionSource = interactionSource,
                )
        }
    }
}
