/*
 * Semantics block that labels a home product card, setting one string as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductCardSemantics4 : (SemanticsPropertyReceiver) -> Unit {
		override fun invoke(receiver: SemanticsPropertyReceiver) {
			receiver.contentDescription = "Home Product Card"
			receiver.testTag = "Home Product Card"
		}
	}
