/*
 * Pointer filter that returns false only for mouse input, so every other pointer type passes.
 */
package secret

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

object NotMousePointerFilter : Function1<PointerInputChange, Boolean> {
    override operator fun invoke(down: PointerInputChange): Boolean {
        return down.type != PointerType.Mouse
    }
}
