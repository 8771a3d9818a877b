package secret

import androidx.compose.ui.input.pointer.PointerInputChange

/** `{ _ -> true }` — accepts every pointer-input change. */
object AlwaysTruePointerFilter : (PointerInputChange) -> Boolean {
    /**
     * Never looks at the change, so every pointer event passes.
     */
    override fun invoke(it: PointerInputChange): Boolean = true
}
