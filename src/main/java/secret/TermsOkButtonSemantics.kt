/*
 * Sets one fixed string as both the content description and the test tag, so both refer to the
 * terms pop-up's OK button.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TermsOkButtonSemantics : (SemanticsPropertyReceiver) -> Unit {
    override operator fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = "TERMS_AND_CONDITIONS_POP_UP_OK_BUTTON CLICKED"
        it.testTag = "TERMS_AND_CONDITIONS_POP_UP_OK_BUTTON CLICKED"
    }
}
