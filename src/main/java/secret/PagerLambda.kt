package secret

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * For [kind] 0 scrolls [state] by the negated delta and returns the negated result;
 * otherwise adds one item per page of [state] to a lazy row.
 */
class PagerLambda(
    private val state: PagerState,
    private val kind: Int
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        // The delta is negated on the way in and the consumed amount on the way out, so the caller
        // keeps its own sign.
        0 -> -state.performScroll(-(argument as Number).toFloat())
        else -> {
            val scope = argument as LazyListScope
            // One lazy item per page.
            scope.items(
                state.pageCount,
                itemContent = composableLambdaInstance(-572457407, true, PagerPageItem(state))
            )
            // The list builder has no result, so Unit is returned.
            Unit
        }
    }
}
