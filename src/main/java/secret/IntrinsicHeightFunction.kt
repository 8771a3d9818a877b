/*
 * Function reference returning a measurable's maximum intrinsic height for a given width.
 */
package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

internal val IntrinsicHeight: (IntrinsicMeasurable, Int) -> Int =
  IntrinsicMeasurable::maxIntrinsicHeight
