/*
 * Semantics block that gives the popup closing text one string as both its accessibility
 * description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PopupClosingSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Popup Closing Text"
        p1.testTag = "Popup Closing Text"
    }
}
