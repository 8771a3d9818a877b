/*
 * Orders selectables by where their layout origins fall in the container's coordinate space. It
 * serves as a two-argument comparison function returning negative, zero or positive.
 */
package secret

import androidx.compose.foundation.text.selection.Selectable
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

import kotlin.comparisons.compareValues

/** Compare selectables based on y first, then x if y ties. */
internal class SelectablePositionComparator(
    val containerCoordinates: LayoutCoordinates
) : (Selectable, Selectable) -> Int {

    override fun invoke(a: Selectable, b: Selectable): Int {
        // A selectable with no layout coordinates counts as sitting at the container origin, so
        // two such selectables compare equal.
        val aLayout = a.getLayoutCoordinates()
            ?.let { containerCoordinates.localPositionOf(it, Offset.Zero) }
            ?: Offset.Zero

        val bLayout = b.getLayoutCoordinates()
            ?.let { containerCoordinates.localPositionOf(it, Offset.Zero) }
            ?: Offset.Zero

        return if (aLayout.y == bLayout.y) {
            compareValues(aLayout.x, bLayout.x)
        } else {
            compareValues(aLayout.y, bLayout.y)
        }
    }
}
