/*
 * Semantics block that labels the stock out product card list, setting one string as both its
 * accessibility description and its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object StockOutProductCardSemantics : (SemanticsPropertyReceiver) -> Unit {
		override fun invoke(receiver: SemanticsPropertyReceiver) {
			receiver.contentDescription = "STOCK OUT PRODUCT CARD LIST"
			receiver.testTag = "STOCK OUT PRODUCT CARD LIST"
		}
	}
