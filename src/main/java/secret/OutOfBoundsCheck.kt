/*
 * Reports whether an offset falls outside an integer rectangle, with points on the edges counting
 * as inside and a null offset giving false.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntRect

object OutOfBoundsCheck : (Offset?, IntRect) -> Boolean {
    override fun invoke(offset: Offset?, bounds: IntRect) =
        offset?.let {
            offset.x < bounds.left || offset.x > bounds.right ||
                    offset.y < bounds.top || offset.y > bounds.bottom
        } == true
}
