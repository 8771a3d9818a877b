/*
 * Runs the pager's gesture handling for a pointer input scope inside its own coroutine scope. The
 * call does not return until every coroutine started in that scope has completed.
 */
package secret

import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.coroutineScope

private suspend fun PointerInputScope.pagerGestureCoroutine(pagerState: PagerState) {
    coroutineScope {
        PagerAwaitGestures(this@pagerGestureCoroutine, pagerState).invoke(this)
    }
}
