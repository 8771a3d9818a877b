/*
 * Holds every argument of one selectable chip call so the chip can be composed again later from a
 * single invoke. The fields mirror the chip's parameters one to one and are forwarded unchanged,
 * and the composer comes from whoever calls invoke.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ChipKt
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

internal class SelectableChipContent(
    private val selected: Boolean,
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val label: Function2<*, *, *>,
    private val labelStyle: TextStyle?,
    private val leadingIcon: Function2<*, *, *>?,
    private val trailingIcon: Function2<*, *, *>?,
    private val avatar: Function2<*, *, *>?,
    private val shape: Shape,
    private val colors: SelectableChipColors,
    private val elevation: SelectableChipElevation,
    private val border: BorderStroke?,
    private val minHeight: Float,
    private val contentPadding: PaddingValues,
    private val interactionSource: MutableInteractionSource,
    private val changed: Int,
    private val changed1: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The changedFlags argument is ignored. Instead, the first stored flags get bit 1 forced
        // on, and both stored values pass through updateChangedFlags before reaching the chip; for
        // example changed = 6 becomes 7 before that step.
        ChipKt.`_access$SelectableChip_u0RnIRE`(
            selected,
            modifier,
            onClick,
            enabled,
            label,
            labelStyle,
            leadingIcon,
            trailingIcon,
            avatar,
            shape,
            colors,
            elevation,
            border,
            minHeight,
            contentPadding,
            interactionSource,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
