/*
 * A suspending pointer-input block that handles each gesture in turn with a new
 * PagerGestureHandler for the pager state. The coroutine scope argument is not used.
 */
package secret

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PagerAwaitGestures(
    private val pointerInputScope: PointerInputScope,
    private val pagerState: PagerState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // awaitEachGesture loops gesture after gesture until the coroutine is cancelled.
        pointerInputScope.awaitEachGesture(PagerGestureHandler(pagerState, null))
    }
}
