/*
 * Marks a node as vertically scrollable for accessibility by setting its vertical axis range from
 * ScrollAxisValue and ZeroFloatProvider2, without reversed scrolling.
 */
package secret

import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.verticalScrollAxisRange

object VerticalScrollSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.verticalScrollAxisRange = ScrollAxisRange(
            value = ScrollAxisValue,
            maxValue = ZeroFloatProvider2,
            reverseScrolling = false
        )

    }
}
