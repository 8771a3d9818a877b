/*
 * Labels the discount scale price range node, using one string as both content description and
 * test tag for accessibility and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object DiscountRangeSemantics : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(ns: SemanticsPropertyReceiver) {
        with(ns) {
            this.contentDescription = "Discount scale price range"
            testTag = "Discount scale price range"
        }
    }
}
