/*
 * A semantics block that gives the second-order multi-billing label on the home screen one string
 * as both content description and test tag, for tests and screen readers.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

object HomeMultiBillingLabelSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(
        p1: SemanticsPropertyReceiver
    ) {
        p1.contentDescription = "Home Multi Billing Second Order Label"
        p1.testTag = "Home Multi Billing Second Order Label"
    }
}
