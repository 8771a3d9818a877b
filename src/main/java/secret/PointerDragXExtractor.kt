/*
 * Returns a pointer change's horizontal movement since the previous event, counted even if already
 * consumed.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChangeIgnoreConsumed

object PointerDragXExtractor : (PointerInputChange) -> Float {
    override fun invoke(p1: PointerInputChange): Float {
        return p1.positionChangeIgnoreConsumed().x
    } }
