/*
 * Suspending wrapper that returns the result of calling d on the behavior.
 */
package secret

import androidx.compose.material3.SnapFlingBehavior

class SnapFlingContinuation3(private val behavior : SnapFlingBehavior) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? = behavior.d(null, 0.0f)
}
