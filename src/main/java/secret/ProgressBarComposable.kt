/*
 * Recomposes HorizontalProgressBarComponent with the values captured from its previous call, using
 * the composer it is handed.
 */
package secret

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.reusableComponents.progressbar.HorizontalProgressBarComponent

/**
 * Calls [HorizontalProgressBarComponent] again with the captured arguments and flags.
 */
class ProgressBarComposable(
    private val enabled: Boolean,
    private val progress: Float,
    private val foregroundColor: Color,
    private val backgroundColor: Color,
    private val changed: Int,
    private val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // The captured changed mask is ORed with 1 before it goes through updateChangedFlags, and
        // defaults is passed unchanged. For example, changed 0x30 becomes 0x31.
        HorizontalProgressBarComponent(
            enabled,
            progress,
            foregroundColor,
            backgroundColor,
            composer,
            updateChangedFlags(changed or 1),
            defaults
        )
    }
}
