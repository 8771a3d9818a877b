/*
 * Semantics block that labels a bonuses product card, setting one string as both its accessibility
 * description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object BonusesProductCardSemantics : (SemanticsPropertyReceiver) -> Unit {
		override fun invoke(receiver: SemanticsPropertyReceiver) {
			receiver.contentDescription = "Bonuses Product Card"
			receiver.testTag = "Bonuses Product Card"
		}
	}
