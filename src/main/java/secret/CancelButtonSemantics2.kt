/*
 * Semantics block that gives the checkout discount screen's cancel button a content description
 * and a test tag, both set to the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object CancelButtonSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver): Unit = with(receiver) {
        contentDescription = "Checkout Discount Screen Cancel Button"
        testTag = "Checkout Discount Screen Cancel Button"
    }
}
