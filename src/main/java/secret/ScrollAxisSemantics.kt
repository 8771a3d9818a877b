/*
 * Publishes a scroll container's position to accessibility. The scroll range is exposed on the
 * vertical or horizontal axis. When scrollable is set, a scrollBy action is added that animates
 * the ScrollState.
 */
package secret

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.scrollBy
import androidx.compose.ui.semantics.verticalScrollAxisRange
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ScrollAxisSemantics(
    private val reverseScrolling: Boolean,
    private val vertical: Boolean,
    private val scrollable: Boolean,
    private val scrollState: ScrollState,
    private val coroutineScope: CoroutineScope
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Marks the node as a traversal group, so its children are visited together.
        receiver.isTraversalGroup = true
        // The lambdas read scrollState on every query, so the reported position and maximum stay
        // current without rebuilding semantics.
        val scrollAxisRange = ScrollAxisRange(
            value = { scrollState.value.toFloat() },
            maxValue = { scrollState.maxValue.toFloat() },
            reverseScrolling = reverseScrolling
        )
        if (vertical) {
            receiver.verticalScrollAxisRange = scrollAxisRange
        } else {
            receiver.horizontalScrollAxisRange = scrollAxisRange
        }
        if (scrollable) {
            // Only the delta on the container's own axis is used: for a vertical container,
            // scrollBy(0, 120) animates by 120. The animation is launched, and the action reports
            // true at once, before the scroll finishes.
            receiver.scrollBy { x, y ->
                coroutineScope.launch { scrollState.animateScrollBy(if (vertical) y else x) }
                true
            }
        }
    }
}
