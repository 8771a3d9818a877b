package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Content description and test tag of the Terms & Conditions popup close icon.
 */
object TermsCloseIconSemantics : (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        // Description and tag share one string, so both tests and accessibility depend on this
        // exact text.
        receiver.contentDescription = "TERMS_AND_CONDITIONS_POP_UP_CLOSE_ICON CLICKED"
        receiver.testTag = "TERMS_AND_CONDITIONS_POP_UP_CLOSE_ICON CLICKED"
    }
}
