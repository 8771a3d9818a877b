/*
 * Semantics block that marks a node as horizontally scrollable, supplying ZeroFloatProvider5 and
 * ZeroFloatSupplier as the current-position and maximum lambdas of its ScrollAxisRange.
 */
package secret

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.horizontalScrollAxisRange

object HorizontalScrollSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.horizontalScrollAxisRange = ScrollAxisRange(
            value = ZeroFloatProvider5,
            maxValue = ZeroFloatSupplier
        )
    }
}
