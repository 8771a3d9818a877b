/*
 * Semantics block that gives a node one fixed string as both its accessibility content description
 * and its test tag, so tests find it by that label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

internal object SuggestedCardSemantics2 : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        semanticsPropertyReceiver.contentDescription = "Suggested Replacement Card"
        semanticsPropertyReceiver.testTag = "Suggested Replacement Card"
    }
}
