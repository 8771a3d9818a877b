/*
 * Adapts a TextDragObserver to a two-argument pointer drag callback. Each call hands the offset,
 * unchanged, to the observer's onDrag.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange

/**
 * callbackId is fixed when the object is built, so every call on one instance takes the same path.
 */
internal class TextDragLambda(
    private val observer: TextDragObserver,
    private val callbackId: Int,
) : Function2<PointerInputChange, Offset, Unit> {
    override fun invoke(change: PointerInputChange, offset: Offset) {
        // Every branch forwards the drag delta to the observer
        when (callbackId) {
            0 -> {
                val dragDelta = offset
                val dragObserver = this.observer
                when (callbackId) {
                    0 -> {
                        dragObserver.onDrag(dragDelta)
                        return
                    }

                    else -> {
                        dragObserver.onDrag(dragDelta)
                        return
                    }

                }
            }

            else -> {
                val dragDelta = offset
                val dragObserver = this.observer
                when (callbackId) {
                    0 -> {
                        dragObserver.onDrag(dragDelta)
                        return
                    }

                    else -> {
                        dragObserver.onDrag(dragDelta)
                        return
                    }

                }
            }
        }
    }
}
