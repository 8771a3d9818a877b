package secret

import androidx.compose.ui.input.pointer.PointerInputScope

// Class: NoOpPointerInput
class NoOpPointerInput {
    /**
     * Returns immediately, so no pointer events are observed or consumed.
     */
    suspend operator fun PointerInputScope.invoke() {
        // Does not handle any pointer input.
    }
}
