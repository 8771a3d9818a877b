/*
 * Asks the connection to react before a fling with zero velocity and returns the velocity it
 * reports consumed.
 */
package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

private suspend fun nestedFlingContinuation2(connection: NestedScrollConnection): Velocity {
    return connection.onPreFling(Velocity.Zero)
}
