/*
 * After child content has scrolled, takes the leftover motion on one axis so that it does not
 * reach parent containers. The value each method returns is the amount this connection consumes.
 */
package secret

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

// Consumes whatever a fling leaves over along the given orientation.
internal class OrientationNestedScroll(
    private val orientation: Orientation,
) : NestedScrollConnection {
    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        return if (orientation == Orientation.Vertical) {
            // For vertical orientation only y is kept: for example, available (30, -800) returns
            // (0, -800), which takes all the vertical velocity and none of the horizontal.
            available.copy(x = 0f)
        } else {
            available.copy(y = 0f)
        }
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource,
    ): Offset {
        // Only leftover motion that comes from a fling is claimed; leftover motion from a drag is
        // not.
        return if (source == NestedScrollSource.Fling) {
            if (orientation == Orientation.Vertical) {
                available.copy(x = 0f)
            } else {
                available.copy(y = 0f)
            }
        } else {
            // Zero means nothing is consumed, so the rest of a drag still goes on to the parents.
            Offset.Zero
        }
    }
}
