/*
 * Holds every argument of one OutlinedIconToggleButton call so the runtime can invoke this object
 * as a (Composer, Int) function and replay that call with the same values.
 */
package secret

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.IconToggleButtonColors
import androidx.compose.material3.OutlinedIconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

// Re-invokes OutlinedIconToggleButton with the captured arguments on recomposition
class OutlinedIconToggleButtonLambda(
    val checked: Boolean,
    val onCheckedChange: ((Boolean) -> Unit)?,
    val modifier: Modifier,
    val enabled: Boolean,
    val shape: Shape?,
    val colors: IconToggleButtonColors?,
    val border: BorderStroke?,
    val interactionSource: MutableInteractionSource?,
    val content: @Composable (() -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    /**
     * The Int parameter is not read; changed has its lowest bit set before updateChangedFlags, and
     * defaults passes through unchanged.
     */
    override fun invoke(composer: Composer, force: Int) {
        OutlinedIconToggleButton(
            checked,
            onCheckedChange,
            modifier,
            enabled,
            shape,
            colors,
            border,
            interactionSource,
            content,
            composer,
            updateChangedFlags(changed or 1),
            defaults,
        )
    }
}
