/*
 * Returns the end-side horizontal inset in pixels for the layout direction.
 */
package secret

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

internal object HorizontalInsetSelector : (WindowInsets, LayoutDirection, Density) -> Int {
  /**
   * For example, with Rtl the end edge is on the left, so getLeft is used; Ltr uses getRight.
   */
  public override fun invoke(insets: WindowInsets, layoutDirection: LayoutDirection, density: Density): Int = if (layoutDirection == LayoutDirection.Rtl) insets.getLeft(density, layoutDirection) else insets.getRight(density, layoutDirection)
}
