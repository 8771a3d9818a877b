/*
 * Deferred action that ends a text drag on the given observer: variants 0 and 2 call onStop, while
 * 1 and any other value call onCancel.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver

private class DragObserverAction(
    private val observer: TextDragObserver,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> observer.onStop()
            1 -> observer.onCancel()
            2 -> observer.onStop()
            else -> observer.onCancel()
        }
    }
}
