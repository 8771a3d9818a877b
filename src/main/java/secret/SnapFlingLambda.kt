/*
 * Chooses a short or a long snap for a fling by comparing the magnitude of the initial velocity
 * with the magnitude of behavior.g. It then runs the chosen snap in the scroll scope and returns
 * its result.
 */
package secret

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import kotlinx.coroutines.CoroutineScope

class SnapFlingLambda(
    val behavior: SnapFlingBehavior,
    val scope: ScrollScope,
    val initialVelocity: Float,
    val onFinished: (Float) -> Unit,
) : suspend (CoroutineScope) -> FlingResult {

    override suspend fun invoke(coroutineScope: CoroutineScope): FlingResult {
        val abs = kotlin.math.abs(initialVelocity)
        val abs1 = kotlin.math.abs(behavior.g)
        // Equal magnitudes take the short snap. For example, velocity -300 against g 500 compares
        // 300 ≤ 500 and short-snaps.
        return if (abs <= abs1) {
            behavior.shortSnap(scope, initialVelocity, onFinished)
        } else {
            behavior.longSnap(scope, initialVelocity, onFinished)
        }
    }
}
