/*
 * Calls the node's pre-fling with zero velocity and returns the velocity that the call reports.
 */
package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.unit.Velocity

internal suspend fun NestedScrollNode.flingContinuation(): Velocity = onPreFling(Velocity.Zero)
