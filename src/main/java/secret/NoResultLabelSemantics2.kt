/*
 * Puts the same fixed string in both the content description and the test tag, so accessibility
 * services and UI tests find this label by the same text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object NoResultLabelSemantics2 :
    (SemanticsPropertyReceiver) -> Unit {

    override fun invoke(receiver: SemanticsPropertyReceiver) {
        with(receiver) {
            contentDescription = "SLP Result No Result Label"
            testTag = "SLP Result No Result Label"
        }
    }
}
