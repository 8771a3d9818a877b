/*
 * Factory that builds a fresh TopAppBarState from three captured starting values on every call.
 */
package secret

import androidx.compose.material3.TopAppBarState

internal class TopAppBarStateFactory(
    private val initialHeightOffsetLimit: Float,
    private val initialHeightOffset: Float,
    private val initialContentOffset: Float
) : () -> TopAppBarState {
    override fun invoke(): TopAppBarState = TopAppBarState(
        initialHeightOffsetLimit = initialHeightOffsetLimit,
        initialHeightOffset = initialHeightOffset,
        initialContentOffset = initialContentOffset
    )
}
