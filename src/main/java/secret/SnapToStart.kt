/*
 * Snap position that always returns offset zero, the layout's start, ignoring layout size, item
 * size and index.
 */
package secret

import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.ui.unit.Density

object SnapToStart : SnapPositionInLayout {
    override fun Density.position(
        layoutSize: Int,
        itemSize: Int,
        itemIndex: Int,
    ): Int = 0
}
