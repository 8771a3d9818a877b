/*
 * Pointer callback that consumes each change and stores the reported x value in a shared float
 * reference.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.jvm.internal.Ref

class PointerValueCapture(private val gestureX: Ref.FloatRef) : (PointerInputChange, Float) -> Unit{
    override fun invoke(change: PointerInputChange, x: Float) {
        change.consume()
        gestureX.element = x
    }
}
