package secret

import androidx.compose.foundation.text.selection.MouseSelectionObserver
import androidx.compose.foundation.text.selection.mouseSelectionDetector
import androidx.compose.ui.input.pointer.PointerInputScope

/**
 * Runs the mouse selection detector on a pointer input scope, reporting to the given observer.
 */
internal class MouseSelectionDetectorTask(private val observer: MouseSelectionObserver) {
    suspend fun run(scope: PointerInputScope) {
        // Suspends for as long as the detector runs inside the pointer input scope.
        scope.mouseSelectionDetector(observer)
    }
}
