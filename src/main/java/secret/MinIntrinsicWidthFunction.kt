package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Adapter returning a measurable's minimum intrinsic width for the given height.
 */
internal val MinIntrinsicWidthFunction: (IntrinsicMeasurable, Int) -> Int = { intrinsicMeasurable, height ->
    intrinsicMeasurable.minIntrinsicWidth(height)
}
