/*
 * Handles each pointer gesture in turn with a TransformZoomLambda built from the held states, the
 * channel and the caller's coroutine scope.
 */
package secret

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

class PointerGestureLoop2(
    val scope: PointerInputScope,
    val pressedState: State<*>,
    val channel: Channel<*>,
    val dragState: State<*>,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The parameter named scope shadows the field, so this.scope is the pointer input scope,
        // while the bare scope passed below is the coroutine scope.
        this.scope.awaitEachGesture(
            TransformZoomLambda(pressedState, channel, dragState, scope),
        )
    }
}
