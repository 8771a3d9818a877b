/*
 * Returns the top inset in pixels, using the given density for the conversion.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density

object WindowInsetsTopLambda : Function2<WindowInsets, Density, Int> {
  override fun invoke(p1: WindowInsets, p2: Density): Int = p1.getTop(p2)
}
