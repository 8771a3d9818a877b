/*
 * Reads one pager value on demand, chosen by kind: the current page's offset fraction, the settled
 * page, or the page a scroll is heading toward. Each reading is taken from the state at call time.
 */
package secret

import androidx.compose.foundation.pager.PagerState
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sign

// kind 0 yields the current page offset fraction, 1 the settled page, any other value the target page.
internal class PagerPageLambda(
    private val state: PagerState,
    private val kind: Int
) : Function0<Any> {
    private fun targetPage(): Int = when (kind) {
        1 -> if (state.isScrollInProgress) {
            state.settledPageState
        } else {
            state.currentPage
        }

        else -> {
            val page = if (!state.isScrollInProgress) {
                state.currentPage
            } else {
                val animationTargetPage = state.animationTargetPage
                // A pending animation target takes priority, and -1 means there is none.
                if (animationTargetPage != -1) {
                    animationTargetPage
                } else if (state.snapRemainingScrollOffset == 0f) {
                    // With no snap distance left, the pager moves one page toward the offset once
                    // the fraction reaches the threshold, e.g. fraction 0.6 and threshold 0.5 on
                    // page 3 give page 4.
                    if (abs(state.currentPageOffsetFraction) >= abs(state.positionThresholdFraction)) {
                        state.currentPage + sign(state.currentPageOffsetFraction).toInt()
                    } else {
                        state.currentPage
                    }
                } else {
                    // Rounds the remaining snap distance to whole pages, e.g. 1.6 pages left on
                    // page 2 give page 4.
                    state.currentPage +
                        (state.snapRemainingScrollOffset / state.pageAvailableSpace).roundToInt()
                }
            }
            with(state) { page.coerceInPageRange() }
        }
    }

    override fun invoke(): Any = when (kind) {
        0 -> {
            val currentPageOffset = state.layoutInfo.visiblePagesInfo
                .firstOrNull { it.index == state.currentPage }?.offset ?: 0
            val availableSpace = state.pageAvailableSpace
            // A zero page space would make the division below meaningless, so the initial fraction
            // is returned instead.
            if (availableSpace == 0f) {
                state.initialPageOffsetFraction
            } else {
                (-currentPageOffset / availableSpace).coerceIn(-0.5f, 0.5f)
            }
        }

        else -> targetPage()
    }
}
