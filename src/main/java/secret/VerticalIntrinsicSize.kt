/*
 * Computes a vertical layout's intrinsic size by passing the children to intrinsicSize.
 * minIntrinsicHeight is the query along the main axis and maxIntrinsicWidth the query across it.
 * The available sizes are passed through unchanged, and Vertical is given for both orientation
 * arguments.
 */
package secret

import androidx.compose.foundation.layout.LayoutOrientation
import androidx.compose.foundation.layout.intrinsicSize
import androidx.compose.ui.layout.IntrinsicMeasurable

internal val Vertical: (List<IntrinsicMeasurable>, Int, Int) -> Int = { measurables,
                                                                       availableSize,
                                                                       availableOtherSize ->
  intrinsicSize(
    measurables, IntrinsicMeasurable::minIntrinsicHeight,
    IntrinsicMeasurable::maxIntrinsicWidth,
    availableSize,
    availableOtherSize,
    LayoutOrientation.Vertical,
    LayoutOrientation.Vertical
  )
}
