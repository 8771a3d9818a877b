/*
 * Suspends inside a pointer input scope, detecting drag gestures and reporting them to the given
 * text drag observer.
 */
package secret

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.detectDragGesturesWithObserver
import androidx.compose.ui.input.pointer.PointerInputScope

suspend fun DragGestureObserverSuspend(scope: PointerInputScope, observer: TextDragObserver) {
    scope.detectDragGesturesWithObserver(observer)
}
