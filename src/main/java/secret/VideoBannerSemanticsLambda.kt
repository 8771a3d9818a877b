/*
 * Sets one fixed string as both the accessibility description and the test tag of the catalog
 * video banner header.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object VideoBannerSemanticsLambda : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Video Banner Header"
        receiver.testTag = "Digital Catalog Video Banner Header"
    }
}
