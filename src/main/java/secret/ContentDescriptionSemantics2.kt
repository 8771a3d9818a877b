/*
 * Semantics block that sets one string as both the node's content description and its test tag, so
 * tests can find the node by its spoken label.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ContentDescriptionSemantics2 : (@JvmSuppressWildcards SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "CB Benefits icons"
        receiver.testTag = "CB Benefits icons"
    }
}
