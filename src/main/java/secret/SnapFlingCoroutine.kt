/*
 * Snapping fling that picks a short snap or a long snap by comparing the magnitude of the initial
 * offset with that of owner.e.
 */
package secret

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.SnapFlingBehavior
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

internal class SnapFlingCoroutine(
    private val owner: SnapFlingBehavior,
    private val coroutine: ScrollScope,
    private val initialOffset: Float,
) : suspend CoroutineScope.() -> AnimationValueState {

    /**
     * The implementation to fling with a snapping effect.
     */
    override suspend fun invoke(scope: CoroutineScope): AnimationValueState {
        // Ties go to the short snap: an offset of -30 against an e of 30 runs shortSnap.
        return if (abs(initialOffset) <= abs(owner.e)) {
            owner.shortSnap(
                coroutine,
                initialOffset,
            )
        } else {
            owner.longSnap(coroutine, initialOffset)
        }
    }
}
