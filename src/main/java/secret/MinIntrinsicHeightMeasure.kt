package secret

import androidx.compose.ui.layout.IntrinsicMeasurable

/**
 * Returns the minimum intrinsic height of the measurable for the given width.
 */
internal object MinIntrinsicHeightMeasure :
    Function2<IntrinsicMeasurable, Int, Int> {

    /**
     * The height depends on the given width. Wrapped content, for example, needs more height as
     * the width shrinks.
     */
    override operator fun invoke(
        intrinsicMeasurable: IntrinsicMeasurable,
        width: Int
    ) = intrinsicMeasurable.minIntrinsicHeight(width)
}
