/*
 * Sets the same fixed text as both the accessibility content description and the test tag, so
 * screen readers and UI tests find the field by one string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object SemanticsDescriptionLambda : Function1<SemanticsPropertyReceiver, Unit> {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Digital Catalog Bottom Sheet Text Field"
        receiver.testTag = "Digital Catalog Bottom Sheet Text Field"
    }

}
