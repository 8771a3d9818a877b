/*
 * Composable callback that draws the given color either as SquareBoxWithRedBorder or through
 * SetStatusBarColor.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import com.oblavan.capabilities.presentation.reusableComponents.SetStatusBarColor

class ComposableBoxLambda(
    private val changed: Int,
    private val kind: Int,
    private val color: Color,
) : Function2<Composer, Int, Unit> {
    /**
     * kind 0 picks the box and anything else the status bar; changed or 1 sets the low flag bit
     * before updateChangedFlags.
     */
    override fun invoke(composer: Composer, intValue: Int) = if (kind == 0) {
        SquareBoxWithRedBorder(color, composer, updateChangedFlags(changed or 1))
    } else {
        SetStatusBarColor(color, composer, updateChangedFlags(changed or 1))
    }
}
