/*
 * Semantics block that marks a node as vertically scrollable.
 */
package secret

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.verticalScrollAxisRange

object VerticalScrollSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // ScrollAxisRange takes the value and the maximum as providers, so the current scroll
        // position is read each time accessibility services query it.
        receiver.verticalScrollAxisRange = ScrollAxisRange(VerticalScrollValue, VerticalScrollMaxValue)
    }
}
