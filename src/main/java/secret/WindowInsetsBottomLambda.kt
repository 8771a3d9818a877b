/*
 * Returns the bottom inset of the given window insets in pixels, resolved with the supplied
 * density.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

/** 返回 insets 的底部尺寸。 */
internal object WindowInsetsBottomLambda {
    operator fun invoke(insets: WindowInsets, density: Density): Int {
        return insets.getBottom(density)
    }
}
