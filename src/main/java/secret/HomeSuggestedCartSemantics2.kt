/*
 * Semantics block that gives the home suggested cart title one text as both its accessibility
 * description and its UI test tag.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeSuggestedCartSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.contentDescription = "Home Suggested Cart Title"
        p1.testTag = "Home Suggested Cart Title"
    }
}
