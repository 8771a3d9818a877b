/*
 * Nested-scroll connection that passes vertical drags to a pull handler and pre-fling velocity to
 * a release handler. Each callback reports whatever vertical amount its handler returns as
 * consumed. Horizontal movement is never consumed. Downward leftovers are offered after the child
 * scrolls, and upward drags before it, so the child only gets what the pull leaves.
 */
package secret

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity

class NestedPullConnection(
    private val onPull: (Float) -> Float,
    private val onRelease: suspend (Float) -> Float,
    private val enabled: Boolean,
) : NestedScrollConnection {

    // Downward drags left over by the child are handed to onPull.
    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
        when {
            // When disabled, no scroll is consumed.
            !enabled -> Offset.Zero
            // Only finger drags count, so fling-driven scrolling is ignored. For example, if 30 is
            // available and onPull returns 12, then 12 is reported as consumed.
            source == NestedScrollSource.Drag && available.y > 0f -> Offset(0f, onPull(available.y))
            else -> Offset.Zero
        }

    /**
     * Unlike the scroll callbacks, this ignores enabled, so onRelease always decides how much
     * vertical velocity is taken before the child flings.
     */
    override suspend fun onPreFling(available: Velocity): Velocity =
        Velocity(0f, onRelease(available.y))

    // Upward drags are handed to onPull before the child sees them.
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset =
        when {
            // When disabled, no scroll is consumed.
            !enabled -> Offset.Zero
            source == NestedScrollSource.Drag && available.y < 0f -> Offset(0f, onPull(available.y))
            else -> Offset.Zero
        }
}
