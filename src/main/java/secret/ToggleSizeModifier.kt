/*
 * Layout modifier that either passes its child through at the child's measured size or collapses
 * it to zero size and places nothing, depending on one flag. Equality and hash depend only on that
 * flag, so two instances with the same flag compare equal whatever their inspector info.
 */
package secret

import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints

class ToggleSizeModifier(
  val sizeEnabled: Boolean,
  inspectorInfo: InspectorInfo.() -> Unit,
) : InspectorValueInfo(inspectorInfo), LayoutModifier {
  public override fun MeasureScope.measure(
    measurable: Measurable,
    constraints: Constraints,
  ): MeasureResult {
    // The child is measured even when the flag is off; only its placement is skipped.
    val placeable = measurable.measure(constraints)
    return if (!sizeEnabled) {
      // A 0x0 layout with no placement takes no space and shows nothing.
      layout(0, 0) {
      }
    } else {
      layout(placeable.width, placeable.height) {
        placeable.placeRelative(x = 0, y = 0)
      }
    }
  }

  public override fun hashCode(): Int = sizeEnabled.hashCode()

  public override fun equals(other: Any?): Boolean {
    val otherModifier = other as? ToggleSizeModifier ?: return false
    return sizeEnabled == otherModifier.sizeEnabled
  }
}
