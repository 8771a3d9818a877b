/*
 * A suspend block that flings the swipeable state with a stored velocity and ignores its coroutine
 * scope.
 */
package secret

import androidx.compose.material3.SwipeableState
import kotlinx.coroutines.CoroutineScope

class SwipeableFlingAction(private val swipeableState: SwipeableState<*>, private val v: Float) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        swipeableState.performFling(v)
    }
}
