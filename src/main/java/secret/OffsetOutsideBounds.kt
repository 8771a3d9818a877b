/*
 * Tells whether an offset lies strictly outside a rectangle. Points on an edge count as inside,
 * and a null offset gives false; for example, x = 10.5 with right = 10 is outside.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect

object OffsetOutsideBounds : (Offset?, IntRect) -> Boolean {
    override fun invoke(offset: Offset?, bounds: IntRect): Boolean = offset?.let { position ->
        position.x < bounds.left ||
            position.x > bounds.right ||
            position.y < bounds.top ||
            position.y > bounds.bottom
    } ?: false
}
