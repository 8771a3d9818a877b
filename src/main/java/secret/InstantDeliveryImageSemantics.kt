/*
 * Semantics block that sets one fixed string as both the content description and the test tag of
 * the instant delivery image, so tests and accessibility services see the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object InstantDeliveryImageSemantics : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Digital Catalog Instant Delivery Image"
        p1.testTag = "Digital Catalog Instant Delivery Image"
    }
}
