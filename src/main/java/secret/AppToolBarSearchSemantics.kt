package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Sets contentDescription and testTag on the search icon button.
 * Used via `Modifier.semantics { ... }`.
 */
object AppToolBarSearchSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            // Description and test tag share one string, so screen readers and UI tests see the
            // same label.
            contentDescription = "App Tool Bar Search Button"
            testTag = "App Tool Bar Search Button"
        }
    }
}
