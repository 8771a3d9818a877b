/*
 * Semantics block that sets the same string as both content description and test tag on the
 * payment history warning icon, for screen readers and UI tests.
 */
package secret

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import kotlin.jvm.internal.Lambda

object PaymentWarningSemantics : Lambda<Unit>(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver): Unit {
        p1.contentDescription = "Payment history warning icon"
        p1.testTag = "Payment history warning icon"
    }
}
