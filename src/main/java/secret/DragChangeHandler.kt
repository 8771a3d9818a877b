/*
 * Drag callback that consumes each pointer change and stores the latest drag amount in a shared
 * float reference.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class DragChangeHandler(
    private val dragOffset: Ref.FloatRef
) : (PointerInputChange, Float) -> Unit {

    override fun invoke(change: PointerInputChange, amount: Float) {
        change.consume()
        // Overwrites the value, so only the most recent amount is kept.
        this.dragOffset.element = amount
    }

}
