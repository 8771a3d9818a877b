/*
 * Two identical adapters that pass each MotionEvent to a PointerInteropFilter's touch handler,
 * discarding its result so it fits a Unit-returning callback.
 */
package secret

import android.view.MotionEvent

import androidx.compose.ui.input.pointer.PointerInteropFilter

internal class TouchEventForwarder(
    private val inputModule: PointerInteropFilter
) : (MotionEvent) -> Unit {

    override fun invoke(element: MotionEvent): kotlin.Unit {
        inputModule.onTouchEvent(element)
    }
}




internal class PointerTouchForwarder(
    private val forwarder: PointerInteropFilter
) : (MotionEvent) -> Unit {

    override fun invoke(element: MotionEvent): kotlin.Unit {
        forwarder.onTouchEvent(element)
    }
}
