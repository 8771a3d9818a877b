/*
 * Sets one fixed string as both the content description and the test tag, so screen readers and UI
 * tests find the toolbar cart icon by the same label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CartIconSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "App Tool Bar Cart Icon"
        semantics.testTag = "App Tool Bar Cart Icon"
    }
}
