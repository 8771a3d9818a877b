/*
 * Scales padding by an animation progress value read from State on every call. Top padding is the
 * given top inset times progress, and bottom padding is the search bar vertical padding times
 * progress. Left and right padding stay zero.
 */
package secret

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.searchBarVerticalPadding
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

class AnimatedSearchBarPadding(
    val animationProgress: State<Float>,
    private val topPadding: State<Dp>,
) : PaddingValues {
    override fun calculateBottomPadding(): Dp  = searchBarVerticalPadding * animationProgress.value

    override fun calculateLeftPadding(layoutDirection: LayoutDirection): Dp = 0.dp

    override fun calculateRightPadding(layoutDirection: LayoutDirection): Dp = 0.dp

    override fun calculateTopPadding(): Dp {
        // With a top inset of 16.dp and progress 0.5, this gives 8.dp. At progress 0 it gives no
        // top padding.
        return topPadding.value * animationProgress.value
    }
}
