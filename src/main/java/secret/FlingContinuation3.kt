package secret

import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.material3.SnapFlingBehavior

/**
 * Resumes `SnapFlingBehavior.performFling` in the given scroll scope.
 */
internal suspend fun flingContinuation3(impl: SnapFlingBehavior, scope: ScrollScope, initialVelocity: Float): Float =
    with(impl) { scope.performFling(initialVelocity) }
