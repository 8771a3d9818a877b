/*
 * Semantics block that sets both the accessibility content description and the UI test tag to the
 * same literal string.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

private object ProductDescriptionSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Checkout Product Description"
        receiver.testTag = "Checkout Product Description"
    }
}
