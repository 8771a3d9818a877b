/*
 * Semantics block for the OK button of the terms and conditions popup, setting one string as both
 * its accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object TermsOkButtonSemantics2 : (SemanticsPropertyReceiver) -> Unit {
		override fun invoke(receiver: SemanticsPropertyReceiver) {
			receiver.contentDescription = "TERMS_AND_CONDITIONS_POP_UP_OK_BUTTON CLICKED"
			receiver.testTag = "TERMS_AND_CONDITIONS_POP_UP_OK_BUTTON CLICKED"
		}
	}
