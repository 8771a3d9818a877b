/*
 * Semantics block that gives the home product card one text as both its accessibility description
 * and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeProductCardSemantics6 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Home Product Card"
        p1.testTag = "Home Product Card"
    }
}
