/*
 * Applies fixed accessibility and test semantics to the app toolbar's close element.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object AppToolbarCloseSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // The same label is used for the content description and the test tag, so screen readers
        // and UI tests find the element by one string.
        run {
            semantics.contentDescription = "App Toolbar Close"
            semantics.testTag = "App Toolbar Close"
        }
    }
}
