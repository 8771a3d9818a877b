/*
 * Gives the toolbar search field one string as both its accessibility content description and its
 * test tag, so UI tests and screen readers match it.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SearchFieldSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "App Tool Bar Search Field"
        semantics.testTag = "App Tool Bar Search Field"
    }
}
