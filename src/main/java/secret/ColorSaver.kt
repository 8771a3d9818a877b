/*
 * Saves a Compose Color as its packed ULong value and ignores the scope.
 */
package secret

import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.graphics.Color

object ColorSaver : (SaverScope, Color) -> ULong {
    override fun invoke(scope: SaverScope, color: Color): ULong = color.value
}
