/*
 * Turns a two-dimensional fling velocity into the single component along orientation and passes
 * it, with the scope, to onFling.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.toFloat
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class DraggableFlingLambda(
    private val onFling: suspend CoroutineScope.(velocity: Float) -> Unit,
    private val orientation: Orientation
) : suspend (CoroutineScope, Velocity) -> Unit {
    override suspend fun invoke(p1: CoroutineScope, p2: Velocity) = onFling(p1, p2.toFloat(orientation))
}
