/*
 * Calls onPostFling on the captured connection with zero consumed and zero available velocity,
 * then returns the Velocity it reports.
 */
package secret

import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.unit.Velocity

class NestedFlingContinuation4(private val connection: NestedScrollConnection) : suspend () -> Velocity? {
  public override suspend operator fun invoke(): Velocity? {
    return this@NestedFlingContinuation4.connection.onPostFling(Velocity.Zero, Velocity.Zero)
  }
}
