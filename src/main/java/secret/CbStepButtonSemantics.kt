/*
 * Semantics block that labels the step button with one fixed string used as both accessibility
 * description and test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CbStepButtonSemantics :
    (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.contentDescription = "CB Step Button"
        semantics.testTag = "CB Step Button"
    }
}
