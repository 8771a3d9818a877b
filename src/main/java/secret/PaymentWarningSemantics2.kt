/*
 * Semantics for the payment warning icon, as seen by accessibility services and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag

/**
 * Semantics for the payment history warning icon.
 */
private object PaymentWarningSemantics2 : Function1<SemanticsPropertyReceiver, Unit> {

    override operator fun invoke(
        semantics: SemanticsPropertyReceiver
    ) {
        // The description and the test tag are the same text, so changing one may break tests that
        // look up the icon by the other.
        semantics.contentDescription = "Payment history warning icon"
        semantics.testTag = "Payment history warning icon"
    }
}
