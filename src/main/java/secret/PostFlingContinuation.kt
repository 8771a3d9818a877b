/*
 * Suspending call that reports a post-fling to the nested scroll connection with zero consumed and
 * zero available velocity, and returns the connection's result.
 */
package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

class PostFlingContinuation(
    private val connection: NestedScrollConnection
) : suspend () -> Velocity {
    override suspend fun invoke(): Velocity {
        return connection.onPostFling(Velocity.Zero, Velocity.Zero)
    }
}
