/*
 * Tags the node with one fixed label, used both as its content description and as its test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object ProductCardBrandNameSemantics2: (SemanticsPropertyReceiver) -> Unit {
override fun invoke(receiver: SemanticsPropertyReceiver) {
    receiver.contentDescription = "Product Card Brand Name"
    receiver.testTag = "Product Card Brand Name"
}
}
