/*
 * Semantics block that gives a node the same fixed string as both content description and test
 * tag, so accessibility and UI tests use one text.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object PaymentHistoryLabelSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    public override operator fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = "Payment history movements label"
        receiver.testTag = "Payment history movements label"
    }
}
