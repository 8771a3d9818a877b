package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets contentDescription and testTag on the "Best Sellers" tab.
 * Used via `Modifier.semantics { ... }`.
 */
object BestSellersTabSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            // Both properties use the same literal, so changing only one makes the label and test
            // tag differ.
            contentDescription = "CB Pack de Best Sellers TAB"
            testTag = "CB Pack de Best Sellers TAB"
        }
    }
}
