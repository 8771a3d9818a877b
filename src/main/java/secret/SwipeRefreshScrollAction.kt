/*
 * A suspend block that forwards one fixed scroll delta to the swipe-refresh connection's state.
 */
package secret

import kotlinx.coroutines.CoroutineScope

class SwipeRefreshScrollAction(private val connection: SwipeRefreshNestedScrollConnection, private val delta: Float) :
    suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        connection.state.dispatchScrollDelta(delta)
    }
}
