/*
 * Captures every argument of a Material 3 InputChip so the chip can be rendered later as a plain
 * composable lambda. The constructor only stores the values, and invoke forwards them unchanged to
 * InputChip. Nothing is defaulted here, so callers must supply shape, colors, elevation, border
 * and interaction source explicitly.
 */
package secret

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.InputChip
import androidx.compose.material3.SelectableChipBorder
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

class InputChipContent2(
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val label: @Composable (() -> Unit),
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val leadingIcon: (@Composable (() -> Unit))?,
    private val trailingIcon: (@Composable (() -> Unit))?,
    private val avatar: (@Composable (() -> Unit))?,
    private val shape: Shape,
    private val colors: SelectableChipColors,
    private val elevation: SelectableChipElevation,
    private val border: SelectableChipBorder,
    private val interactionSource: MutableInteractionSource,
) : @Composable () -> Unit {
    /**
     * Arguments are passed by position, so this order must match InputChip's parameters.
     * leadingIcon, trailingIcon and avatar share one type, so swapping them would still compile
     * but move the content to another slot.
     */
    @Composable
    override fun invoke() {
        InputChip(
            selected,
            onClick,
            label,
            modifier,
            enabled,
            leadingIcon,
            trailingIcon,
            avatar,
            shape,
            colors,
            elevation,
            border,
            interactionSource
        )
    }
}
